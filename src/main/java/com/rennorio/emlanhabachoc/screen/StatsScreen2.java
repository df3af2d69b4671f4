/*
 * Shows saved game statistics for two modes side by side, with a back control that returns to the
 * main menu. The constructor loads the figures into static GamePrefs fields, and initScene builds
 * two back toggles whose vertical position depends on screen height. Each frame, render advances
 * the inherited timer, polls touch, clears the screen, then draws tiles, both stat tables, the
 * toggle for the current language, and finally the stage. A hit on the back toggle only plays a
 * click and starts the timer; a later render sees the timer finished and swaps in MainMenuScreen,
 * while keyUp swaps at once.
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
 * Relies on batch, stage, camera, viewport, touchPoint and timer, which are not declared here and
 * so come from AbstractGameScreen.
 */
public class StatsScreen2 extends AbstractGameScreen {

    /**
     * Toggle drawn when GamePrefs.language is 1; assigned only in initScene, so initScene must run
     * before render or handleTouch touch it.
     */
    private FlipToggle backButton;
    /**
     * Toggle drawn for every other language value; built from the backButtonsEn frames but placed
     * with the width of the first backButtons frame, the same as backButton.
     */
    private FlipToggle backButtonEn;

    /**
     * Module key for the row-label lookups; the two column headings use Module.Select1Screen keys
     * instead.
     */
    private final Module screenId = Module.StatScreen;

    private LocalizedText strings = new LocalizedText();

	public StatsScreen2(Game game) {
        super(game);

        // Runs before anything is drawn, so the GamePrefs counters read in drawStats hold the
        // saved values from the first frame.
        GamePrefs.loadStats();

        createBanner();

        game.getPlatform().showIdleHint(true);
    }

    /**
     * Only one of the two toggles is drawn. Language 1 gets backButton, built from backButtons.
     * Every other value gets backButtonEn, built from backButtonsEn.
     */
    private void drawButtons(float delta) {
        if (GamePrefs.language == 1) {
            backButton.draw(batch, delta);
        } else {
            backButtonEn.draw(batch, delta);
        }
    }

    /**
     * Win share as a percentage, rounded to two places. Example: 2 wins and 1 loss give 66.666…
     * which becomes "66.67%". Because a double is concatenated, trailing zeros are dropped: 1 win
     * and 1 loss give "50.0%". With 0 and 0 the division is 0.0/0, which is NaN, so callers check
     * that case and draw "-" instead.
     */
    private String percentText(int won, int lost) {
        // Multiplying by 100.0 first makes the division floating point; with ints, 1 win and 2
        // losses would give 100*1/3 = 33, but here it gives 33.333… and then 33.33.
        double winPercent = roundTo(100.0 * won / (won + lost), 2);
        return winPercent + "%";
    }

    /**
     * Draws two tables per frame, classic on the left of x = 0 and advance on the right, each with
     * a yellow heading, five white row labels and five dark gray values. Only the coordinates
     * differ between the screen-height cases; the row order is fewest turns, most turns, wins,
     * losses, win percentage.
     */
    private void drawStats() {

        // buttonFont is a shared static font and this method leaves it dark gray, so the heading
        // colour has to be set again at the start of each frame.
        GameAssets.buttonFont.setColor(Color.YELLOW);

        // Exact matches only: any height other than 1080, 768, 720 or 480 falls to the default
        // layout.
        switch (GameConfig.screenHeight) {
            case 1080:
                // In this layout the left table spans -837 to -20 (heading width 817) and the
                // right one 20 to 837, leaving a 40-unit gap around x = 0.
                batch.draw(GameAssets.table, -837, -144);
                batch.draw(GameAssets.table, 20, -144);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_classic")
                        , -837, 297, 817, Align.center, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_advance")
                        , 20, 297, 817, Align.center, true);
                // Label rows sit at y 216, 140, 63, -14 and -90, about 76 units apart. Labels are
                // left aligned in a 644-wide box starting 22 units inside the table edge.
                GameAssets.buttonFont.setColor(Color.WHITE);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_fewest")
                        , -815, 216, 644, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_most")
                        , -815, 140, 644, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_won")
                        , -815, 63, 644, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_lost")
                        , -815, -14, 644, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "percent_won")
                        , -815, -90, 644, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_fewest")
                        , 43, 216, 644, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_most")
                        , 43, 140, 644, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_won")
                        , 43, 63, 644, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_lost")
                        , 43, -14, 644, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "percent_won")
                        , 43, -90, 644, Align.left, true);

                // Value boxes end where their table ends: -187 + 167 = -20 on the left and 671 +
                // 167 = 838 on the right, so values are centred in the last 167 units of each row.
                GameAssets.buttonFont.setColor(Color.DARK_GRAY);
                // A stored value of 9999 is shown as "-" rather than as a number; for the
                // most-turns row the same happens for 0.
                GameAssets.buttonFont.draw(batch, GamePrefs.classicTurnFewest == 9999 ? "-" : "" + GamePrefs.classicTurnFewest
                        , -187, 216, 167, Align.center, true);
                GameAssets.buttonFont.draw(batch, GamePrefs.classicTurnMost == 0 ? "-" : "" + GamePrefs.classicTurnMost
                        , -187, 140, 167, Align.center, true);
                // Win and loss counts are always printed as numbers, including 0.
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.classicNumWin, -187, 63, 167, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.classicNumLost, -187, -14, 167, Align.center, true);
                // Both counts must be zero to get "-"; with 0 wins and 3 losses percentText runs
                // and gives "0.0%".
                if (GamePrefs.classicNumWin == 0 && GamePrefs.classicNumLost == 0) {
                    GameAssets.buttonFont.draw(batch, "-", -187, -90, 167, Align.center, true);
                } else {
                    GameAssets.buttonFont.draw(batch, percentText(GamePrefs.classicNumWin, GamePrefs.classicNumLost)
                            , -187, -90, 167, Align.center, true);
                }

                GameAssets.buttonFont.draw(batch, GamePrefs.advanceTurnFewest == 9999 ? "-" : "" + GamePrefs.advanceTurnFewest
                        , 671, 216, 167, Align.center, true);
                GameAssets.buttonFont.draw(batch, GamePrefs.advanceTurnMost == 0 ? "-" : "" + GamePrefs.advanceTurnMost
                        , 671, 140, 167, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.advanceNumWin, 671, 63, 167, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.advanceNumLost, 671, -14, 167, Align.center, true);
                if (GamePrefs.advanceNumWin == 0 && GamePrefs.advanceNumLost == 0) {
                    GameAssets.buttonFont.draw(batch, "-", 671, -90, 167, Align.center, true);
                } else {
                    GameAssets.buttonFont.draw(batch, percentText(GamePrefs.advanceNumWin, GamePrefs.advanceNumLost)
                            , 671, -90, 167, Align.center, true);
                }
                break;
            // Same structure at a smaller scale: tables at -503 and 9, heading width 495, rows 51
            // apart, and value boxes ending at -109 + 101 = -8 and 403 + 101 = 504, the table
            // edges.
            case 768:
                batch.draw(GameAssets.table, -503, -96);
                batch.draw(GameAssets.table, 9, -96);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_classic")
                        , -503, 198, 495, Align.center, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_advance")
                        , 9, 198, 495, Align.center, true);
                GameAssets.buttonFont.setColor(Color.WHITE);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_fewest")
                        , -488, 144, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_most")
                        , -488, 93, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_won")
                        , -488, 42, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_lost")
                        , -488, -9, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "percent_won")
                        , -488, -60, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_fewest")
                        , 24, 144, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_most")
                        , 24, 93, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_won")
                        , 24, 42, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_lost")
                        , 24, -9, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "percent_won")
                        , 24, -60, 429, Align.left, true);

                GameAssets.buttonFont.setColor(Color.DARK_GRAY);
                GameAssets.buttonFont.draw(batch, GamePrefs.classicTurnFewest == 9999 ? "-" : "" + GamePrefs.classicTurnFewest
                        , -109, 144, 101, Align.center, true);
                GameAssets.buttonFont.draw(batch, GamePrefs.classicTurnMost == 0 ? "-" : "" + GamePrefs.classicTurnMost
                        , -109, 93, 101, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.classicNumWin, -109, 42, 101, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.classicNumLost, -109, -9, 101, Align.center, true);
                if (GamePrefs.classicNumWin == 0 && GamePrefs.classicNumLost == 0) {
                    GameAssets.buttonFont.draw(batch, "-", -109, -60, 101, Align.center, true);
                } else {
                    GameAssets.buttonFont.draw(batch, percentText(GamePrefs.classicNumWin, GamePrefs.classicNumLost)
                            , -109, -60, 101, Align.center, true);
                }

                GameAssets.buttonFont.draw(batch, GamePrefs.advanceTurnFewest == 9999 ? "-" : "" + GamePrefs.advanceTurnFewest
                        , 403, 144, 101, Align.center, true);
                GameAssets.buttonFont.draw(batch, GamePrefs.advanceTurnMost == 0 ? "-" : "" + GamePrefs.advanceTurnMost
                        , 403, 93, 101, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.advanceNumWin, 403, 42, 101, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.advanceNumLost, 403, -9, 101, Align.center, true);
                if (GamePrefs.advanceNumWin == 0 && GamePrefs.advanceNumLost == 0) {
                    GameAssets.buttonFont.draw(batch, "-", 403, -60, 101, Align.center, true);
                } else {
                    GameAssets.buttonFont.draw(batch, percentText(GamePrefs.advanceNumWin, GamePrefs.advanceNumLost)
                            , 403, -60, 101, Align.center, true);
                }
                break;
            // Tables are wider than in the 768 layout (545 against 495) but labels keep the 429
            // width, and rows share the same y values 144 down to -60.
            case 720:
                batch.draw(GameAssets.table, -558, -96);
                batch.draw(GameAssets.table, 14, -96);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_classic")
                        , -558, 198, 545, Align.center, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_advance")
                        , 14, 198, 545, Align.center, true);
                GameAssets.buttonFont.setColor(Color.WHITE);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_fewest")
                        , -543, 144, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_most")
                        , -543, 93, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_won")
                        , -543, 42, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_lost")
                        , -543, -9, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "percent_won")
                        , -543, -60, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_fewest")
                        , 29, 144, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_most")
                        , 29, 93, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_won")
                        , 29, 42, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_lost")
                        , 29, -9, 429, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "percent_won")
                        , 29, -60, 429, Align.left, true);

                GameAssets.buttonFont.setColor(Color.DARK_GRAY);
                GameAssets.buttonFont.draw(batch, GamePrefs.classicTurnFewest == 9999 ? "-" : "" + GamePrefs.classicTurnFewest
                        , -125, 144, 111, Align.center, true);
                GameAssets.buttonFont.draw(batch, GamePrefs.classicTurnMost == 0 ? "-" : "" + GamePrefs.classicTurnMost
                        , -125, 93, 111, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.classicNumWin, -125, 42, 111, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.classicNumLost, -125, -9, 111, Align.center, true);
                if (GamePrefs.classicNumWin == 0 && GamePrefs.classicNumLost == 0) {
                    GameAssets.buttonFont.draw(batch, "-", -125, -60, 111, Align.center, true);
                } else {
                    GameAssets.buttonFont.draw(batch, percentText(GamePrefs.classicNumWin, GamePrefs.classicNumLost)
                            , -125, -60, 111, Align.center, true);
                }

                GameAssets.buttonFont.draw(batch, GamePrefs.advanceTurnFewest == 9999 ? "-" : "" + GamePrefs.advanceTurnFewest
                        , 447, 144, 111, Align.center, true);
                GameAssets.buttonFont.draw(batch, GamePrefs.advanceTurnMost == 0 ? "-" : "" + GamePrefs.advanceTurnMost
                        , 447, 93, 111, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.advanceNumWin, 447, 42, 111, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.advanceNumLost, 447, -9, 111, Align.center, true);
                if (GamePrefs.advanceNumWin == 0 && GamePrefs.advanceNumLost == 0) {
                    GameAssets.buttonFont.draw(batch, "-", 447, -60, 111, Align.center, true);
                } else {
                    GameAssets.buttonFont.draw(batch, percentText(GamePrefs.advanceNumWin, GamePrefs.advanceNumLost)
                            , 447, -60, 111, Align.center, true);
                }
                break;
            // Rows here are 34 apart; value boxes end at -83 + 74 = -9 and 298 + 74 = 372,
            // matching the headings -372 + 363 and 9 + 363.
            case 480:
                batch.draw(GameAssets.table, -372, -64);
                batch.draw(GameAssets.table, 9, -64);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_classic")
                        , -372, 132, 363, Align.center, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_advance")
                        , 9, 132, 363, Align.center, true);
                GameAssets.buttonFont.setColor(Color.WHITE);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_fewest")
                        , -362, 96, 286, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_most")
                        , -362, 62, 286, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_won")
                        , -362, 28, 286, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_lost")
                        , -362, -6, 286, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "percent_won")
                        , -362, -40, 286, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_fewest")
                        , 19, 96, 286, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_most")
                        , 19, 62, 286, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_won")
                        , 19, 28, 286, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_lost")
                        , 19, -6, 286, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "percent_won")
                        , 19, -40, 286, Align.left, true);

                GameAssets.buttonFont.setColor(Color.DARK_GRAY);
                GameAssets.buttonFont.draw(batch, GamePrefs.classicTurnFewest == 9999 ? "-" : "" + GamePrefs.classicTurnFewest
                        , -83, 96, 74, Align.center, true);
                GameAssets.buttonFont.draw(batch, GamePrefs.classicTurnMost == 0 ? "-" : "" + GamePrefs.classicTurnMost
                        , -83, 62, 74, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.classicNumWin, -83, 28, 74, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.classicNumLost, -83, -6, 74, Align.center, true);
                if (GamePrefs.classicNumWin == 0 && GamePrefs.classicNumLost == 0) {
                    GameAssets.buttonFont.draw(batch, "-", -83, -40, 74, Align.center, true);
                } else {
                    GameAssets.buttonFont.draw(batch, percentText(GamePrefs.classicNumWin, GamePrefs.classicNumLost)
                            , -83, -40, 74, Align.center, true);
                }

                GameAssets.buttonFont.draw(batch, GamePrefs.advanceTurnFewest == 9999 ? "-" : "" + GamePrefs.advanceTurnFewest
                        , 298, 96, 74, Align.center, true);
                GameAssets.buttonFont.draw(batch, GamePrefs.advanceTurnMost == 0 ? "-" : "" + GamePrefs.advanceTurnMost
                        , 298, 62, 74, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.advanceNumWin, 298, 28, 74, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.advanceNumLost, 298, -6, 74, Align.center, true);
                if (GamePrefs.advanceNumWin == 0 && GamePrefs.advanceNumLost == 0) {
                    GameAssets.buttonFont.draw(batch, "-", 298, -40, 74, Align.center, true);
                } else {
                    GameAssets.buttonFont.draw(batch, percentText(GamePrefs.advanceNumWin, GamePrefs.advanceNumLost)
                            , 298, -40, 74, Align.center, true);
                }
                break;
            // Largest layout: tables at -1006 and 18 with width 990, rows 102 apart from 288 to
            // -120, and value boxes ending at -218 + 202 = -16 and 806 + 202 = 1008.
            default:
                batch.draw(GameAssets.table, -1006, -192);
                batch.draw(GameAssets.table, 18, -192);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_classic")
                        , -1006, 396, 990, Align.center, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(Module.Select1Screen, "mode_advance")
                        , 18, 396, 990, Align.center, true);
                GameAssets.buttonFont.setColor(Color.WHITE);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_fewest")
                        , -976, 288, 858, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_most")
                        , -976, 186, 858, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_won")
                        , -976, 84, 858, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_lost")
                        , -976, -18, 858, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "percent_won")
                        , -976, -120, 858, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_fewest")
                        , 48, 288, 858, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "turn_most")
                        , 48, 186, 858, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_won")
                        , 48, 84, 858, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "num_lost")
                        , 48, -18, 858, Align.left, true);
                GameAssets.buttonFont.draw(batch, strings.getLocalizedString(screenId, "percent_won")
                        , 48, -120, 858, Align.left, true);

                GameAssets.buttonFont.setColor(Color.DARK_GRAY);
                GameAssets.buttonFont.draw(batch, GamePrefs.classicTurnFewest == 9999 ? "-" : "" + GamePrefs.classicTurnFewest
                        , -218, 288, 202, Align.center, true);
                GameAssets.buttonFont.draw(batch, GamePrefs.classicTurnMost == 0 ? "-" : "" + GamePrefs.classicTurnMost
                        , -218, 186, 202, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.classicNumWin, -218, 84, 202, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.classicNumLost, -218, -18, 202, Align.center, true);
                if (GamePrefs.classicNumWin == 0 && GamePrefs.classicNumLost == 0) {
                    GameAssets.buttonFont.draw(batch, "-", -218, -120, 202, Align.center, true);
                } else {
                    GameAssets.buttonFont.draw(batch, percentText(GamePrefs.classicNumWin, GamePrefs.classicNumLost)
                            , -218, -120, 202, Align.center, true);
                }

                GameAssets.buttonFont.draw(batch, GamePrefs.advanceTurnFewest == 9999 ? "-" : "" + GamePrefs.advanceTurnFewest
                        , 806, 288, 202, Align.center, true);
                GameAssets.buttonFont.draw(batch, GamePrefs.advanceTurnMost == 0 ? "-" : "" + GamePrefs.advanceTurnMost
                        , 806, 186, 202, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.advanceNumWin, 806, 84, 202, Align.center, true);
                GameAssets.buttonFont.draw(batch, "" + GamePrefs.advanceNumLost, 806, -18, 202, Align.center, true);
                if (GamePrefs.advanceNumWin == 0 && GamePrefs.advanceNumLost == 0) {
                    GameAssets.buttonFont.draw(batch, "-", 806, -120, 202, Align.center, true);
                } else {
                    GameAssets.buttonFont.draw(batch, percentText(GamePrefs.advanceNumWin, GamePrefs.advanceNumLost)
                            , 806, -120, 202, Align.center, true);
                }
                break;
        }
    }

    @Override
	public void render(float deltaTime) {
        // libGDX passes render a delta in seconds; after this line the value is a thousand times
        // larger and that scaled value is what timer.update, the toggles and stage.act receive.
        deltaTime *= 1000.0f;

        // Updated before the finished check so that a timer started by an earlier touch can finish
        // on this frame.
        timer.update(deltaTime);
        // Once timer.isFinished() is true the screen is replaced and the method returns at once, so
        // nothing from this screen is drawn after the switch.
        if (timer.isFinished()) {
            game.setScreen(new MainMenuScreen(game));
            return;
        }

        // Touch is polled before drawing, so a hit in this frame starts the timer but the switch
        // is only seen by a later render.
        handleTouch();

        // Opaque black clear; every pixel is redrawn each frame by the calls below.
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // color buffer bit
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        // Blending is off only around drawTiles; it is turned back on before text because font
        // glyphs rely on their transparent edges.
        batch.disableBlending();
        drawTiles();
        batch.enableBlending();
        drawStats();
        // Toggles are drawn inside the same begin/end pair as the stats, after them, so they
        // appear on top.
        drawButtons(deltaTime);
        batch.end();
        // Stage runs after batch.end, so its actors are drawn over everything from this batch.
        stage.act(deltaTime);
        stage.draw();
	}

    /**
     * Builds both back toggles for the current GameConfig.screenHeight; their x is minus half the
     * width of the first backButtons region, which centres it on x = 0. For a region 300 wide the
     * toggle starts at x = -150.
     */
    @Override
    protected void initScene() {
        // Heights 720 and 768 share y = -237; 1080 uses -356, 480 uses -158, and any other height
        // uses -474.
        switch (GameConfig.screenHeight) {
            case 1080:
                backButton = new FlipToggle(-GameAssets.backButtons.get(0).getRegionWidth()/2
                        , -356, GameAssets.backButtons, true);
                backButtonEn = new FlipToggle(-GameAssets.backButtons.get(0).getRegionWidth()/2
                        , -356, GameAssets.backButtonsEn, true);
                break;
            case 480:
                backButton = new FlipToggle(-GameAssets.backButtons.get(0).getRegionWidth()/2
                        , -158, GameAssets.backButtons, true);
                backButtonEn = new FlipToggle(-GameAssets.backButtons.get(0).getRegionWidth()/2
                        , -158, GameAssets.backButtonsEn, true);
                break;
            case 720:
                backButton = new FlipToggle(-GameAssets.backButtons.get(0).getRegionWidth()/2
                        , -237, GameAssets.backButtons, true);
                backButtonEn = new FlipToggle(-GameAssets.backButtons.get(0).getRegionWidth()/2
                        , -237, GameAssets.backButtonsEn, true);
                break;
            case 768:
                backButton = new FlipToggle(-GameAssets.backButtons.get(0).getRegionWidth()/2
                        , -237, GameAssets.backButtons, true);
                backButtonEn = new FlipToggle(-GameAssets.backButtons.get(0).getRegionWidth()/2
                        , -237, GameAssets.backButtonsEn, true);
                break;
            default:
                backButton = new FlipToggle(-GameAssets.backButtons.get(0).getRegionWidth()/2
                        , -474, GameAssets.backButtons, true);
                backButtonEn = new FlipToggle(-GameAssets.backButtons.get(0).getRegionWidth()/2
                        , -474, GameAssets.backButtonsEn, true);
                break;
        }
	}

    /**
     * Screen coordinates are passed through camera.unproject with the viewport values, and the hit test
     * then uses the converted touchPoint truncated to int. This method always returns false.
     */
    protected boolean handleTouch() {
        // justTouched reports only the first frame of a press, so holding a finger down starts the
        // timer at most once per press.
        if (Gdx.input.justTouched()) {
            touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            // Converts window coordinates (y down) into the camera's world space, using the
            // viewport's own screen rectangle so letterbox margins are taken into account.
            camera.unproject(touchPoint, viewport.getScreenX(), viewport.getScreenY(), viewport.getScreenWidth(), viewport.getScreenHeight());

            // Java's && short-circuits, so backButtonEn.handleTouch is called only when
            // backButton.handleTouch has returned true, and the click and timer start need both
            // calls to return true.
            if (backButton.handleTouch((int)touchPoint.x, (int)touchPoint.y)
                    && backButtonEn.handleTouch((int)touchPoint.x, (int)touchPoint.y)) {
                // No screen change happens here. The only switch driven by touch is the one in
                // render, gated by timer.isFinished().
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                timer.start(0.1f);
            }
        }
        return false;
    }

    /**
     * Rounds to a fixed number of decimal places; a negative places throws
     * IllegalArgumentException.
     */
    private static double roundTo(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // new BigDecimal(double) throws NumberFormatException for NaN or infinity, so a 0/0 ratio
        // must never reach this call.
        BigDecimal bd = new BigDecimal(value);
        // HALF_UP rounds the exact binary value of the double, so a number stored just below a
        // half, such as 2.675, becomes 2.67 rather than 2.68.
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        // Converting back to double can bring back binary noise, but for two-place results the
        // printed form is normally the short decimal, such as 66.67.
        return bd.doubleValue();
    }

    /**
     * Leaves on key release, without the click sound or the timer delay used for a touch.
     */
    @Override
    public boolean keyUp(int keycode) {
        // back key or B
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.B) {
            game.setScreen(new MainMenuScreen(game));
        }
        // Returning false tells libGDX's input processing that the event was not consumed, even
        // when the screen has just been replaced.
        return false;
    }

}
