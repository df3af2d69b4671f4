/*
 * Shows the saved win and loss statistics for the classic and advance modes side by side, with
 * back and continue buttons that lead to the main menu and the mode selection screen. The
 * constructor loads the counters into GamePrefs statics. Each frame, drawStats reads those
 * counters and picks one of five hard-coded layouts by GameConfig.screenHeight, and initScene
 * places the buttons to match. A button press does not switch screens at once: handleTouch plays a
 * click, starts the inherited timer and stores a target in nextScreen, and render makes the switch
 * once that timer finishes. The back or B key skips that delay and goes straight to the main menu.
 */
package com.rennorio.emlanhabachoc.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Align;
import com.rennorio.emlanhabachoc.Game;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.board.LocalizedText;
import com.rennorio.emlanhabachoc.model.Module;
import app.widget.FlipToggle;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Uses batch, camera, viewport, stage, touchPoint, timer and drawTiles from its superclass chain,
 * none of which are declared here. This class supplies only the stats layout, the two button pairs
 * and the navigation between screens.
 */
public class StatsScreen extends AbstractGameScreen {

    /**
     * The plain pair is drawn only when GamePrefs.language is 1. All four buttons are assigned
     * only in initScene, and render calls renderButtons and handleTouch, which dereference every
     * one of them, so initScene must have run before the first frame.
     */
    private FlipToggle backButton;
    private FlipToggle continueButton;

    /**
     * The En twins sit at the same coordinates as their plain pair. They are drawn for every
     * language other than 1, yet they take part in every hit test.
     */
    private FlipToggle backButtonEn;
    private FlipToggle continueButtonEn;
    

    /**
     * Holds the pending target: 0 (the default) means no switch is pending, 1 means MainMenuScreen
     * and 2 means ModeSelectScreen. render reads it only after timer.isFinished(), so any other
     * value leaves this screen in place.
     */
    private byte nextScreen;
    
    /**
     * Key group for the five row labels. The two column headers are looked up under
     * Module.Select1Screen instead, reusing its mode names.
     */
    private final Module statScreen = Module.StatScreen;

    /**
     * Queried on every frame, with twelve lookups per drawStats call: two headers and ten row
     * labels.
     */
    private LocalizedText strings = new LocalizedText(); 
    
    /**
     * GamePrefs.loadStats runs here, before any render, so every value drawStats reads comes from
     * what loadStats left in the GamePrefs statics.
     */
    public StatsScreen(Game game) {
        super(game);
        GamePrefs.loadStats();
        createBanner();
        game.getPlatform().showIdleHint(true);
    }
    
    /**
     * Language 1 shows the plain set, built from the non-En button assets. Any other value shows
     * the En set, built from the En assets. Touch handling in handleTouch checks both sets
     * whatever the language.
     */
    private void renderButtons(float deltaTime){
        // The deltaTime handed to each draw call is the millisecond value that render computed,
        // not the seconds libGDX supplies.
        if(GamePrefs.language == 1){
            backButton.draw(batch, deltaTime);
            continueButton.draw(batch, deltaTime);
        }else{
            backButtonEn.draw(batch, deltaTime);
            continueButtonEn.draw(batch, deltaTime);           
        }
    }
    
    /**
     * Multiplying by 100.0 makes the division floating point. For example, 2 won and 1 lost gives
     * 200.0 / 3 = 66.666..., which roundTo turns into 66.67, shown as "66.67%". The double is
     * turned into text as it stands, so trailing zeros drop: 1 won and 1 lost gives "50.0%", and 1
     * won and 0 lost gives "100.0%". With both counts zero the quotient is NaN, and the BigDecimal
     * constructor in roundTo would throw NumberFormatException; every caller draws "-" for that
     * case instead.
     */
    private String percentString(int won, int lost){
        return roundTo(won*100.0/(won+lost), 2) + "%";
    }
    private void drawStats(){
        // Each group of draws follows its own buttonFont.setColor(...) call: headers, then labels,
        // then values. Moving a draw across one of these calls changes which setting it is drawn
        // with.
        GameAssets.buttonFont.setColor(Color.YELLOW);
        // The layout is chosen by exact height. 480, 720, 1080 and 768 each have a branch, and
        // every other height, including ones between these, takes the final else. In each layout
        // the left table holds classic mode and the right table holds advance mode, each with a
        // centred header above five rows.
        if(GameConfig.screenHeight == 480){
            // Draws the same table texture twice, once for each mode, at x -372 and 9.
            batch.draw(GameAssets.table, -372F, -64F);
            batch.draw(GameAssets.table, 9, -64F);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_classic"),
                    -372F, 132F, 363F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_advance"),
                    9F, 132F, 363F,  Align.center, true);
            GameAssets.buttonFont.setColor(Color.WHITE);
            // Labels start 10 units inside each table (-372 becomes -362, 9 becomes 19), are left
            // aligned and wrap within 286 units. The rows step down by 34: 96, 62, 28, -6 and -40.
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_fewest"),
                    -362F, 96F, 286F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_most"),
                    -362F, 62F, 286F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_won"),
                    -362F, 28F, 286F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_lost"),
                    -362F, -6F, 286F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "percent_won"),
                    -362F, -40F, 286F,  Align.left, true);

            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_fewest"),
                    19F, 96F, 286F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_most"),
                    19F, 62F, 286F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_won"),
                    19F, 28F, 286F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_lost"),
                    19F, -6F, 286F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "percent_won"),
                    19F, -40F, 286F,  Align.left, true);

            GameAssets.buttonFont.setColor(Color.DARK_GRAY);
            // The value strip starts at -83 and is 74 wide, so it ends at -9, which equals the
            // header box end of -372 + 363. Each value is centred along the table's right edge.
            // Fewest turns shows a dash when the stored value is exactly 9999, and most turns
            // shows a dash when it is 0, so those two stored values never appear as numbers.
            GameAssets.buttonFont.draw(batch, (GamePrefs.classicTurnFewest == 9999 ? "-" : "" + GamePrefs.classicTurnFewest),
                    -83F, 96F, 74F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, (GamePrefs.classicTurnMost == 0 ? "-" : "" + GamePrefs.classicTurnMost),
                    -83F, 62F, 74F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.classicNumWin + "",
                    -83F, 28F, 74F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.classicNumLost + "",
                    -83F, -6F, 74F,  Align.center, true);
            // Shows a dash when no game of this mode is counted, so percentString never computes 0
            // / 0.
            if(GamePrefs.classicNumWin == 0 && GamePrefs.classicNumLost == 0){
                GameAssets.buttonFont.draw(batch, "-",
                    -83F, -40F, 74F,  Align.center, true);
            }else{
            GameAssets.buttonFont.draw(batch, percentString(GamePrefs.classicNumWin, GamePrefs.classicNumLost),
                    -83F, -40F, 74F,  Align.center, true);
            }

            // The advance column mirrors the classic one on the same rows. Its strip runs from 298
            // to 298 + 74 = 372, which is the right table's end at 9 + 363.
            GameAssets.buttonFont.draw(batch, (GamePrefs.advanceTurnFewest == 9999 ? "-" : "" + GamePrefs.advanceTurnFewest),
                    298F, 96F, 74F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, (GamePrefs.advanceTurnMost == 0 ? "-" : "" + GamePrefs.advanceTurnMost),
                    298F, 62F, 74F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.advanceNumWin + "",
                    298F, 28F, 74F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.advanceNumLost + "",
                    298F, -6F, 74F,  Align.center, true);
                        if(GamePrefs.advanceNumWin == 0 && GamePrefs.advanceNumLost == 0){
                GameAssets.buttonFont.draw(batch, "-",
                    298F, -40F, 74F,  Align.center, true);
            }else{
            GameAssets.buttonFont.draw(batch, percentString(GamePrefs.advanceNumWin, GamePrefs.advanceNumLost),
                    298F, -40F, 74F,  Align.center, true);
            }
        }else if(GameConfig.screenHeight == 720){
            // In the 720 layout the rows step down by 51 (144, 93, 42, -9, -60) instead of 34. The
            // tables sit at -558 and 14, with a 545-wide header box.
            batch.draw(GameAssets.table, -558F, -96F);
            batch.draw(GameAssets.table, 14, -96F);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_classic"),
                    -558F, 198F, 545F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_advance"),
                    14F, 198F, 545F,  Align.center, true);
            GameAssets.buttonFont.setColor(Color.WHITE);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_fewest"),
                    -543F, 144F, 429F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_most"),
                    -543F, 93F, 429F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_won"),
                    -543F, 42F, 429F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_lost"),
                    -543F, -9F, 429F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "percent_won"),
                    -543F, -60F, 429F,  Align.left, true);

            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_fewest"),
                    29F, 144F, 429F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_most"),
                    29F, 93F, 429F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_won"),
                    29F, 42F, 429F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_lost"),
                    29F, -9F, 429F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "percent_won"),
                    29F, -60F, 429F,  Align.left, true);

            GameAssets.buttonFont.setColor(Color.DARK_GRAY);
            // The same sentinel rule holds: 9999 for fewest turns and 0 for most turns are drawn
            // as "-".
            GameAssets.buttonFont.draw(batch, (GamePrefs.classicTurnFewest == 9999 ? "-" : "" + GamePrefs.classicTurnFewest),
                    -125F, 144F, 111F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, (GamePrefs.classicTurnMost == 0 ? "-" : "" + GamePrefs.classicTurnMost),
                    -125F, 93F, 111F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.classicNumWin + "",
                    -125F, 42F, 111F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.classicNumLost + "",
                    -125F, -9F, 111F,  Align.center, true);
            if(GamePrefs.classicNumWin == 0 && GamePrefs.classicNumLost == 0){
                GameAssets.buttonFont.draw(batch, "-",
                        -125F, -60F, 111F,  Align.center, true);
            }else{
            GameAssets.buttonFont.draw(batch, percentString(GamePrefs.classicNumWin, GamePrefs.classicNumLost),
                    -125F, -60F, 111F,  Align.center, true);
            }

            GameAssets.buttonFont.draw(batch, (GamePrefs.advanceTurnFewest == 9999 ? "-" : "" + GamePrefs.advanceTurnFewest),
                    447F, 144F, 111F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, (GamePrefs.advanceTurnMost == 0 ? "-" : "" + GamePrefs.advanceTurnMost),
                    447F, 93F, 111F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.advanceNumWin + "",
                    447F, 42F, 111F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.advanceNumLost + "",
                    447F, -9F, 111F,  Align.center, true);
                        if(GamePrefs.advanceNumWin == 0 && GamePrefs.advanceNumLost == 0){
                GameAssets.buttonFont.draw(batch, "-",
                    447F, -60F, 111F,  Align.center, true);
            }else{
            GameAssets.buttonFont.draw(batch, percentString(GamePrefs.advanceNumWin, GamePrefs.advanceNumLost),
                    447F, -60F, 111F,  Align.center, true);
            }
        }else if(GameConfig.screenHeight == 1080){
            // In the 1080 layout the row heights are 216, 140, 63, -14 and -90, so the steps
            // alternate between 76 and 77, about 1.5 times the 720 step of 51.
            batch.draw(GameAssets.table, -837F, -144F);
            batch.draw(GameAssets.table, 20, -144F);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_classic"),
                    -837F, 297F, 817F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_advance"),
                    20F, 297F, 817F,  Align.center, true);
            GameAssets.buttonFont.setColor(Color.WHITE);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_fewest"),
                    -815F, 216F, 644F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_most"),
                    -815F, 140F, 644F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_won"),
                    -815F, 63F, 644F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_lost"),
                    -815F, -14F, 644F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "percent_won"),
                    -815F, -90F, 644F,  Align.left, true);

            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_fewest"),
                    43F, 216F, 644F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_most"),
                    43F, 140F, 644F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_won"),
                    43F, 63F, 644F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_lost"),
                    43F, -14F, 644F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "percent_won"),
                    43F, -90F, 644F,  Align.left, true);

            GameAssets.buttonFont.setColor(Color.DARK_GRAY);
            // The value strip runs from -187 to -187 + 167 = -20, which matches the header box end
            // of -837 + 817.
            GameAssets.buttonFont.draw(batch, (GamePrefs.classicTurnFewest == 9999 ? "-" : "" + GamePrefs.classicTurnFewest),
                    -187F, 216F, 167F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, (GamePrefs.classicTurnMost == 0 ? "-" : "" + GamePrefs.classicTurnMost),
                    -187F, 140F, 167F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.classicNumWin + "",
                    -187F, 63F, 167F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.classicNumLost + "",
                    -187F, -14F, 167F,  Align.center, true);
            if(GamePrefs.classicNumWin == 0 && GamePrefs.classicNumLost == 0){
                GameAssets.buttonFont.draw(batch, "-",
                        -187F, -90F, 167F,  Align.center, true);
            }else{
            GameAssets.buttonFont.draw(batch, percentString(GamePrefs.classicNumWin, GamePrefs.classicNumLost),
                    -187F, -90F, 167F,  Align.center, true);
            }

            GameAssets.buttonFont.draw(batch, (GamePrefs.advanceTurnFewest == 9999 ? "-" : "" + GamePrefs.advanceTurnFewest),
                    671F, 216F, 167F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, (GamePrefs.advanceTurnMost == 0 ? "-" : "" + GamePrefs.advanceTurnMost),
                    671F, 140F, 167F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.advanceNumWin + "",
                    671F, 63F, 167F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.advanceNumLost + "",
                    671F, -14F, 167F,  Align.center, true);
                        if(GamePrefs.advanceNumWin == 0 && GamePrefs.advanceNumLost == 0){
                GameAssets.buttonFont.draw(batch, "-",
                    671F, -90F, 167F,  Align.center, true);
            }else{
            GameAssets.buttonFont.draw(batch, percentString(GamePrefs.advanceNumWin, GamePrefs.advanceNumLost),
                    671F, -90F, 167F,  Align.center, true);
            }
        }else if(GameConfig.screenHeight == 768){
            // The 768 layout keeps the 720 row heights and the 429-wide labels, but uses narrower
            // tables placed closer together. The header boxes are 495 wide, and the value strip
            // from -109 to -109 + 101 = -8 ends where the left header box ends (-503 + 495).
            batch.draw(GameAssets.table, -503F, -96F);
            batch.draw(GameAssets.table, 9, -96F);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_classic"),
                    -503F, 198F, 495F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_advance"),
                    9F, 198F, 495F,  Align.center, true);
            GameAssets.buttonFont.setColor(Color.WHITE);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_fewest"),
                    -488F, 144F, 429F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_most"),
                    -488F, 93F, 429F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_won"),
                    -488F, 42F, 429F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_lost"),
                    -488F, -9F, 429F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "percent_won"),
                    -488F, -60F, 429F,  Align.left, true);

            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_fewest"),
                    24F, 144F, 429F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_most"),
                    24F, 93F, 429F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_won"),
                    24F, 42F, 429F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_lost"),
                    24F, -9F, 429F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "percent_won"),
                    24F, -60F, 429F,  Align.left, true);

            GameAssets.buttonFont.setColor(Color.DARK_GRAY);
            GameAssets.buttonFont.draw(batch, (GamePrefs.classicTurnFewest == 9999 ? "-" : "" + GamePrefs.classicTurnFewest),
                    -109F, 144F, 101F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, (GamePrefs.classicTurnMost == 0 ? "-" : "" + GamePrefs.classicTurnMost),
                    -109F, 93F, 101F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.classicNumWin + "",
                    -109F, 42F, 101F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.classicNumLost + "",
                    -109F, -9F, 101F,  Align.center, true);
            if(GamePrefs.classicNumWin == 0 && GamePrefs.classicNumLost == 0){
                GameAssets.buttonFont.draw(batch, "-",
                        -109F, -60F, 101F,  Align.center, true);
            }else{
            GameAssets.buttonFont.draw(batch, percentString(GamePrefs.classicNumWin, GamePrefs.classicNumLost),
                    -109F, -60F, 101F,  Align.center, true);
            }

            GameAssets.buttonFont.draw(batch, (GamePrefs.advanceTurnFewest == 9999 ? "-" : "" + GamePrefs.advanceTurnFewest),
                    403F, 144F, 101F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, (GamePrefs.advanceTurnMost == 0 ? "-" : "" + GamePrefs.advanceTurnMost),
                    403F, 93F, 101F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.advanceNumWin + "",
                    403F, 42F, 101F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.advanceNumLost + "",
                    403F, -9F, 101F,  Align.center, true);
                        if(GamePrefs.advanceNumWin == 0 && GamePrefs.advanceNumLost == 0){
                GameAssets.buttonFont.draw(batch, "-",
                    403F, -60F, 101F,  Align.center, true);
            }else{
            GameAssets.buttonFont.draw(batch, percentString(GamePrefs.advanceNumWin, GamePrefs.advanceNumLost),
                    403F, -60F, 101F,  Align.center, true);
            }
        }else{
            // Any other height uses rows exactly twice the 720 ones: 144 becomes 288, 93 becomes
            // 186, 42 becomes 84, -9 becomes -18 and -60 becomes -120.
            batch.draw(GameAssets.table, -1006F, -192F);
            batch.draw(GameAssets.table, 18, -192F);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_classic"),
                    -1006F, 396F, 990F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_advance"),
                    18F, 396F, 990F,  Align.center, true);
            GameAssets.buttonFont.setColor(Color.WHITE);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_fewest"),
                    -976F, 288F, 858F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_most"),
                    -976F, 186F, 858F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_won"),
                    -976F, 84F, 858F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_lost"),
                    -976F, -18F, 858F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "percent_won"),
                    -976F, -120F, 858F,  Align.left, true);

            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_fewest"),
                    48F, 288F, 858F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "turn_most"),
                    48F, 186F, 858F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_won"),
                    48F, 84F, 858F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "num_lost"),
                    48F, -18F, 858F,  Align.left, true);
            GameAssets.buttonFont.draw(batch, strings.getLocalizedString(statScreen, "percent_won"),
                    48F, -120F, 858F,  Align.left, true);

            GameAssets.buttonFont.setColor(Color.DARK_GRAY);
            // The value strip runs from -218 to -218 + 202 = -16, right of the labels that end at
            // -976 + 858 = -118.
            GameAssets.buttonFont.draw(batch, (GamePrefs.classicTurnFewest == 9999 ? "-" : "" + GamePrefs.classicTurnFewest),
                    -218F, 288F, 202F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, (GamePrefs.classicTurnMost == 0 ? "-" : "" + GamePrefs.classicTurnMost),
                    -218F, 186F, 202F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.classicNumWin + "",
                    -218F, 84F, 202F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.classicNumLost + "",
                    -218F, -18F, 202F,  Align.center, true);
            if(GamePrefs.classicNumWin == 0 && GamePrefs.classicNumLost == 0){
                GameAssets.buttonFont.draw(batch, "-",
                        -218F, -120F, 202F,  Align.center, true);
            }else{
            GameAssets.buttonFont.draw(batch, percentString(GamePrefs.classicNumWin, GamePrefs.classicNumLost),
                    -218F, -120F, 202F,  Align.center, true);
            }

            GameAssets.buttonFont.draw(batch, (GamePrefs.advanceTurnFewest == 9999 ? "-" : "" + GamePrefs.advanceTurnFewest),
                    806F, 288F, 202F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, (GamePrefs.advanceTurnMost == 0 ? "-" : "" + GamePrefs.advanceTurnMost),
                    806F, 186F, 202F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.advanceNumWin + "",
                    806F, 84F, 202F,  Align.center, true);
            GameAssets.buttonFont.draw(batch, GamePrefs.advanceNumLost + "",
                    806F, -18F, 202F,  Align.center, true);
                        if(GamePrefs.advanceNumWin == 0 && GamePrefs.advanceNumLost == 0){
                GameAssets.buttonFont.draw(batch, "-",
                    806F, -120F, 202F,  Align.center, true);
            }else{
            GameAssets.buttonFont.draw(batch, percentString(GamePrefs.advanceNumWin, GamePrefs.advanceNumLost),
                    806F, -120F, 202F,  Align.center, true);
            }
        }
    }

    @Override
    public void render(float deltaTime) {
        // libGDX gives deltaTime in seconds, so the timer and the button animations here count
        // milliseconds. For example, a frame of 0.016 s becomes 16.
        float dt = deltaTime * 1000F;
        timer.update(dt);
        // When the timer finishes with a target set, the new screen replaces this one, and the
        // return skips this frame's drawing. If nextScreen is still 0, the frame carries on as
        // usual.
        if(timer.isFinished()){
            if (nextScreen == 1) {
                game.setScreen(new MainMenuScreen(game));
                return;
            }else if(nextScreen == 2){
                game.setScreen(new ModeSelectScreen(game));
                return;
            }
            
        }
        // A touch is read once per frame, before any drawing. Its boolean result is ignored here.
        handleTouch();
        // Clears to opaque black, so nothing from the previous frame shows where the tiles and
        // tables do not cover.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        // color buffer bit
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();

        // The tiles are drawn with blending off. Blending is switched back on before the text and
        // buttons, which are drawn with alpha.
        batch.disableBlending();
        drawTiles();
        batch.enableBlending();

        // The stats are drawn before the buttons, so where the two overlap, the buttons appear on
        // top.
        drawStats();
        renderButtons(dt);

        // The batch is ended before the stage draws, and the stage is drawn last, on top of
        // everything in the batch.
        batch.end();
        stage.act(dt);
        stage.draw();

    }

    @Override
    protected void initScene() {
        // Each button and its En twin are built at identical coordinates, so whichever set is
        // drawn, the hit area matches it. In the fallback branch the button positions are exactly
        // twice the 720 ones.
        if(GameConfig.screenHeight == 480){
            // The 480 coordinates are two thirds of the 720 ones: -243 becomes -162, -237 becomes
            // -158 and 12 becomes 8.
            backButton = new FlipToggle(-162, -158, GameAssets.backButtons, true);
            backButtonEn = new FlipToggle(-162, -158, GameAssets.backButtonsEn, true);

            continueButton = new FlipToggle(8, -158, GameAssets.continueButtons, true);
            continueButtonEn = new FlipToggle(8, -158, GameAssets.continueButtonsEn, true);

        }else if(GameConfig.screenHeight == 720){
            backButton = new FlipToggle(-243, -237, GameAssets.backButtons, true);
            backButtonEn = new FlipToggle(-243, -237, GameAssets.backButtonsEn, true);

            continueButton = new FlipToggle(12, -237, GameAssets.continueButtons, true);
            continueButtonEn = new FlipToggle(12, -237, GameAssets.continueButtonsEn, true);

        }else if(GameConfig.screenHeight == 1080){
            // The 1080 coordinates are 1.5 times the 720 ones, with the half units dropped as
            // shown: -243 × 1.5 = -364.5 becomes -364, -237 × 1.5 = -355.5 becomes -356, and 12
            // becomes 18.
            backButton = new FlipToggle(-364, -356, GameAssets.backButtons, true);
            backButtonEn = new FlipToggle(-364, -356, GameAssets.backButtonsEn, true);

            continueButton = new FlipToggle(18, -356, GameAssets.continueButtons, true);
            continueButtonEn = new FlipToggle(18, -356, GameAssets.continueButtonsEn, true);

        }else if(GameConfig.screenHeight == 768){
            // For the buttons, 768 reuses the 720 coordinates exactly, even though drawStats gives
            // 768 its own table positions.
            backButton = new FlipToggle(-243, -237, GameAssets.backButtons, true);
            backButtonEn = new FlipToggle(-243, -237, GameAssets.backButtonsEn, true);

            continueButton = new FlipToggle(12, -237, GameAssets.continueButtons, true);
            continueButtonEn = new FlipToggle(12, -237, GameAssets.continueButtonsEn, true);

        }else {
            backButton = new FlipToggle(-486, -474, GameAssets.backButtons, true);
            backButtonEn = new FlipToggle(-486, -474, GameAssets.backButtonsEn, true);

            continueButton = new FlipToggle(24, -474, GameAssets.continueButtons, true);
            continueButtonEn = new FlipToggle(24, -474, GameAssets.continueButtonsEn, true);
        }
        
    }

    /**
     * justTouched is true only on the frame a touch begins, so a held finger triggers a button
     * once. unproject turns the window pixel position into camera world coordinates within the
     * viewport's screen rectangle before the hit tests.
     */
    protected boolean handleTouch() {
        if (Gdx.input.justTouched()) {
            touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            camera.unproject(touchPoint, viewport.getScreenX(), viewport.getScreenY(), viewport.getScreenWidth(), viewport.getScreenHeight());
            // A hit counts only if both the plain and the En button of a pair accept the point.
            // Both are built at the same position, and the En one is only asked when the plain
            // one already matched. The touch coordinates are cast to int, which truncates toward
            // zero.
            if(backButton.handleTouch((int)touchPoint.x, (int)touchPoint.y)){
                if(backButtonEn.handleTouch((int)touchPoint.x, (int)touchPoint.y)){
                    // The click sound plays at GameConfig.soundVolume before the platform's
                    // playMusic call. Both happen at the press, not when the screen changes.
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    game.getPlatform().playMusic();
                    // The screen is not switched here. This sets the timer and records the target,
                    // and render performs the switch once timer.isFinished() reports true.
                    timer.start(100);
                    // A second press before the timer finishes calls timer.start again and
                    // overwrites nextScreen, so the last pair hit decides the target.
                    nextScreen = 1;
                    // The back pair returns here, but the continue pair falls through to the
                    // same false result. The return value is false on every path.
                    return false;
                }
            }
            // Reached only when the back pair did not both accept the point, since a back hit
            // returns early. One touch can therefore never set both targets.
            if(continueButton.handleTouch((int)touchPoint.x, (int)touchPoint.y)){
                if(continueButtonEn.handleTouch((int)touchPoint.x, (int)touchPoint.y)){
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    game.getPlatform().playMusic();
                    timer.start(100);
                    // This follows the same sequence as the back pair, with target 2 for
                    // ModeSelectScreen, but without an early return. Control falls through to the
                    // final return.
                    nextScreen = 2;
                }
            }
        }
        return false;

    }
    /**
     * new BigDecimal(double) keeps the exact binary value of the double, so HALF_UP rounds that
     * exact value. 66.666... becomes 66.67, but 2.675, stored just below 2.675, becomes 2.67. A
     * negative precision throws IllegalArgumentException, and a NaN or infinite value makes the
     * constructor throw NumberFormatException.
     */
    private static double roundTo(double value, int precision) {
	if (precision < 0) {
		throw new IllegalArgumentException();
	}
	BigDecimal bd = new BigDecimal(value);
	bd = bd.setScale(precision, RoundingMode.HALF_UP);
	// The rounded decimal is turned back into the nearest double. Printing it as text then gives
	// the shortest form that maps to that double, such as 66.67 or 50.0.
	return bd.doubleValue();
}
    @Override
    public boolean keyUp(int keycode) {
        // back key or B key
        if (keycode == Input.Keys.BACK
                || keycode == Input.Keys.B) {

            // Unlike the buttons, the key switches to the main menu at once, with no click sound,
            // no music call and no timer delay, and it does not check nextScreen.
            game.setScreen(new MainMenuScreen(game));
        }
        // Returns false for every key, so this screen never reports a key release as handled.
        return false;
    }
}
