/*
 * Draws one frame of the board-game screen through a libGDX SpriteBatch. It picks what to draw
 * from the state the GameScreen reports, and places each item at fixed coordinates for screen
 * heights 480, 720, 768 and 1080, with one more layout for any other height. The constructor takes
 * widgets, lists and helpers from the GameScreen once and keeps them in fields. At the start of
 * every frame, render re-reads the current person and the four dice boxes. render then opens the
 * batch, draws the board, runs one case of a state switch that calls the private helpers in a
 * fixed back-to-front order, adds the pause overlay and closes the batch, so every helper assumes
 * the batch is already drawing. resize loads the camera's matrix into the batch, and dispose frees
 * the batch this class created.
 */
package com.rennorio.emlanhabachoc.render;

import app.widget.FlipButton;
import app.widget.FlipToggle;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.assets.ScreenUtil;
import com.rennorio.emlanhabachoc.board.ActionButton;
import com.rennorio.emlanhabachoc.board.Customer;
import com.rennorio.emlanhabachoc.board.DiceActor;
import com.rennorio.emlanhabachoc.board.DiceRoller;
import com.rennorio.emlanhabachoc.board.IconLayout;
import com.rennorio.emlanhabachoc.board.LevelButton;
import com.rennorio.emlanhabachoc.board.LocalizedText;
import com.rennorio.emlanhabachoc.board.Pawn;
import com.rennorio.emlanhabachoc.board.PopupDialog;
import com.rennorio.emlanhabachoc.board.TurnBanner;
import com.rennorio.emlanhabachoc.model.CardAction;
import com.rennorio.emlanhabachoc.model.DiceColor;
import com.rennorio.emlanhabachoc.model.Module;
import ext.gfx.base.color.TextColors;

import java.util.ArrayList;

// Screen renderer for the game. It holds the drawing assets and screen widgets, and its
// constructor fetches them from the game screen. It also places board icons at fixed slot
// coordinates for each layout height.
public class GameScreenRenderer {
    /**
     * Source of all state this renderer reads each frame: the game state, the card selection,
     * people, boxes, targets and the paused and minimized flags. The renderer mostly reads from
     * it; the one call that takes data back in is removeTurnColor, which gets a copied list.
     */
    private GameScreen game;
    /**
     * Sprite drawn behind the card message in drawCardMessage. initHalo builds it once and puts
     * its origin at the centre, so each rotate call in updateAndDrawHalo turns it in place instead
     * of swinging it around a corner.
     */
    private Sprite halo;
    /**
     * Effect object shared with game. drawParticles advances and draws it with
     * Gdx.graphics.getDeltaTime in seconds, not with the millisecond delta that render hands to
     * the other helpers.
     */
    private ParticleEffect particleEffect;
    /**
     * Created in the constructor and released in dispose. Every draw helper assumes render has
     * called begin on it and will call end after the pause overlay.
     */
    private SpriteBatch batch;
    /**
     * Owned together with viewport. resize copies its combined matrix into batch after the
     * viewport updates it, and getCamera exposes it to callers.
     */
    private OrthographicCamera camera;
    /**
     * FitViewport on wide screens and StretchViewport otherwise. Both are sized to
     * GameConfig.screenWidth by GameConfig.screenHeight, the same sizes that every hard-coded
     * coordinate in this class is written for.
     */
    private Viewport viewport;

    /**
     * Up to three buttons for the block choices. drawBlockSelection moves them with setPosition on
     * every call, according to how many colours are left after filtering, so their stored
     * positions change from frame to frame.
     */
    private FlipButton blockButton1;
    private FlipButton blockButton2;
    private FlipButton blockButton3;
    /**
     * Six buttons that drawSixOptions lays out in three rows of two. luckyButton5 and luckyButton6
     * are declared after the select buttons, but they form the third row, under luckyButton3 and
     * luckyButton4.
     */
    private FlipButton luckyButton1;
    private FlipButton luckyButton2;
    private FlipButton luckyButton3;
    private FlipButton luckyButton4;
    /**
     * The pair used by drawTwoOptions. selectButton1 takes its marker from game.getPreviousTarget
     * and selectButton2 from game.getTempTarget.
     */
    private FlipButton selectButton1;
    private FlipButton selectButton2;
    private FlipButton luckyButton5;
    private FlipButton luckyButton6;
    /**
     * Each toggle here has a plain twin and an _EN twin. The draw code picks the plain one only
     * when GamePrefs.language equals 1, and the _EN one for every other value.
     */
    private FlipToggle minimizeButton;
    private FlipToggle minimizeEnButton;
    private FlipToggle useButton;
    private FlipToggle useEnButton;
    /**
     * Drawn by renderCardPanel only when no card is selected and currentPerson reports isLast.
     */
    private FlipToggle okButton;
    private FlipToggle skipButton;
    private FlipToggle skipEnButton;
    private FlipToggle maximizeButton;
    private FlipToggle maximizeEnButton;
    /**
     * quitButton and settingButton are drawn together by drawQuitAndSettingButtons in each dialog
     * state, with no coordinates passed.
     */
    private FlipToggle quitButton;
    private FlipToggle settingButton;
    /**
     * Replaced from game at the start of every render by refreshPlayerData. The helpers call
     * methods on it without null checks, so game has to supply a person in each state whose
     * helpers use it.
     */
    private Customer currentPerson;
    /**
     * Drawn before the boxes in BOX_MOVE, START, LOST_TURN and GAME_OVER, so the boxes appear on
     * top of it.
     */
    private IconLayout highlight;
    /**
     * Drawn by drawHandCursor without moving. Its updateShift call happens only in the minimized
     * branch of the dialog helpers, so it moves only in frames where that branch runs.
     */
    private Pawn handCursor;
    /**
     * Drawn after the state's own content in every state case except RESUME_FAILED. Only GAME_OVER
     * draws anything after it.
     */
    private PopupDialog hud;
    /**
     * Targets fetched by index 1 to 6. Their getState values -1 and -2 choose the gift or lock
     * marker in drawSixOptions. drawLevelButtons and drawLevelIcons also draw them in the order 1
     * to 6.
     */
    private LevelButton target1;
    private LevelButton target2;
    private LevelButton target3;
    private LevelButton target4;
    private LevelButton target5;
    private LevelButton target6;
    /**
     * One ActionButton per CardAction. drawCardSelection draws all six as a group, after the
     * prompt and the selector frame.
     */
    private ActionButton blockCards;
    private ActionButton lockCards;
    private ActionButton luckyCards;
    private ActionButton rerollCards;
    private ActionButton selectCards;
    private ActionButton stayCards;
    /**
     * Shared banner widget with three entry points: drawStatus for the banner in BOX_MOVE,
     * drawLostTurn in LOST_TURN, and render in the two dice-select states.
     */
    private TurnBanner notifier;
    /**
     * Created in the constructor rather than fetched. Every lookup passes the screen module key
     * together with a string key.
     */
    private LocalizedText strings;
    /**
     * Rendered by drawDice. Its getFinalValue, when it is 1 to 6, picks which card drawCardMessage
     * shows.
     */
    private DiceRoller dice;
    /**
     * Four coloured boxes re-read on every frame by refreshPlayerData. Any of them may be null,
     * and drawBoxes skips the null ones.
     */
    private DiceActor redBox;
    private DiceActor yellowBox;
    private DiceActor greenBox;
    private DiceActor blueBox;
    /**
     * Drawn last by drawBoxes, so it sits above the other boxes. It also supplies the slot index
     * for drawStatusBanner and drawLostTurn.
     */
    private DiceActor currentBox;
    /**
     * The list game returned at construction. drawBlockSelection copies it before filtering.
     * drawTurnOrder calls game.getTurnColors again on each call instead of using this field.
     */
    private ArrayList<DiceColor> turnColors;
    /**
     * Slot numbers that drawBoardFrame passes to drawLockIcon on each frame when
     * GameConfig.gameMode is 1. A value that is not a case in the layout switches draws nothing.
     */
    private ArrayList<Integer> lockIndexes;

    /**
     * Module key passed to every getLocalizedString call in this class.
     */
    private final Module screen = Module.GameRenderer;

    /**
     * Every widget is fetched from game once, here. Those fields keep whatever objects the
     * getters return at construction time.
     */
    public GameScreenRenderer(GameScreen game) {
        this.game = game;
        // Each getLocalizedString call in this class passes screen, which is fixed to the
        // GameRenderer module, as its module key.
        strings = new LocalizedText();
        dice = this.game.getDice();
        // The toggles are fetched by name and later drawn without null checks. Each name here must
        // therefore match a toggle that game can return; otherwise the first frame that draws it
        // fails.
        okButton = this.game.getToggleByName("ok");
        useButton = this.game.getToggleByName("use");
        useEnButton = this.game.getToggleByName("use_EN");
        skipButton = this.game.getToggleByName("skip");
        skipEnButton = this.game.getToggleByName("skip_EN");
        minimizeButton = this.game.getToggleByName("minimize");
        minimizeEnButton = this.game.getToggleByName("minimize_EN");
        maximizeButton = this.game.getToggleByName("maximize");
        maximizeEnButton = this.game.getToggleByName("maximize_EN");
        quitButton = this.game.getToggleByName("quit");
        settingButton = this.game.getToggleByName("setting");
        selectButton1 = this.game.getButtonByName("select1");
        selectButton2 = this.game.getButtonByName("select2");
        luckyButton1 = this.game.getButtonByName("lucky1");
        luckyButton2 = this.game.getButtonByName("lucky2");
        luckyButton3 = this.game.getButtonByName("lucky3");
        luckyButton4 = this.game.getButtonByName("lucky4");
        luckyButton5 = this.game.getButtonByName("lucky5");
        luckyButton6 = this.game.getButtonByName("lucky6");
        blockButton1 = this.game.getButtonByName("block1");
        blockButton2 = this.game.getButtonByName("block2");
        blockButton3 = this.game.getButtonByName("block3");
        highlight = this.game.getHighlight();
        handCursor = this.game.getHandCursor();
        notifier = this.game.getNotifier();
        lockIndexes = this.game.getLockIndexes();
        turnColors = this.game.getTurnColors();
        particleEffect = this.game.getParticleEffect();
        hud = this.game.getHud();
        // Indices start at 1 and match the field numbers. drawSixOptions pairs each target with
        // the lucky button of the same number, and drawLevelIcons gives each one a different
        // texture.
        target1 = game.getTargetByIndex(1);
        target2 = game.getTargetByIndex(2);
        target3 = game.getTargetByIndex(3);
        target4 = game.getTargetByIndex(4);
        target5 = game.getTargetByIndex(5);
        target6 = game.getTargetByIndex(6);
        // Fetched once by CardAction and kept for the lifetime of the renderer. Later changes to
        // which objects game holds for these actions are not seen here.
        blockCards = game.getActionButton(CardAction.BLOCK);
        lockCards = game.getActionButton(CardAction.LOCK);
        luckyCards = game.getActionButton(CardAction.LUCKY);
        rerollCards = game.getActionButton(CardAction.REROLL);
        selectCards = game.getActionButton(CardAction.SELECT);
        stayCards = game.getActionButton(CardAction.STAY);
        // initHalo runs before batch and camera are assigned, so at that point both are still
        // null. Any use of them inside initHalo would fail.
        initHalo();
        // The batch is created here and not taken from game, so this renderer holds its own
        // instance, and dispose releases it.
        batch = new SpriteBatch();
        // The camera and viewport are built, but no projection is applied yet. The batch takes
        // camera.combined only when resize runs.
        createCameraAndViewport();
    }

    /**
     * Draws the board image and, in the first round only, the gift icons and the slot entries from
     * lockIndexes. Each board image is placed with its lower-left corner at 0,0, so all the
     * coordinates below are offsets from that corner.
     */
    private void drawBoardFrame() {
        // The board image is drawn with blending off. Blending is switched back on before any
        // icon, so the gift and lock icons drawn afterwards blend with the board beneath them.
        batch.disableBlending();
        // A language of 1 selects the plain board images and every other value selects the En
        // ones. Within each pair, GamePrefs.iconBoard chooses the icon board over the plain board
        // image.
        if (GamePrefs.language == 1) {
            batch.draw(GamePrefs.iconBoard ? GameAssets.iconBoard : GameAssets.boardImage, 0.0F, 0.0F);
        } else {
            batch.draw(GamePrefs.iconBoard ? GameAssets.iconBoardEn : GameAssets.boardImageEn, 0.0F, 0.0F);
        }
        batch.enableBlending();
        // The gift icons and the lockIndexes loop both sit inside this check. In any round other
        // than 1, only the board image is drawn.
        if (GameConfig.gameMode == 1) {
            // Eight gift icons per layout, listed in the same order for every height. Positions
            // scale with the height: the first pair's x of 331 on 480 becomes 497 on 720 (331 ×
            // 1.5 = 496.5) and 745 on 1080 (331 × 2.25 = 744.75).
            if (GameConfig.screenHeight == 480) {
                batch.draw(GameAssets.iconGiftSmall, 331.0F, 268.0F);
                batch.draw(GameAssets.iconGiftSmall, 331.0F, 189.0F);
                batch.draw(GameAssets.iconGiftSmall, 507.0F, 426.0F);
                batch.draw(GameAssets.iconGiftSmall, 507.0F, 31.0F);
                batch.draw(GameAssets.iconGiftSmall, 683.0F, 268.0F);
                batch.draw(GameAssets.iconGiftSmall, 683.0F, 189.0F);
                batch.draw(GameAssets.iconGiftSmall, 771.0F, 346.0F);
                batch.draw(GameAssets.iconGiftSmall, 771.0F, 110.0F);
            } else if (GameConfig.screenHeight == 720) {
                batch.draw(GameAssets.iconGiftSmall, 497.0F, 402.0F);
                batch.draw(GameAssets.iconGiftSmall, 497.0F, 284.0F);
                batch.draw(GameAssets.iconGiftSmall, 761.0F, 639.0F);
                batch.draw(GameAssets.iconGiftSmall, 761.0F, 47.0F);
                batch.draw(GameAssets.iconGiftSmall, 1025.0F, 402.0F);
                batch.draw(GameAssets.iconGiftSmall, 1025.0F, 284.0F);
                batch.draw(GameAssets.iconGiftSmall, 1157.0F, 519.0F);
                batch.draw(GameAssets.iconGiftSmall, 1157.0F, 165.0F);

            } else if (GameConfig.screenHeight == 1080) {
                batch.draw(GameAssets.iconGiftSmall, 745.0F, 603.0F);
                batch.draw(GameAssets.iconGiftSmall, 745.0F, 425.0F);
                batch.draw(GameAssets.iconGiftSmall, 1141.0F, 959.0F);
                batch.draw(GameAssets.iconGiftSmall, 1141.0F, 70.0F);
                batch.draw(GameAssets.iconGiftSmall, 1537.0F, 603.0F);
                batch.draw(GameAssets.iconGiftSmall, 1537.0F, 425.0F);
                batch.draw(GameAssets.iconGiftSmall, 1735.0F, 779.0F);
                batch.draw(GameAssets.iconGiftSmall, 1735.0F, 248.0F);

            } else if (GameConfig.screenHeight == 768) {
                batch.draw(GameAssets.iconGiftSmall, 420.0F, 431.0F);
                batch.draw(GameAssets.iconGiftSmall, 420.0F, 303.0F);
                batch.draw(GameAssets.iconGiftSmall, 645.0F, 683.0F);
                batch.draw(GameAssets.iconGiftSmall, 645.0F, 51.0F);
                batch.draw(GameAssets.iconGiftSmall, 870.0F, 431.0F);
                batch.draw(GameAssets.iconGiftSmall, 870.0F, 303.0F);
                batch.draw(GameAssets.iconGiftSmall, 983.0F, 556.0F);
                batch.draw(GameAssets.iconGiftSmall, 983.0F, 177.0F);

            } else {
                // Fallback gift positions for any height not matched above. Each value is exactly
                // twice the 768 one: 420,431 becomes 840,862 and 983,177 becomes 1966,354.
                batch.draw(GameAssets.iconGiftSmall, 840.0F, 862.0F);
                batch.draw(GameAssets.iconGiftSmall, 840.0F, 606.0F);
                batch.draw(GameAssets.iconGiftSmall, 1290.0F, 1366.0F);
                batch.draw(GameAssets.iconGiftSmall, 1290.0F, 102.0F);
                batch.draw(GameAssets.iconGiftSmall, 1740.0F, 862.0F);
                batch.draw(GameAssets.iconGiftSmall, 1740.0F, 606.0F);
                batch.draw(GameAssets.iconGiftSmall, 1966.0F, 1112.0F);
                batch.draw(GameAssets.iconGiftSmall, 1966.0F, 354.0F);
            }
            // Each entry of lockIndexes is passed to drawLockIcon in list order. An empty
            // list skips the loop, and the gift icons above are still drawn.
            for (int i = 0; i < lockIndexes.size(); i++) {
                drawLockIcon(lockIndexes.get(i));
            }
        }
    }

    /**
     * Places the small lock icon on a board slot for the 480 layout. Slots form rows: 3 to 8 at y
     * 426, 12 to 17 at 347, 22 to 25 at 268, 31 to 34 at 189, 39 to 44 at 110 and 48 to 53 at 31.
     * x steps by 88 from 276, and rows 22 and 31 start one column in, at 364. Any slot not listed
     * draws nothing.
     */
    private void drawLockIcon480(final int index) {
        switch (index) {
            case 3:
                batch.draw(GameAssets.iconLockSmall, 276.0F, 426.0F);
                break;
            case 4:
                batch.draw(GameAssets.iconLockSmall, 364.0F, 426.0F);
                break;
            case 5:
                batch.draw(GameAssets.iconLockSmall, 452.0F, 426.0F);
                break;
            case 6:
                batch.draw(GameAssets.iconLockSmall, 540.0F, 426.0F);
                break;
            case 7:
                batch.draw(GameAssets.iconLockSmall, 628.0F, 426.0F);
                break;
            case 8:
                batch.draw(GameAssets.iconLockSmall, 716.0F, 426.0F);
                break;
            case 12:
                batch.draw(GameAssets.iconLockSmall, 276.0F, 347.0F);
                break;
            case 13:
                batch.draw(GameAssets.iconLockSmall, 364.0F, 347.0F);
                break;
            case 14:
                batch.draw(GameAssets.iconLockSmall, 452.0F, 347.0F);
                break;
            case 15:
                batch.draw(GameAssets.iconLockSmall, 540.0F, 347.0F);
                break;
            case 16:
                batch.draw(GameAssets.iconLockSmall, 628.0F, 347.0F);
                break;
            case 17:
                batch.draw(GameAssets.iconLockSmall, 716.0F, 347.0F);
                break;
            case 22:
                batch.draw(GameAssets.iconLockSmall, 364.0F, 268.0F);
                break;
            case 23:
                batch.draw(GameAssets.iconLockSmall, 452.0F, 268.0F);
                break;
            case 24:
                batch.draw(GameAssets.iconLockSmall, 540.0F, 268.0F);
                break;
            case 25:
                batch.draw(GameAssets.iconLockSmall, 628.0F, 268.0F);
                break;
            case 26:
                // Slot 26 sits lower than the rest of its row, at 227 against 268, in the 716
                // column. The other layouts keep this same drop.
                batch.draw(GameAssets.iconLockSmall, 716.0F, 227.0F);
                break;
            case 31:
                batch.draw(GameAssets.iconLockSmall, 364.0F, 189.0F);
                break;
            case 32:
                batch.draw(GameAssets.iconLockSmall, 452.0F, 189.0F);
                break;
            case 33:
                batch.draw(GameAssets.iconLockSmall, 540.0F, 189.0F);
                break;
            case 34:
                batch.draw(GameAssets.iconLockSmall, 628.0F, 189.0F);
                break;
            case 39:
                batch.draw(GameAssets.iconLockSmall, 276.0F, 110.0F);
                break;
            case 40:
                batch.draw(GameAssets.iconLockSmall, 364.0F, 110.0F);
                break;
            case 41:
                batch.draw(GameAssets.iconLockSmall, 452.0F, 110.0F);
                break;
            case 42:
                batch.draw(GameAssets.iconLockSmall, 540.0F, 110.0F);
                break;
            case 43:
                batch.draw(GameAssets.iconLockSmall, 628.0F, 110.0F);
                break;
            case 44:
                batch.draw(GameAssets.iconLockSmall, 716.0F, 110.0F);
                break;
            case 48:
                batch.draw(GameAssets.iconLockSmall, 276.0F, 31.0F);
                break;
            case 49:
                batch.draw(GameAssets.iconLockSmall, 364.0F, 31.0F);
                break;
            case 50:
                batch.draw(GameAssets.iconLockSmall, 452.0F, 31.0F);
                break;
            case 51:
                batch.draw(GameAssets.iconLockSmall, 540.0F, 31.0F);
                break;
            case 52:
                batch.draw(GameAssets.iconLockSmall, 628.0F, 31.0F);
                break;
            case 53:
                batch.draw(GameAssets.iconLockSmall, 716.0F, 31.0F);
                break;
        }
    }

    /**
     * The same slot indices as drawLockIcon480, scaled by 1.5 for the 720-high layout. For example,
     * 276,426 becomes 414,639, and 347 becomes 520.5, rounded to 521. Keep both switches in step
     * when a slot moves.
     */
    private void drawLockIcon720(final int index) {
        // Unlisted indices draw nothing here as well, matching drawLockIcon480.
        switch (index) {
            case 3:
                // x steps by 132 here, which is 1.5 × 88, so the columns run 414, 546, 678, 810,
                // 942 and 1074.
                batch.draw(GameAssets.iconLockSmall, 414.0F, 639.0F);
                break;
            case 4:
                batch.draw(GameAssets.iconLockSmall, 546.0F, 639.0F);
                break;
            case 5:
                batch.draw(GameAssets.iconLockSmall, 678.0F, 639.0F);
                break;
            case 6:
                batch.draw(GameAssets.iconLockSmall, 810.0F, 639.0F);
                break;
            case 7:
                batch.draw(GameAssets.iconLockSmall, 942.0F, 639.0F);
                break;
            case 8:
                batch.draw(GameAssets.iconLockSmall, 1074.0F, 639.0F);
                break;
            case 12:
                batch.draw(GameAssets.iconLockSmall, 414.0F, 521.0F);
                break;
            case 13:
                batch.draw(GameAssets.iconLockSmall, 546.0F, 521.0F);
                break;
            case 14:
                batch.draw(GameAssets.iconLockSmall, 678.0F, 521.0F);
                break;
            case 15:
                batch.draw(GameAssets.iconLockSmall, 810.0F, 521.0F);
                break;
            case 16:
                batch.draw(GameAssets.iconLockSmall, 942.0F, 521.0F);
                break;
            case 17:
                batch.draw(GameAssets.iconLockSmall, 1074.0F, 521.0F);
                break;
            case 22:
                batch.draw(GameAssets.iconLockSmall, 546.0F, 402.0F);
                break;
            case 23:
                batch.draw(GameAssets.iconLockSmall, 678.0F, 402.0F);
                break;
            case 24:
                batch.draw(GameAssets.iconLockSmall, 810.0F, 402.0F);
                break;
            case 25:
                batch.draw(GameAssets.iconLockSmall, 942.0F, 402.0F);
                break;
            case 26:
                // Slot 26 keeps its lower place in this layout too: 227 × 1.5 = 340.5, drawn at
                // 341.
                batch.draw(GameAssets.iconLockSmall, 1074.0F, 341.0F);
                break;
            case 31:
                batch.draw(GameAssets.iconLockSmall, 546.0F, 284.0F);
                break;
            case 32:
                batch.draw(GameAssets.iconLockSmall, 678.0F, 284.0F);
                break;
            case 33:
                batch.draw(GameAssets.iconLockSmall, 810.0F, 284.0F);
                break;
            case 34:
                batch.draw(GameAssets.iconLockSmall, 942.0F, 284.0F);
                break;
            case 39:
                batch.draw(GameAssets.iconLockSmall, 414.0F, 165.0F);
                break;
            case 40:
                batch.draw(GameAssets.iconLockSmall, 546.0F, 165.0F);
                break;
            case 41:
                batch.draw(GameAssets.iconLockSmall, 678.0F, 165.0F);
                break;
            case 42:
                batch.draw(GameAssets.iconLockSmall, 810.0F, 165.0F);
                break;
            case 43:
                batch.draw(GameAssets.iconLockSmall, 942.0F, 165.0F);
                break;
            case 44:
                batch.draw(GameAssets.iconLockSmall, 1074.0F, 165.0F);
                break;
            case 48:
                batch.draw(GameAssets.iconLockSmall, 414.0F, 47.0F);
                break;
            case 49:
                batch.draw(GameAssets.iconLockSmall, 546.0F, 47.0F);
                break;
            case 50:
                batch.draw(GameAssets.iconLockSmall, 678.0F, 47.0F);
                break;
            case 51:
                batch.draw(GameAssets.iconLockSmall, 810.0F, 47.0F);
                break;
            case 52:
                batch.draw(GameAssets.iconLockSmall, 942.0F, 47.0F);
                break;
            case 53:
                batch.draw(GameAssets.iconLockSmall, 1074.0F, 47.0F);
                break;
        }
    }

    /**
     * Draws the small lock icon on the given tile.
     */
    private void drawLockIcon768(int index) {

        // Same slot set as the other layouts. The columns are 352, 465, 577, 690, 803 and 916, so
        // the steps alternate between 113 and 112, and the rows are 683, 556, 431, 303, 176 and
        // 50. Slot 26 sits at 916,366, and any other value reaches the empty default.
        switch (index) {

            case 3:
                batch.draw(GameAssets.iconLockSmall, 352f, 683f);
                break;
            case 4:
                batch.draw(GameAssets.iconLockSmall, 465f, 683f);
                break;
            case 5:
                batch.draw(GameAssets.iconLockSmall, 577f, 683f);
                break;
            case 6:
                batch.draw(GameAssets.iconLockSmall, 690f, 683f);
                break;
            case 7:
                batch.draw(GameAssets.iconLockSmall, 803f, 683f);
                break;
            case 8:
                batch.draw(GameAssets.iconLockSmall, 916f, 683f);
                break;

            case 12:
                batch.draw(GameAssets.iconLockSmall, 352f, 556f);
                break;
            case 13:
                batch.draw(GameAssets.iconLockSmall, 465f, 556f);
                break;
            case 14:
                batch.draw(GameAssets.iconLockSmall, 577f, 556f);
                break;
            case 15:
                batch.draw(GameAssets.iconLockSmall, 690f, 556f);
                break;
            case 16:
                batch.draw(GameAssets.iconLockSmall, 803f, 556f);
                break;
            case 17:
                batch.draw(GameAssets.iconLockSmall, 916f, 556f);
                break;

            case 22:
                batch.draw(GameAssets.iconLockSmall, 465f, 431f);
                break;
            case 23:
                batch.draw(GameAssets.iconLockSmall, 577f, 431f);
                break;
            case 24:
                batch.draw(GameAssets.iconLockSmall, 690f, 431f);
                break;
            case 25:
                batch.draw(GameAssets.iconLockSmall, 803f, 431f);
                break;
            case 26:
                batch.draw(GameAssets.iconLockSmall, 916f, 366f);
                break;

            case 31:
                batch.draw(GameAssets.iconLockSmall, 465f, 303f);
                break;
            case 32:
                batch.draw(GameAssets.iconLockSmall, 577f, 303f);
                break;
            case 33:
                batch.draw(GameAssets.iconLockSmall, 690f, 303f);
                break;
            case 34:
                batch.draw(GameAssets.iconLockSmall, 803f, 303f);
                break;

            case 39:
                batch.draw(GameAssets.iconLockSmall, 352f, 176f);
                break;
            case 40:
                batch.draw(GameAssets.iconLockSmall, 465f, 176f);
                break;
            case 41:
                batch.draw(GameAssets.iconLockSmall, 577f, 176f);
                break;
            case 42:
                batch.draw(GameAssets.iconLockSmall, 690f, 176f);
                break;
            case 43:
                batch.draw(GameAssets.iconLockSmall, 803f, 176f);
                break;
            case 44:
                batch.draw(GameAssets.iconLockSmall, 916f, 176f);
                break;

            case 48:
                batch.draw(GameAssets.iconLockSmall, 352f, 50f);
                break;
            case 49:
                batch.draw(GameAssets.iconLockSmall, 465f, 50f);
                break;
            case 50:
                batch.draw(GameAssets.iconLockSmall, 577f, 50f);
                break;
            case 51:
                batch.draw(GameAssets.iconLockSmall, 690f, 50f);
                break;
            case 52:
                batch.draw(GameAssets.iconLockSmall, 803f, 50f);
                break;
            case 53:
                batch.draw(GameAssets.iconLockSmall, 916f, 50f);
                break;

            default:
                break;
        }
    }

    /**
     * Draws the dice-result prompt: a label bar, the localized dice_result line wrapped and
     * centred inside it, and the temporary target drawn over both. The 480 label and text
     * positions are the same ones that drawCardMessage and drawCardSelection use.
     */
    private void drawDiceResult() {

        // Positions of the label background and of the dice result text for each screen height
        float labelX = 0;
        float labelY = 0;
        float labelWidth = 0;
        // wrapCharacterWidth is labelWidth / 8, and the draw call multiplies it back by 8, so the
        // wrap width is exactly labelWidth. For 480 that is 615 / 8 = 76.875, and 76.875 × 8 =
        // 615.
        float wrapCharacterWidth = 0;
        float textX = 0;
        float textY = 0;

        // bodyFont is a shared static font, so its colour is set here, before drawing. Whatever
        // colour the previous helper left on it would apply otherwise.
        GameAssets.bodyFont.setColor(Color.WHITE);

        if (GameConfig.screenHeight == 480) {
            labelX = 119;
            labelY = 178;
            labelWidth = 615;
            wrapCharacterWidth = labelWidth / 8;
            textX = 93;
            textY = 215;
        } else if (GameConfig.screenHeight == 720) {
            labelX = 179;
            labelY = 267;
            labelWidth = 923;
            wrapCharacterWidth = labelWidth / 8;
            textX = 140;
            textY = 323;
        } else if (GameConfig.screenHeight == 1080) {
            labelX = 268;
            labelY = 401;
            labelWidth = 1384;
            wrapCharacterWidth = labelWidth / 8;
            textX = 209;
            textY = 484;
        } else if (GameConfig.screenHeight == 768) {
            // The 768 layout reuses the 720 width of 923 but sits 88 to the left and 24 higher:
            // label 179,267 becomes 91,291 and text 140,323 becomes 52,347.
            labelX = 91;
            labelY = 291;
            labelWidth = 923;
            wrapCharacterWidth = labelWidth / 8;
            textX = 52;
            textY = 347;
        } else {
            // Fallback values are exactly twice the 768 ones: label 91,291 becomes 182,582, text
            // 52,347 becomes 104,694, and width 923 becomes 1846.
            labelX = 182;
            labelY = 582;
            labelWidth = 1846;
            wrapCharacterWidth = labelWidth / 8;
            textX = 104;
            textY = 694;
        }

        //Draw label background
        batch.draw(GameAssets.labelBars.get(0), labelX, labelY);

        //Draw dice result text
        GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "dice_result"), textX, textY,
                wrapCharacterWidth * 8, Align.center, true);

        // Drawn last, so the temporary target lands on top of the label bar and the text.
        game.getTempTarget().draw(batch);
    }

    /**
     * Dialog backdrop for the 480 layout, at 42,6. In the six selection states, the minimized flag
     * decides between the maximize button with the hand cursor and the backdrop with the minimize
     * button. Every other state gets the backdrop alone.
     */
    private void drawDialog480(float delta) {
        switch (game.getState()) {
            case SELECT_DICE:
            case SELECT_DICE_GIFT:
            case PLAYER_SELECT:
            case PLAYER_CARD_SELECT:
            case PLAYER_CARD_LUCKY:
            case PLAYER_CARD_BLOCK:
                // In these six states nothing at all is drawn until isLast() returns true.
                if (currentPerson.isLast()) {

                    if (game.isCardPanelMinimized()) {
                        // Language 1 picks the plain buttons; every other value picks the EN ones.
                        if (GamePrefs.language == 1)
                            maximizeButton.draw(batch, delta);
                        else
                            maximizeEnButton.draw(batch, delta);

                        // Update and draw the hand cursor
                        handCursor.updateShift(delta);
                        handCursor.draw(batch);
                    } else {
                        // Draw transparent background here
                        batch.setColor(1f, 1f, 1f, 0.95f);
                        // The 0.95 tint affects this draw only. The next line puts the batch
                        // colour back to opaque white, so the buttons and everything drawn later
                        // are not faded.
                        batch.draw(GameAssets.dialogImage, 42f, 6f);
                        batch.setColor(1f, 1f, 1f, 1f);
                        if (GamePrefs.language == 1)
                            minimizeButton.draw(batch, delta);
                        else
                            minimizeEnButton.draw(batch, delta);
                    }
                }
                break;
            // Every state not listed above draws only the dialog backdrop, without the minimize
            // or maximize buttons.
            default:
                // Draw transparent background here
                batch.setColor(1f, 1f, 1f, 0.95f);
                batch.draw(GameAssets.dialogImage, 42f, 6f);
                batch.setColor(1f, 1f, 1f, 1f);
        }
    }

    /**
     * Called from BOX_MOVE and from the player card states. PLAYER_SELECT calls it only when the
     * person's total is above zero.
     */
    private void drawHandCursor() {
        // No update call here, so the hand cursor is drawn as the last update left it.
        handCursor.draw(batch);
    }

    /**
     * Same logic as drawDialog480, but with the dialog image at (-25, 33) instead of (42, 6). A
     * change to one usually needs the same change in the other.
     */
    private void drawDialog768(float delta) {
        switch (game.getState()) {
            case SELECT_DICE:
            case SELECT_DICE_GIFT:
            case PLAYER_SELECT:
            case PLAYER_CARD_SELECT:
            case PLAYER_CARD_LUCKY:
            case PLAYER_CARD_BLOCK:
                if (currentPerson.isLast()) {

                    if (game.isCardPanelMinimized()) {
                        if (GamePrefs.language == 1)
                            maximizeButton.draw(batch, delta);
                        else
                            maximizeEnButton.draw(batch, delta);

                        // Update and draw the hand cursor
                        handCursor.updateShift(delta);
                        handCursor.draw(batch);
                    } else {
                        // Draw transparent background here
                        batch.setColor(1f, 1f, 1f, 0.95f);
                        // With x at -25, the dialog's left edge starts 25 units off screen. The
                        // 768 case of renderCardPanel uses the same -25 for its black background.
                        batch.draw(GameAssets.dialogImage, -25f, 33f);
                        batch.setColor(1f, 1f, 1f, 1f);
                        if (GamePrefs.language == 1)
                            minimizeButton.draw(batch, delta);
                        else
                            minimizeEnButton.draw(batch, delta);
                    }
                }
                break;
            default:
                // Draw transparent background here
                batch.setColor(1f, 1f, 1f, 0.95f);
                batch.draw(GameAssets.dialogImage, -25f, 33f);
                batch.setColor(1f, 1f, 1f, 1f);
        }
    }

    /**
     * Called only from the BOX_MOVE case. getStateType is compared as a plain int, so codes 5, 100
     * and 11 to 16 are matched by value, and a new code shows the banner only if it is added to
     * this case list.
     */
    private void drawStatusBanner() {

        // The banner is drawn only for these state types
        switch (game.getStateType()) {

            case 5:
            case 100:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                // Placed by the slot currentBox stands on, so the banner follows that box.
                notifier.drawStatus(batch, currentBox.getSlotIndex());
                // The return and the default's break end the method in the same way; the return
                // only skips the empty default.
                return;

            default:
                break;
        }
    }

    // Draws the message and the card image for the card that was rolled, laid out per screen height.
    private void drawCardMessage(float delta) {
        // The text colour is set first, but the halo is drawn before the label bar, message and
        // card image, so all three land on top of it.
        GameAssets.bodyFont.setColor(TextColors.NORMAL);
        updateAndDrawHalo(delta);

        if (GameConfig.screenHeight == 480) {
            batch.draw(GameAssets.labelBars.get(0), 119, 178);

            // getFinalValue picks the card: 1 reroll, 2 stay, 3 select, 4 lock, 5 lucky, 6 block.
            // Any other value leaves only the halo and the label bar on screen.
            switch (dice.getFinalValue()) {
                case 1:
                    // When currentPerson.isLast() is true, the you_got_ string is shown by itself.
                    // Otherwise the person's name is joined straight onto the got_ string, with no
                    // space or separator added here.
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_reroll")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_reroll"), 93,
                            215, 615, Align.center, true);
                    // On 480 the card image sits at 370,76. The 720 branch uses 555,114, exactly
                    // 1.5 times these values.
                    batch.draw(GameAssets.cardReroll, 370, 76);
                    break;
                case 2:
                    GameAssets.bodyFont
                            .draw(batch,
                                    currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_stay")
                                            : currentPerson.getName()+
                                            strings.getLocalizedString(screen, "got_card_stay"), 93,
                                    215, 615, Align.center, true);
                    batch.draw(GameAssets.cardStay, 370, 76);
                    break;
                case 3:
                    GameAssets.bodyFont
                            .draw(batch,
                                    currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_select")
                                            : currentPerson.getName()+
                                            strings.getLocalizedString(screen, "got_card_select"),
                                    93, 215, 615, Align.center, true);
                    batch.draw(GameAssets.cardSelect, 370, 76);
                    break;
                case 4:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_lock")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_lock"), 93,
                            215, 615, Align.center, true);
                    batch.draw(GameAssets.cardLock, 370, 76);
                    break;
                case 5:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_lucky")
                                    : currentPerson.getName() +
                                    strings.getLocalizedString(screen, "got_card_lucky"), 93,
                            215, 615, Align.center, true);
                    batch.draw(GameAssets.cardLucky, 370, 76);
                    break;
                case 6:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_block")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_block"), 93,
                            215, 615, Align.center, true);
                    batch.draw(GameAssets.cardBlock, 370, 76);
                    break;
            }
        } else if (GameConfig.screenHeight == 720) {
            batch.draw(GameAssets.labelBars.get(0), 179, 267);
            switch (dice.getFinalValue()) {
                case 1:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_reroll")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_reroll"), 140,
                            323, 923, Align.center, true);
                    batch.draw(GameAssets.cardReroll, 555, 114);
                    break;
                case 2:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_stay")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_stay"), 140,
                            323, 923, Align.center, true);
                    batch.draw(GameAssets.cardStay, 555, 114);
                    break;
                case 3:
                    GameAssets.bodyFont
                            .draw(batch,
                                    currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_select")
                                            : currentPerson.getName()+
                                            strings.getLocalizedString(screen, "got_card_select"),
                                    140, 323, 923, Align.center, true);
                    batch.draw(GameAssets.cardSelect, 555, 114);
                    break;
                case 4:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_lock")
                                    : currentPerson.getName() +
                                    strings.getLocalizedString(screen, "got_card_lock"), 140,
                            323, 923, Align.center, true);
                    batch.draw(GameAssets.cardLock, 555, 114);
                    break;
                case 5:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_lucky")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_lucky"), 140,
                            323, 923, Align.center, true);
                    batch.draw(GameAssets.cardLucky, 555, 114);
                    break;
                case 6:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_block")
                                    : currentPerson.getName() +
                                    strings.getLocalizedString(screen, "got_card_block"), 140,
                            323, 923, Align.center, true);
                    batch.draw(GameAssets.cardBlock, 555, 114);
                    break;
            }
        } else if (GameConfig.screenHeight == 1080) {
            // 1080 draws the card at 833,171. These are 2.25 times the 480 point: 370 × 2.25 =
            // 832.5 and 76 × 2.25 = 171.
            batch.draw(GameAssets.labelBars.get(0), 268, 401);
            switch (dice.getFinalValue()) {
                case 1:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_reroll")
                                    : currentPerson.getName() +
                                    strings.getLocalizedString(screen, "got_card_reroll"), 209,
                            484, 1384, Align.center, true);
                    batch.draw(GameAssets.cardReroll, 833, 171);
                    break;
                case 2:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_stay")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_stay"), 209,
                            484, 1384, Align.center, true);
                    batch.draw(GameAssets.cardStay, 833, 171);
                    break;
                case 3:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_select")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_select"), 209,
                            484, 1384, Align.center, true);
                    batch.draw(GameAssets.cardSelect, 833, 171);
                    break;
                case 4:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_lock")
                                    : currentPerson.getName() +
                                    strings.getLocalizedString(screen, "got_card_lock"), 209,
                            484, 1384, Align.center, true);
                    batch.draw(GameAssets.cardLock, 833, 171);
                    break;
                case 5:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_lucky")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_lucky"), 209,
                            484, 1384, Align.center, true);
                    batch.draw(GameAssets.cardLucky, 833, 171);
                    break;
                case 6:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_block")
                                    : currentPerson.getName() +
                                    strings.getLocalizedString(screen, "got_card_block"), 209,
                            484, 1384, Align.center, true);
                    batch.draw(GameAssets.cardBlock, 833, 171);
                    break;
            }
        } else if (GameConfig.screenHeight == 768) {
            // 768 keeps the 720 widths but moves x left by 88 and y up by 24: the label goes from
            // 179,267 to 91,291, the text x from 140 to 52, and the card from 555,114 to 467,138.
            batch.draw(GameAssets.labelBars.get(0), 91, 291);
            switch (dice.getFinalValue()) {
                case 1:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_reroll")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_reroll"), 52,
                            347, 923, Align.center, true);
                    batch.draw(GameAssets.cardReroll, 467, 138);
                    break;
                case 2:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_stay")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_stay"), 52,
                            347, 923, Align.center, true);
                    batch.draw(GameAssets.cardStay, 467, 138);
                    break;
                case 3:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_select")
                                    : currentPerson.getName() +
                                    strings.getLocalizedString(screen, "got_card_select"), 52,
                            347, 923, Align.center, true);
                    batch.draw(GameAssets.cardSelect, 467, 138);
                    break;
                case 4:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_lock")
                                    : currentPerson.getName() +
                                    strings.getLocalizedString(screen, "got_card_lock"), 52,
                            347, 923, Align.center, true);
                    batch.draw(GameAssets.cardLock, 467, 138);
                    break;
                case 5:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_lucky")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_lucky"), 52,
                            347, 923, Align.center, true);
                    batch.draw(GameAssets.cardLucky, 467, 138);
                    break;
                case 6:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_block")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_block"), 52,
                            347, 923, Align.center, true);
                    batch.draw(GameAssets.cardBlock, 467, 138);
                    break;
            }
        } else {
            // The fallback doubles the 768 values: label at 182,582, text at 104,694 with width
            // 1846, and card at 934,276.
            batch.draw(GameAssets.labelBars.get(0), 182, 582);

            switch (dice.getFinalValue()) {
                case 1:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_reroll")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_reroll"), 104,
                            694, 1846, Align.center, true);
                    batch.draw(GameAssets.cardReroll, 934, 276);
                    break;
                case 2:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_stay")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_stay"), 104,
                            694, 1846, Align.center, true);
                    batch.draw(GameAssets.cardStay, 934, 276);
                    break;
                case 3:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_select")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_select"), 104,
                            694, 1846, Align.center, true);
                    batch.draw(GameAssets.cardSelect, 934, 276);
                    break;
                case 4:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_lock")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_lock"), 104,
                            694, 1846, Align.center, true);
                    batch.draw(GameAssets.cardLock, 934, 276);
                    break;
                case 5:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_lucky")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_lucky"), 104,
                            694, 1846, Align.center, true);
                    batch.draw(GameAssets.cardLucky, 934, 276);
                    break;
                case 6:
                    GameAssets.bodyFont.draw(batch,
                            currentPerson.isLast() ? strings.getLocalizedString(screen, "you_got_card_block")
                                    : currentPerson.getName()+
                                    strings.getLocalizedString(screen, "got_card_block"), 104,
                            694, 1846, Align.center, true);
                    batch.draw(GameAssets.cardBlock, 934, 276);
                    break;
            }
        }
    }

    // Target value -2 shows the lock icon, -1 the gift icon, anything else the reply text.
    private void drawRewardItems() {
        // Draws two label bars with an arrow between them. The person's text goes in the upper
        // bar. The lower bar holds either the reply or an icon, chosen by the temporary target's
        // state.
        GameAssets.menuFont.setColor(TextColors.NORMAL);

        if (GameConfig.screenHeight == 480) {
            batch.draw(GameAssets.labelBars.get(1), 540, 356);
            batch.draw(GameAssets.labelBars.get(1), 540, 263);

            batch.draw(GameAssets.arrows.get(0), 627, 323);

            // The upper text uses the NORMAL colour set above. REPLY is set only on the branch
            // that draws the reply, and it stays on menuFont until another call changes it.
            GameAssets.menuFont.draw(batch, currentPerson.getText(), 551, 387,
                    166, Align.center, true);

            switch (game.getTempTarget().getState()) {
                // The default label comes before case 1 and shares its body. The lock icon is
                // placed one unit lower than the gift, at 269 against 270.
                default:
                case 1:
                    GameAssets.menuFont.setColor(TextColors.REPLY);
                    GameAssets.menuFont.draw(batch, currentPerson.getReply(), 551, 294, 166, Align.center, true);
                    break;
                case -1:
                    batch.draw(GameAssets.iconGift, 619, 270);
                    break;
                case -2:
                    batch.draw(GameAssets.iconLock, 619, 269);
                    break;
            }
        } else if (GameConfig.screenHeight == 720) {
            // 720 positions are 1.5 times the 480 ones: 540,356 becomes 810,534 and the wrap width
            // of 166 becomes 249.
            batch.draw(GameAssets.labelBars.get(1), 810, 534);
            batch.draw(GameAssets.labelBars.get(1), 810, 395);

            batch.draw(GameAssets.arrows.get(0), 941, 485);

            GameAssets.menuFont.draw(batch, currentPerson.getText(), 827, 581,
                    249, Align.center, true);

            switch (game.getTempTarget().getState()) {
                default:
                case 1:
                    GameAssets.menuFont.setColor(TextColors.REPLY);
                    GameAssets.menuFont.draw(batch, currentPerson.getReply(), 827, 441, 249, Align.center, true);
                    break;
                case -1:
                    batch.draw(GameAssets.iconGift, 929, 405);
                    break;
                case -2:
                    batch.draw(GameAssets.iconLock, 929, 404);
                    break;
            }

        } else if (GameConfig.screenHeight == 1080) {
            // 1080 positions are 2.25 times the 480 ones: 540 becomes 1215, and the wrap width of
            // 166 becomes 374 (373.5).
            batch.draw(GameAssets.labelBars.get(1), 1215, 801);
            batch.draw(GameAssets.labelBars.get(1), 1215, 592);

            batch.draw(GameAssets.arrows.get(0), 1411, 727);

            GameAssets.menuFont.draw(batch, currentPerson.getText(), 1240, 871,
                    374, Align.center, true);

            switch (game.getTempTarget().getState()) {
                default:
                case 1:
                    GameAssets.menuFont.setColor(TextColors.REPLY);
                    GameAssets.menuFont.draw(batch, currentPerson.getReply(), 1240, 662, 374, Align.center, true);
                    break;
                case -1:
                    batch.draw(GameAssets.iconGift, 1393, 608);
                    break;
                case -2:
                    batch.draw(GameAssets.iconLock, 1393, 605);
                    break;
            }

        } else if (GameConfig.screenHeight == 768) {
            // 768 is the 720 layout moved 88 left and 24 up: the upper bar goes from 810,534 to
            // 722,558 and the arrow from 941,485 to 853,509.
            batch.draw(GameAssets.labelBars.get(1), 722, 558);
            batch.draw(GameAssets.labelBars.get(1), 722, 419);

            batch.draw(GameAssets.arrows.get(0), 853, 509);

            GameAssets.menuFont.draw(batch, currentPerson.getText(), 739, 605,
                    249, Align.center, true);

            switch (game.getTempTarget().getState()) {
                default:
                case 1:
                    GameAssets.menuFont.setColor(TextColors.REPLY);
                    GameAssets.menuFont.draw(batch, currentPerson.getReply(), 739, 465, 249, Align.center, true);
                    break;
                case -1:
                    batch.draw(GameAssets.iconGift, 841, 429);
                    break;
                case -2:
                    batch.draw(GameAssets.iconLock, 841, 428);
                    break;
            }
        } else {
            // The fallback doubles the 768 values: 722,558 becomes 1444,1116 and the wrap width of
            // 249 becomes 498.
            batch.draw(GameAssets.labelBars.get(1), 1444, 1116);
            batch.draw(GameAssets.labelBars.get(1), 1444, 838);

            batch.draw(GameAssets.arrows.get(0), 1706, 1018);

            GameAssets.menuFont.draw(batch, currentPerson.getText(), 1478, 1210,
                    498, Align.center, true);

            switch (game.getTempTarget().getState()) {
                default:
                case 1:
                    GameAssets.menuFont.setColor(TextColors.REPLY);
                    GameAssets.menuFont.draw(batch, currentPerson.getReply(), 1478, 930, 498, Align.center, true);
                    break;
                case -1:
                    batch.draw(GameAssets.iconGift, 1682, 858);
                    break;
                case -2:
                    batch.draw(GameAssets.iconLock, 1682, 856);
                    break;
            }

        }
    }

    /**
     * Called only from the LOST_TURN case. delta reaches the notifier in milliseconds, as render
     * converted it.
     */
    private void drawLostTurn(float delta) {
        // The slot index is read from currentBox at draw time, so the lost-turn drawing follows
        // whatever slot that actor reports in the current frame.
        notifier.drawLostTurn(batch, currentBox.getSlotIndex(), delta);
    }

    /**
     * Passes the millisecond delta on to the HUD. render calls this after the state's own content,
     * so the HUD covers whatever was drawn before it.
     */
    private void drawHud(float delta) {
        hud.draw(batch, delta);
    }

    /**
     * Called only by SELECT_DICE and SELECT_DICE_GIFT while the card panel is not minimized. This
     * is the one place in the class that calls notifier.render.
     */
    private void drawNotifier(float delta) {
        notifier.render(batch, delta);
    }

    // Draws the "select 2" prompt with two options; -1 shows a gift icon, -2 a lock icon
    private void drawTwoOptions(float delta) {
        // Used by PLAYER_CARD_SELECT, AI_CARD_SELECT_CONFIRM and AI_CARD_SELECT. The prompt label
        // uses the same place as the other prompts, with the text baseline one unit higher (216
        // against 215).
        GameAssets.bodyFont.setColor(TextColors.NORMAL);

        int targetDeviceHeight = GameConfig.screenHeight;

        // Top area descriptor
        if (targetDeviceHeight == 480) {

            batch.draw(GameAssets.labelBars.get(0), 119f, 178f);

            GameAssets.bodyFont.draw(batch,
                    strings.getLocalizedString(screen, "select_2_ops"), 93f, 216,
                    615f, Align.center, true);

            // First option
            selectButton1.draw(batch, 186, 132, 200, delta);
            // Only -1 and -2 draw a marker. Any other state leaves the option as the bare button.
            switch (game.getPreviousTarget().getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 271f, 106f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 271f, 106f);
                break;
            default:
                break;
            }

            // Second option
            selectButton2.draw(batch, 414, 132, 200, delta);
            switch (game.getTempTarget().getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 499f, 106f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 499f, 106f);
                break;
            default:
                break;
            }

        } else if (targetDeviceHeight == 720) {

            batch.draw(GameAssets.labelBars.get(0), 179f, 267f);

            GameAssets.bodyFont.draw(batch,
                    strings.getLocalizedString(screen, "select_2_ops"), 140f, 324, 923f,
                    Align.center, true);

            // 1st target
            selectButton1.draw(batch, 279, 198, 300, delta);
            switch (game.getPreviousTarget().getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 407f, 159f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 407f, 159f);
                break;
            default:
                break;
            }

            // 2nd target
            selectButton2.draw(batch, 621, 198, 300, delta);
            switch (game.getTempTarget().getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 749f, 159f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 749f, 159f);
                break;
            default:
                break;
            }

        } else if (targetDeviceHeight == 1080) {

            batch.draw(GameAssets.labelBars.get(0), 268f, 401f);

            GameAssets.bodyFont.draw(batch,
                    strings.getLocalizedString(screen, "select_2_ops"), 209, 486f, 1384,
                    Align.center, true);

            // 1st target
            selectButton1.draw(batch, 419, 297, 450, delta);
            switch (game.getPreviousTarget().getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 610f, 239f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 610f, 239f);
                break;
            default:
                break;
            }

            // 2nd target
            selectButton2.draw(batch, 932, 297, 450, delta);
            switch (game.getTempTarget().getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 1123f, 239f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 1123f, 239f);
                break;
            default:
                break;
            }

        } else if (targetDeviceHeight == 768) {

            batch.draw(GameAssets.labelBars.get(0), 91f, 291f);

            GameAssets.bodyFont.draw(batch,
                    strings.getLocalizedString(screen, "select_2_ops"), 52f, 348, 923f,
                    Align.center, true);

            // 1st target
            selectButton1.draw(batch, 191, 222, 300, delta);
            switch (game.getPreviousTarget().getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 319f, 183f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 319f, 183f);
                break;
            default:
                break;
            }

            // 2nd target
            selectButton2.draw(batch, 533, 222, 300, delta);
            switch (game.getTempTarget().getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 661f, 183f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 661f, 183f);
                break;
            default:
                break;
            }

        } else { // Any other height

            batch.draw(GameAssets.labelBars.get(0), 182f, 582f);

            GameAssets.bodyFont.draw(batch,
                    strings.getLocalizedString(screen, "select_2_ops"), 104f, 696, 1846f,
                    Align.center, true);

            // 1st target
            selectButton1.draw(batch, 382, 444, 600, delta);
            switch (game.getPreviousTarget().getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 638f, 366f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 638f, 366f);
                break;
            default:
                break;
            }

            // 2nd target
            selectButton2.draw(batch, 1066, 444, 600, delta);
            switch (game.getTempTarget().getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 1322f, 366f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 1322f, 366f);
                break;
            default:
                break;
            }

        }
    }

    // Draws the "select 6" prompt with six options in three rows of two
    private void drawSixOptions(float delta) {
        // Used by PLAYER_CARD_LUCKY, AI_CARD_LUCKY_CONFIRM and AI_CARD_LUCKY. The prompt label is
        // the same one drawTwoOptions uses, with select_6_ops as its text.
        GameAssets.bodyFont.setColor(TextColors.NORMAL);

        int targetDeviceHeight = GameConfig.screenHeight;

        // Top area descriptor
        if (targetDeviceHeight == 480) {

            batch.draw(GameAssets.labelBars.get(0), 119f, 178f);

            GameAssets.bodyFont.draw(batch,
                    strings.getLocalizedString(screen, "select_6_ops"), 93f, 216,
                    615f, Align.center, true);

            // 1st row
            luckyButton1.draw(batch, 186, 159, 200, delta);
            // Each button takes its marker state from a fixed partner: luckyButton1 from
            // target1, luckyButton2 from target2, luckyButton3 from target3, luckyButton4
            // from target4, luckyButton5 from target5 and luckyButton6 from target6.
            // Moving a button must move its partner with it.
            switch (target1.getState()) {
            case -1:
                // As in the two-option prompt, the marker is 85 right of and 26 below its button
                // at 480 scale (186→271, 159→133).
                batch.draw(GameAssets.iconGift, 271f, 133f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 271f, 133f);
                break;
            default:
                break;
            }

            luckyButton2.draw(batch, 414, 159, 200, delta);
            switch (target2.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 499f, 133f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 499f, 133f);
                break;
            default:
                break;
            }

            // 2nd row
            luckyButton3.draw(batch, 186, 107, 200, delta);
            switch (target3.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 271f, 81f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 271f, 81f);
                break;
            default:
                break;
            }

            luckyButton4.draw(batch, 414, 107, 200, delta);
            switch (target4.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 499f, 81f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 499f, 81f);
                break;
            default:
                break;
            }

            // 3rd row
            luckyButton5.draw(batch, 186, 55, 200, delta);
            switch (target5.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 271f, 29f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 271f, 29f);
                break;
            default:
                break;
            }

            luckyButton6.draw(batch, 414, 55, 200, delta);
            switch (target6.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 499f, 29f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 499f, 29f);
                break;
            default:
                break;
            }

        } else if (targetDeviceHeight == 720) {

            batch.draw(GameAssets.labelBars.get(0), 179f, 267f);

            GameAssets.bodyFont.draw(batch,
                    strings.getLocalizedString(screen, "select_6_ops"), 140f, 324, 923f,
                    Align.center, true);

            // 1st row
            luckyButton1.draw(batch, 279, 239, 300, delta);
            switch (target1.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 407f, 200f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 407f, 200f);
                break;
            default:
                break;
            }

            luckyButton2.draw(batch, 621, 239, 300, delta);
            switch (target2.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 749f, 200f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 749f, 200f);
                break;
            default:
                break;
            }

            // 2nd row
            luckyButton3.draw(batch, 279, 161, 300, delta);
            switch (target3.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 407f, 122f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 407f, 122f);
                break;
            default:
                break;
            }

            luckyButton4.draw(batch, 621, 161, 300, delta);
            switch (target4.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 749f, 122f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 749f, 122f);
                break;
            default:
                break;
            }

            // 3rd row
            luckyButton5.draw(batch, 279, 83, 300, delta);
            switch (target5.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 407f, 44f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 407f, 44f);
                break;
            default:
                break;
            }

            luckyButton6.draw(batch, 621, 83, 300, delta);
            switch (target6.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 749f, 44f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 749f, 44f);
                break;
            default:
                break;
            }

        } else if (targetDeviceHeight == 1080) {

            batch.draw(GameAssets.labelBars.get(0), 268f, 401f);

            GameAssets.bodyFont.draw(batch,
                    strings.getLocalizedString(screen, "select_6_ops"), 209, 486f, 1384,
                    Align.center, true);

            // 1st row
            luckyButton1.draw(batch, 419, 358, 450, delta);
            switch (target1.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 610f, 299f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 610f, 299f);
                break;
            default:
                break;
            }

            luckyButton2.draw(batch, 932, 358, 450, delta);
            switch (target2.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 1123f, 299f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 1123f, 299f);
                break;
            default:
                break;
            }

            // 2nd row
            luckyButton3.draw(batch, 419, 241, 450, delta);
            switch (target3.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 610f, 182f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 610f, 182f);
                break;
            default:
                break;
            }

            luckyButton4.draw(batch, 932, 241, 450, delta);
            switch (target4.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 1123f, 182f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 1123f, 182f);
                break;
            default:
                break;
            }

            // 3rd row
            luckyButton5.draw(batch, 419, 124, 450, delta);
            switch (target5.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 610f, 65f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 610f, 65f);
                break;
            default:
                break;
            }

            luckyButton6.draw(batch, 932, 124, 450, delta);
            switch (target6.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 1123f, 65f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 1123f, 65f);
                break;
            default:
                break;
            }

        } else if (targetDeviceHeight == 768) {

            batch.draw(GameAssets.labelBars.get(0), 91f, 291f);

            GameAssets.bodyFont.draw(batch,
                    strings.getLocalizedString(screen, "select_6_ops"), 52f, 348, 923f,
                    Align.center, true);

            // 1st row
            luckyButton1.draw(batch, 191, 263, 300, delta);
            switch (target1.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 319f, 224f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 319f, 224f);
                break;
            default:
                break;
            }

            luckyButton2.draw(batch, 533, 263, 300, delta);
            switch (target2.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 661f, 224f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 661f, 224f);
                break;
            default:
                break;
            }

            // 2nd row
            luckyButton3.draw(batch, 191, 185, 300, delta);
            switch (target3.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 319f, 146f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 319f, 146f);
                break;
            default:
                break;
            }

            luckyButton4.draw(batch, 533, 185, 300, delta);
            switch (target4.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 661f, 146f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 661f, 146f);
                break;
            default:
                break;
            }

            // 3rd row
            luckyButton5.draw(batch, 191, 107, 300, delta);
            switch (target5.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 319f, 68f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 319f, 68f);
                break;
            default:
                break;
            }

            luckyButton6.draw(batch, 533, 107, 300, delta);
            switch (target6.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 661f, 68f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 661f, 68f);
                break;
            default:
                break;
            }

        } else { // Any other height

            batch.draw(GameAssets.labelBars.get(0), 182f, 582f);

            GameAssets.bodyFont.draw(batch,
                    strings.getLocalizedString(screen, "select_6_ops"), 104f, 696, 1846f,
                    Align.center, true);

            // 1st row
            luckyButton1.draw(batch, 382, 526, 600, delta);
            switch (target1.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 638f, 448f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 638f, 448f);
                break;
            default:
                break;
            }

            luckyButton2.draw(batch, 1066, 526, 600, delta);
            switch (target2.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 1322f, 448f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 1322f, 448f);
                break;
            default:
                break;
            }

            // 2nd row
            luckyButton3.draw(batch, 382, 370, 600, delta);
            switch (target3.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 638f, 292f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 638f, 292f);
                break;
            default:
                break;
            }

            luckyButton4.draw(batch, 1066, 370, 600, delta);
            switch (target4.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 1322f, 292f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 1322f, 292f);
                break;
            default:
                break;
            }

            // 3rd row
            luckyButton5.draw(batch, 382, 214, 600, delta);
            switch (target5.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 638f, 136f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 638f, 136f);
                break;
            default:
                break;
            }

            luckyButton6.draw(batch, 1066, 214, 600, delta);
            switch (target6.getState()) {
            case -1:
                batch.draw(GameAssets.iconGift, 1322f, 136f);
                break;
            case -2:
                batch.draw(GameAssets.iconLock, 1322f, 136f);
                break;
            default:
                break;
            }

        }
    }


    /**
     * Called only from GAME_OVER, after drawHud, so what the person's drawFront draws lies above
     * the HUD.
     */
    private void drawCurrentPersonFront(float delta) {
        currentPerson.drawFront(batch, delta);
    }

    // Set halo sprite
    private void initHalo() {
        // initHalo uses only GameAssets and GameConfig, so the constructor can run it before batch
        // and camera exist.
        halo = new Sprite();
        halo.setRegion(GameAssets.halo);
        halo.setSize(halo.getRegionWidth(), halo.getRegionHeight());
        // getRegionWidth and getRegionHeight are ints, so the halves are integer divisions. A
        // region 101 wide would get an origin x of 50, not 50.5.
        halo.setOrigin(halo.getRegionWidth() / 2, halo.getRegionHeight() / 2);

        // Position halo
        int targetDeviceHeight = GameConfig.screenHeight;
        // Halo positions follow the same scaling. 328,33 at 480 becomes 492,50 at 720 (×1.5) and
        // 738,74 at 1080 (×2.25). 768 uses 404,74, the 720 point moved 88 left and 24 up. The
        // fallback 808,148 is the 768 point doubled.
        if (targetDeviceHeight == 480) {
            // Each height has one fixed point for the halo's lower-left corner. Because the origin
            // sits at the centre, rotation does not move this point.
            halo.setPosition(328f, 33f);
        } else if (targetDeviceHeight == 720) {
            halo.setPosition(492f, 50f);
        } else if (targetDeviceHeight == 1080) {
            halo.setPosition(738f, 74f);
        } else if (targetDeviceHeight == 768) {
            halo.setPosition(404f, 74f);
        } else { // any other height
            halo.setPosition(808f, 148f);
        }
    }

    /**
     * Creates the camera and chooses the viewport type. Neither is applied here; resize calls
     * update later and passes the result into the batch.
     */
    private void createCameraAndViewport() {
        camera = new OrthographicCamera();

        // FitViewport keeps the screenWidth by screenHeight aspect ratio and may leave bars.
        // StretchViewport fills the window and may stretch the image.
        if (ScreenUtil.isWideScreen()) {
            viewport = new FitViewport(GameConfig.screenWidth, GameConfig.screenHeight, camera);
        } else {
            viewport = new StretchViewport(GameConfig.screenWidth, GameConfig.screenHeight, camera);
        }
    }

    /**
     * Handle screen resize - update viewport and the batch projection
     */
    public void resize(int width, int height) {
        // Passing true centres the camera on the virtual screen, which puts world 0,0 at the
        // lower-left corner that every fixed coordinate in this class assumes.
        viewport.update(width, height, true);
        // This must come after update, because update recomputes camera.combined. A matrix copied
        // earlier would be out of date.
        batch.setProjectionMatrix(camera.combined);
    }

    /**
     * Returns the viewport built in the constructor. resize is the only method in this class that
     * updates it.
     */
    public Viewport getViewport() {
        return viewport;
    }

    public void dispose() {
        // Frees only the batch this renderer created. The widgets, fonts, halo region and particle
        // effect come from elsewhere, and this method leaves them alone.
        batch.dispose();
    }

    /**
     * Slot table for the 1080 layout. The columns run from 621 to 1611 in steps of 198 (2.25 ×
     * 88), and the rows are 959, 781, 603, 425, 248 and 70. Slot 26 sits at 1611,511, and any slot
     * not listed draws nothing.
     */
    private void drawLockIcon1080(int pos) {
        switch (pos) {
            case 3:
                batch.draw(GameAssets.iconLockSmall, 621, 959);
                break;
            case 4:
                batch.draw(GameAssets.iconLockSmall, 819, 959);
                break;
            case 5:
                batch.draw(GameAssets.iconLockSmall, 1017, 959);
                break;
            case 6:
                batch.draw(GameAssets.iconLockSmall, 1215, 959);
                break;
            case 7:
                batch.draw(GameAssets.iconLockSmall, 1413, 959);
                break;
            case 8:
                batch.draw(GameAssets.iconLockSmall, 1611, 959);
                break;
            case 12:
                batch.draw(GameAssets.iconLockSmall, 621, 781);
                break;
            case 13:
                batch.draw(GameAssets.iconLockSmall, 819, 781);
                break;
            case 14:
                batch.draw(GameAssets.iconLockSmall, 1017, 781);
                break;
            case 15:
                batch.draw(GameAssets.iconLockSmall, 1215, 781);
                break;
            case 16:
                batch.draw(GameAssets.iconLockSmall, 1413, 781);
                break;
            case 17:
                batch.draw(GameAssets.iconLockSmall, 1611, 781);
                break;
            case 22:
                batch.draw(GameAssets.iconLockSmall, 819, 603);
                break;
            case 23:
                batch.draw(GameAssets.iconLockSmall, 1017, 603);
                break;
            case 24:
                batch.draw(GameAssets.iconLockSmall, 1215, 603);
                break;
            case 25:
                batch.draw(GameAssets.iconLockSmall, 1413, 603);
                break;
            case 26:
                batch.draw(GameAssets.iconLockSmall, 1611, 511);
                break;
            case 31:
                batch.draw(GameAssets.iconLockSmall, 819, 425);
                break;
            case 32:
                batch.draw(GameAssets.iconLockSmall, 1017, 425);
                break;
            case 33:
                batch.draw(GameAssets.iconLockSmall, 1215, 425);
                break;
            case 34:
                batch.draw(GameAssets.iconLockSmall, 1413, 425);
                break;
            case 39:
                batch.draw(GameAssets.iconLockSmall, 621, 248);
                break;
            case 40:
                batch.draw(GameAssets.iconLockSmall, 819, 248);
                break;
            case 41:
                batch.draw(GameAssets.iconLockSmall, 1017, 248);
                break;
            case 42:
                batch.draw(GameAssets.iconLockSmall, 1215, 248);
                break;
            case 43:
                batch.draw(GameAssets.iconLockSmall, 1413, 248);
                break;
            case 44:
                batch.draw(GameAssets.iconLockSmall, 1611, 248);
                break;
            case 48:
                batch.draw(GameAssets.iconLockSmall, 621, 70);
                break;
            case 49:
                batch.draw(GameAssets.iconLockSmall, 819, 70);
                break;
            case 50:
                batch.draw(GameAssets.iconLockSmall, 1017, 70);
                break;
            case 51:
                batch.draw(GameAssets.iconLockSmall, 1215, 70);
                break;
            case 52:
                batch.draw(GameAssets.iconLockSmall, 1413, 70);
                break;
            case 53:
                batch.draw(GameAssets.iconLockSmall, 1611, 70);
                break;
        }
    }

    /**
     * Dialog for the 720 layout at 63,9, which is 1.5 times the 480 point 42,6. The branches match
     * drawDialog480 case for case.
     */
    private void drawDialog720(float delta) {
        switch (game.getState()) {
            // While currentPerson.isLast() is false, these states draw nothing at all. The plain
            // dialog appears only in the default branch.
            case SELECT_DICE:
            case SELECT_DICE_GIFT:
            case PLAYER_SELECT:
            case PLAYER_CARD_SELECT:
            case PLAYER_CARD_LUCKY:
            case PLAYER_CARD_BLOCK:
                if (currentPerson.isLast()) {
                    if (game.isCardPanelMinimized()) {
                        // Language 1 selects the plain buttons. Every other value, including 0 and
                        // unknown codes, falls to the EN ones.
                        if (GamePrefs.language == 1) {
                            maximizeButton.draw(batch, delta);
                        } else {
                            maximizeEnButton.draw(batch, delta);
                        }

                        // The hand cursor's shift advances only on frames that draw this branch. It
                        // stands still while any other state or branch is active.
                        handCursor.updateShift(delta);
                        handCursor.draw(batch);
                    } else {
                        batch.setColor(1, 1, 1, 0.95f);
                        batch.draw(GameAssets.dialogImage, 63, 9);
                        batch.setColor(1, 1, 1, 1);

                        if (GamePrefs.language == 1) {
                            minimizeButton.draw(batch, delta);
                        } else {
                            minimizeEnButton.draw(batch, delta);
                        }
                    }
                }
                break;
            default:
                batch.setColor(1, 1, 1, 0.95f);
                batch.draw(GameAssets.dialogImage, 63, 9);
                batch.setColor(1, 1, 1, 1);
                break;
        }
    }

    /**
     * Dims the whole screen with rectBlack at 0.8 alpha, then writes two fixed lines in red. Only
     * RESUME_FAILED calls it.
     */
    private void drawErrorDialog() {
        batch.setColor(1, 1, 1, 0.8f);
        batch.draw(GameAssets.rectBlack, 0, 0, GameConfig.screenWidth, GameConfig.screenHeight);
        // Putting the colour back to white keeps the 0.8 alpha off every later batch draw,
        // including the pause overlay.
        batch.setColor(Color.WHITE);
        GameAssets.bodyFont.setColor(Color.RED);
        // These two lines are literal strings rather than localized keys. Their positions are
        // written once and scaled by ScreenUtil.scaleForDevice, instead of using a per-height
        // table. bodyFont is left red after this call.
        GameAssets.bodyFont.draw(batch, "Đã có lỗi xảy ra!", ScreenUtil.scaleForDevice(250), ScreenUtil.scaleForDevice(266), ScreenUtil.scaleForDevice(300), Align.center, false);
        GameAssets.bodyFont.draw(batch, "Không thể chơi tiếp ván này.", ScreenUtil.scaleForDevice(250), ScreenUtil.scaleForDevice(233), ScreenUtil.scaleForDevice(300), Align.center, false);
    }

    /**
     * render calls this after every state's content, including RESUME_FAILED, so whatever it draws
     * lands over the frame. Nothing is drawn unless game.isPaused() is true, but the 1, 1,
     * 1, 1 calls at the start and end run either way.
     */
    private void drawPauseOverlay() {
        batch.setColor(1, 1, 1, 1);
        GameAssets.titleFont.setColor(Color.WHITE);

        if (game.isPaused()) {
            // The black rect matches each layout's full size, for example 800 by 480. On 768 and
            // the fallback, the message is split across two localized lines, game_paused_1 and
            // game_paused_2.
            switch (GameConfig.screenHeight) {
                case 480:
                    batch.draw(GameAssets.rectBlack, 0, 0, 800.0f, 480.0f);
                    batch.draw(GameAssets.nextButtons.get(0), 380.0f, 226.0f);
                    // Text is centred across GameConfig.screenWidth starting from x 0, whereas the
                    // rect above uses a fixed width for each height.
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "game_paused"), 0, 196.0f, GameConfig.screenWidth, Align.center, true);
                    break;
                case 720:
                    batch.draw(GameAssets.rectBlack, 0, 0, 1200.0f, 720.0f);
                    batch.draw(GameAssets.nextButtons.get(0), 570.0f, 339.0f);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "game_paused"), 0, 294.0f, GameConfig.screenWidth, Align.center, true);
                    break;
                case 768:
                    batch.draw(GameAssets.rectBlack, 0, 0, 1024.0f, 768.0f);
                    batch.draw(GameAssets.nextButtons.get(0), 482.0f, 358.0f);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "game_paused_1"), 0, 325.0f, GameConfig.screenWidth, Align.center, true);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "game_paused_2"), 0, 265.0f, GameConfig.screenWidth, Align.center, true);
                    break;
                case 1080:
                    batch.draw(GameAssets.rectBlack, 0, 0, 1800.0f, 1080.0f);
                    batch.draw(GameAssets.nextButtons.get(0), 855.0f, 509.0f);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "game_paused"), 0, 441.0f, GameConfig.screenWidth, Align.center, true);
                    break;
                default:
                    // The fallback rect is 2048 by 1536, double the 768 rect of 1024 by 768. The
                    // button at 964,716 is also double 482,358.
                    batch.draw(GameAssets.rectBlack, 0, 0, 2048.0f, 1536.0f);
                    batch.draw(GameAssets.nextButtons.get(0), 964.0f, 716.0f);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "game_paused_1"), 0, 650.0f, GameConfig.screenWidth, Align.center, true);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "game_paused_2"), 0, 530.0f, GameConfig.screenWidth, Align.center, true);
                    break;
            }
        }

        batch.setColor(1, 1, 1, 1); // reset tint
    }

    /**
     * Draws each target's content in the order 1 to 6. DICE_ROLL and SELECT_DICE use it; the gift
     * states use drawLevelIcons instead.
     */
    private void drawLevelButtons() {
        target1.drawContent(batch);
        target2.drawContent(batch);
        target3.drawContent(batch);
        target4.drawContent(batch);
        target5.drawContent(batch);
        target6.drawContent(batch);
    }

    /**
     * These fields are re-read from game on every frame, so they hold only what the current
     * state returns. Code that reads currentPerson outside render sees the value from the last
     * render call.
     */
    private void refreshPlayerData() {
        // This runs before begin and before any helper, so every helper in the frame sees the same
        // person and boxes.
        currentPerson = game.getCurrentPerson();
        currentBox = game.getCurrentBox();
        // Any of these four may come back null; drawBoxes checks each one. currentBox has no such
        // check there.
        blueBox = game.getBox(DiceColor.BLUE);
        greenBox = game.getBox(DiceColor.GREEN);
        redBox = game.getBox(DiceColor.RED);
        yellowBox = game.getBox(DiceColor.YELLOW);
    }

    private void drawDice(float delta) {
        dice.render(batch, delta);
    }

    /**
     * The camera whose combined matrix resize copies into the batch.
     */
    public OrthographicCamera getCamera() {
        return camera;
    }

    /**
     * Draws one frame. delta arrives in seconds, and every helper below that takes delta receives
     * it in milliseconds.
     */
    public void render(float delta) {

        // A frame of about 0.0167 s becomes about 16.7 ms. drawParticles does not use this value;
        // it reads Gdx.graphics.getDeltaTime itself.
        delta *= 1000.0f; // convert seconds to milliseconds

        // This must run before any drawing, because PLAYER_SELECT below reads currentPerson.
        refreshPlayerData();
        // Every draw in this method sits between batch.begin() and batch.end(). New drawing belongs
        // between the two.
        batch.begin();

        // The board and its lock icons are drawn first in every state, so everything in the switch
        // lands on top of them.
        drawBoardFrame();

        // A state without a case draws only the board frame and the pause overlay. In the player
        // states, isCardPanelMinimized() skips the board content, but drawHud still runs. The AI
        // states have no such check.
        switch (game.getState()) {
            // An error frame shows the board, the dimmed error text and, if paused, the pause
            // overlay. No boxes and no HUD are drawn.
            case RESUME_FAILED:
                drawErrorDialog();
                break;
            // BOX_MOVE draws the highlight under the boxes, then the particles, the hand cursor,
            // the banner and the HUD. Each later item covers the earlier ones.
            case BOX_MOVE:
                drawHighlight();
                drawBoxes();
                // This state waits for the particles to start before calling drawParticles.
                // GAME_OVER, by contrast, calls it on every frame.
                if (game.isParticlesStarted()) {
                    drawParticles();
                }

                drawHandCursor();
                drawStatusBanner();
                drawHud(delta);
                break;
            // The dialog states share one order: boxes, then the dialog, then the panel content.
            // Drawing the dialog first keeps text and buttons above the 0.95 backdrop.
            case DICE_ROLL:
                drawBoxes();
                drawDialog(delta);

                // DICE_ROLL is not one of the six states in which drawDialog swaps the backdrop
                // for the maximize button. While minimized, this state still shows the backdrop,
                // but none of the panel content.
                if (!game.isCardPanelMinimized()) {
                    drawSpeech(false, delta);
                    drawQuitAndSettingButtons(delta);
                    drawTurnOrder();
                    drawLevelButtons();
                    drawDice(delta);
                }
                drawHud(delta);
                break;
            // REROLL_RESULT shares DICE_RESULT's drawing exactly. Only the result states, the two
            // confirm states and the two select states pass true to drawSpeech.
            case REROLL_RESULT:
            case DICE_RESULT:
                drawBoxes();
                drawDialog(delta);

                if (!game.isCardPanelMinimized()) {
                    drawSpeech(true, delta);
                    drawQuitAndSettingButtons(delta);
                    // drawBadge draws only while currentPerson is not isLast, so in the result
                    // states it appears only on turns where that check is false.
                    drawBadge();
                    drawDice(delta);
                    drawRewardItems();
                    drawDiceResult();
                }

                drawHud(delta);
                break;
            case DICE_GIFT:
                drawBoxes();
                drawDialog(delta);

                if (!game.isCardPanelMinimized()) {
                    drawSpeech(false, delta);
                    drawQuitAndSettingButtons(delta);
                    // The gift box comes before the level icons, so the target icons are drawn
                    // over it.
                    drawGiftBox();
                    drawLevelIcons();
                    drawDice(delta);
                }

                drawHud(delta);
                break;
            case GIFT_RESULT:
                drawBoxes();
                drawDialog(delta);

                if (!game.isCardPanelMinimized()) {
                    drawSpeech(false, delta);
                    drawQuitAndSettingButtons(delta);
                    drawDice(delta);
                    drawGiftBox();
                    // drawCardMessage draws the halo first. In this state the halo therefore lies
                    // above the gift box and dice, but below the message and the card.
                    drawCardMessage(delta);
                }

                drawHud(delta);
                break;
            case PLAYER_CARD_CONFIRM:
                drawBoxes();
                drawDialog(delta);

                if (!game.isCardPanelMinimized()) {
                    drawSpeech(true, delta);
                    drawQuitAndSettingButtons(delta);
                    drawDice(delta);
                    drawRewardItems();
                    // drawCardSelection draws the prompt, the selector frame and the six card
                    // buttons. renderCardPanel then adds the selected card's details, or the ok
                    // button, after them.
                    drawCardSelection();
                    renderCardPanel(delta);
                }

                drawHud(delta);
                break;
            case PLAYER_SELECT:
                drawBoxes();
                drawDialog(delta);

                if (!game.isCardPanelMinimized()) {
                    drawSpeech(true, delta);
                    drawQuitAndSettingButtons(delta);
                    drawDice(delta);
                    drawRewardItems();
                    drawCardSelection();
                    // When the total is zero or less, this state leaves out the hand cursor.
                    if (currentPerson.getTotal() > 0) {
                        drawHandCursor();
                    }
                    renderCardPanel(delta);
                }

                drawHud(delta);
                break;
            // The three player card states differ only in their last helper: six options, two
            // options or block selection. Each one draws the hand cursor before that helper.
            case PLAYER_CARD_LUCKY:
                drawBoxes();
                drawDialog(delta);

                if (!game.isCardPanelMinimized()) {
                    drawSpeech(false, delta);
                    drawQuitAndSettingButtons(delta);
                    drawTurnOrder();
                    drawDice(delta);
                    drawHandCursor();
                    drawSixOptions(delta);
                }

                drawHud(delta);
                break;
            case PLAYER_CARD_SELECT:
                drawBoxes();
                drawDialog(delta);

                if (!game.isCardPanelMinimized()) {
                    drawSpeech(false, delta);
                    drawQuitAndSettingButtons(delta);
                    drawTurnOrder();
                    drawDice(delta);
                    drawHandCursor();
                    drawTwoOptions(delta);
                }

                drawHud(delta);
                break;
            case PLAYER_CARD_BLOCK:
                drawBoxes();
                drawDialog(delta);

                if (!game.isCardPanelMinimized()) {
                    drawSpeech(false, delta);
                    drawQuitAndSettingButtons(delta);
                    drawTurnOrder();
                    drawDice(delta);
                    drawHandCursor();
                    drawBlockSelection(delta);
                }

                drawHud(delta);
                break;
            // AI_CARD_CONFIRM draws exactly the helpers AI_SELECT draws, in the same order.
            // Neither calls renderCardPanel, so the selected-card panel appears only in the player
            // states.
            case AI_CARD_CONFIRM:
                drawBoxes();
                drawDialog(delta);
                drawSpeech(true, delta);
                drawQuitAndSettingButtons(delta);
                drawBadge();
                drawDice(delta);
                drawRewardItems();
                drawCardSelection();
                drawHud(delta);
                break;
            // AI_CARD_SELECT_CONFIRM draws the same helpers as AI_CARD_SELECT. The LUCKY pair and
            // the BLOCK pair below are matched in the same way.
            case AI_CARD_SELECT_CONFIRM:
                drawBoxes();
                drawDialog(delta);
                drawSpeech(false, delta);
                drawQuitAndSettingButtons(delta);
                drawBadge();
                drawTurnOrder();
                drawDice(delta);
                drawTwoOptions(delta);
                drawHud(delta);
                break;
            case AI_CARD_LUCKY_CONFIRM:
                drawBoxes();
                drawDialog(delta);
                drawSpeech(false, delta);
                drawQuitAndSettingButtons(delta);
                drawBadge();
                drawTurnOrder();
                drawDice(delta);
                drawSixOptions(delta);
                drawHud(delta);
                break;
            case AI_CARD_BLOCK_CONFIRM:
                drawBoxes();
                drawDialog(delta);
                drawSpeech(false, delta);
                drawQuitAndSettingButtons(delta);
                drawBadge();
                drawTurnOrder();
                drawDice(delta);
                drawBlockSelection(delta);
                drawHud(delta);
                break;
            case AI_SELECT:
                drawBoxes();
                drawDialog(delta);
                drawSpeech(true, delta);
                drawQuitAndSettingButtons(delta);
                drawBadge();
                drawDice(delta);
                drawRewardItems();
                drawCardSelection();
                drawHud(delta);
                break;
            case AI_CARD_SELECT:
                drawBoxes();
                drawDialog(delta);
                drawSpeech(false, delta);
                drawQuitAndSettingButtons(delta);
                drawBadge();
                drawTurnOrder();
                drawDice(delta);
                drawTwoOptions(delta);
                drawHud(delta);
                break;
            case AI_CARD_LUCKY:
                drawBoxes();
                drawDialog(delta);
                drawSpeech(false, delta);
                drawQuitAndSettingButtons(delta);
                drawBadge();
                drawTurnOrder();
                drawDice(delta);
                drawSixOptions(delta);
                drawHud(delta);
                break;
            case AI_CARD_BLOCK:
                drawBoxes();
                drawDialog(delta);
                drawSpeech(false, delta);
                drawQuitAndSettingButtons(delta);
                drawBadge();
                drawTurnOrder();
                drawDice(delta);
                drawBlockSelection(delta);
                drawHud(delta);
                break;
            // START draws only the highlight, the boxes and the HUD over the board.
            case START:
                drawHighlight();
                drawBoxes();
                drawHud(delta);
                break;
            // LOST_TURN puts the notifier's lost-turn drawing between the boxes and the HUD.
            case LOST_TURN:
                drawHighlight();
                drawBoxes();
                drawLostTurn(delta);
                drawHud(delta);
                break;
            case GAME_OVER:
                drawHighlight();
                drawBoxes();
                drawParticles();
                drawHud(delta);
                // This is the only case where anything is drawn after drawHud.
                drawCurrentPersonFront(delta);
                break;
            // SELECT_DICE is DICE_ROLL plus drawNotifier at the end of the panel, and
            // SELECT_DICE_GIFT is DICE_GIFT plus the same call. Both are among the six states in
            // which drawDialog draws nothing until currentPerson.isLast().
            case SELECT_DICE:
                drawBoxes();
                drawDialog(delta);

                if (!game.isCardPanelMinimized()) {
                    drawSpeech(false, delta);
                    drawQuitAndSettingButtons(delta);
                    drawTurnOrder();
                    drawLevelButtons();
                    drawDice(delta);
                    drawNotifier(delta);
                }

                drawHud(delta);
                break;
            case SELECT_DICE_GIFT:
                drawBoxes();
                drawDialog(delta);

                if (!game.isCardPanelMinimized()) {
                    drawSpeech(false, delta);
                    drawQuitAndSettingButtons(delta);
                    drawGiftBox();
                    drawLevelIcons();
                    drawDice(delta);
                    drawNotifier(delta);
                }

                drawHud(delta);
                break;
        }

        // The pause overlay comes after the switch so it covers any state's content. It sits
        // before end so it is still part of this batch.
        drawPauseOverlay();
        // end flushes everything batched in this frame. If a new return skipped this line, the
        // batch would stay drawing, and the next begin would throw.
        batch.end();
    }

    /**
     * This uses the same layout as drawDialog720, but states are matched by enum constant rather
     * than ordinal, and the dialog image sits at -50, 66 instead of 63, 9. The same isLast rule
     * holds: the listed states draw nothing while it is false.
     */
    private void drawDialogDefault(float delta) {
        switch (game.getState()) {
            case SELECT_DICE_GIFT:
            case SELECT_DICE:
            case PLAYER_SELECT:
            case PLAYER_CARD_SELECT:
            case PLAYER_CARD_LUCKY:
            case PLAYER_CARD_BLOCK:
                if (currentPerson.isLast()) {

                    if (game.isCardPanelMinimized()) {
                        if (GamePrefs.language == 1) {
                            maximizeButton.draw(batch, delta);
                        } else {
                            maximizeEnButton.draw(batch, delta);
                        }
                        handCursor.updateShift(delta);
                        handCursor.draw(batch);
                    } else {
                        batch.setColor(1, 1, 1, 0.95f);
                        // -50,66 is the 768 point -25,33 doubled, in step with the rest of the
                        // fallback layout.
                        batch.draw(GameAssets.dialogImage, -50, 66);
                        batch.setColor(1, 1, 1, 1);

                        if (GamePrefs.language == 1) {
                            minimizeButton.draw(batch, delta);
                        } else {
                            minimizeEnButton.draw(batch, delta);
                        }
                    }
                }

                break;
            default:
                // no actions, just draw dialog
                batch.setColor(1, 1, 1, 0.95f);
                batch.draw(GameAssets.dialogImage, -50, 66);
                batch.setColor(1, 1, 1, 1);
                break;
        }
    }

    /**
     * Draws the large gift icon and the localized gift label for the current height. DICE_GIFT,
     * GIFT_RESULT and SELECT_DICE_GIFT use it.
     */
    private void drawGiftBox() {
        switch (GameConfig.screenHeight) {
            case 480:
                // Some coordinates are written as sums. On 480, 4 + 556 is 560 and 6 + 258 is 264;
                // on 720 the icon is at 84 + 756, which is 840,396.
                batch.draw(GameAssets.iconGiftLarge, 4 + 556, 6 + 258);
                GameAssets.menuShadowFont.draw(batch, strings.getLocalizedString(screen, "gift"), 540, 254, 161, Align.center, true);
                break;
            case 720:
                batch.draw(GameAssets.iconGiftLarge, 84 + 756, 396);
                GameAssets.menuShadowFont.draw(batch, strings.getLocalizedString(screen, "gift"), 810, 381, 242, Align.center, true);
                break;
            case 768:
                batch.draw(GameAssets.iconGiftLarge, 44 + 708, 420);
                GameAssets.menuShadowFont.draw(batch, strings.getLocalizedString(screen, "gift"), 722, 405, 242, Align.center, true);
                break;
            case 1080:
                // 504 + 756 is 1260, so the 1080 icon sits at 1260,594, with its label box
                // starting at 1215 and 362 wide.
                batch.draw(GameAssets.iconGiftLarge, 504 + 756, 594);
                GameAssets.menuShadowFont.draw(batch, strings.getLocalizedString(screen, "gift"), 1215, 572, 362, Align.center, true);
                break;
            default:
                batch.draw(GameAssets.iconGiftLarge, 1504, 840);
                GameAssets.menuShadowFont.draw(batch, strings.getLocalizedString(screen, "gift"), 1444, 810, 484, Align.center, true);
                break;
        }
    }

    /**
     * Draw the highlight, only used for a few states
     */
    private void drawHighlight() {
        highlight.render(batch);
    }

    /**
     * Renders the panel describing the selected card.
     *
     * @param delta frame time passed on to the widgets
     */
    private void renderCardPanel(float delta){
        // getCardSelected is 1 to 6 for a card. Zero or below means no card is selected, and the
        // else branch at the end handles that case.
        int cardSelected = game.getCardSelected();
        if(cardSelected > 0){
            // This tint is for the background only. It drops to 0.2 for the divider and returns to
            // opaque before the card image and text are drawn.
            batch.setColor(1f, 1f, 1f, 0.95f);
            // layout depends on the screen height
            switch (GameConfig.screenHeight) {
            case 480:{
                batch.draw(GameAssets.rectBlack, 42f, 194f); //background
                // The arrow steps 80 per card from 187, so card 3 points at 187 + 160 = 347 and
                // card 6 at 587.
                batch.draw(GameAssets.arrows.get(1), 187f + (80 * (cardSelected - 1)), 171f);
                batch.setColor(1f, 1f, 1f, 0.2f);
                // A strip of rectWhite 539 long and 1 high, at 0.2 alpha, draws a thin divider
                // line level with the bottom of the card image.
                batch.draw(GameAssets.rectWhite, 168f, 358f, 539f, 1);
                batch.setColor(1f, 1f, 1f, 1f);
                GameAssets.titleFont.setColor(TextColors.NORMAL);
                // Each case draws the card at 94,358, its title 60 above that row and its
                // description below it. A value above 6 draws no card, but still draws the amount
                // line and the use and skip buttons.
                switch (cardSelected) {
                case 1: //Reroll
                    batch.draw(GameAssets.cardReroll,94,358);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_reroll"), 168f, 358f + 60f, 250f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_reroll_description"), 94f, 337f, 613f, Align.left, true);
                    break;
                case 2: //Stay
                    batch.draw(GameAssets.cardStay,94,358);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_stay"), 168f, 358f + 60f, 250f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_stay_description"), 94f, 337f, 613f, Align.left, true);
                    break;
                case 3: //Select
                    batch.draw(GameAssets.cardSelect,94,358);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_select"), 168f, 358f + 60f, 250f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_select_description"), 94f, 337f, 613f, Align.left, true);
                    break;
                case 4: //Lock
                    batch.draw(GameAssets.cardLock,94,358);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_lock"), 168f, 358f + 60f, 250f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_lock_description"), 94f, 337f, 613f, Align.left, true);
                    break;
                case 5: //Luck
                    batch.draw(GameAssets.cardLucky,94,358);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_lucky"), 168f, 358f + 60f, 250f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_lucky_description"), 94f, 337f, 613f, Align.left, true);
                    break;
                case 6: //Block
                    batch.draw(GameAssets.cardBlock,94,358);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_block"), 168f, 358f + 60f, 250f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_block_description"), 94f, 337f, 613f, Align.left, true);
                    break;
                default:
                    break;
                }
                // The amount line joins the localized card_amount text and getCountByType for the
                // selected card, with no separator added here.
                GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_amount") + currentPerson.getCountByType(cardSelected),168f, 387f, 250f, Align.left, true);
                break;}
            case 1080:{
                batch.draw(GameAssets.rectBlack, 95f, 437f); //background
                // The 1080 arrow steps 180 per card from 421, so card 6 points at 421 + 900 =
                // 1321.
                batch.draw(GameAssets.arrows.get(1), 421f + (180 * (cardSelected - 1)), 386f);
                batch.setColor(1f, 1f, 1f, 0.2f);
                batch.draw(GameAssets.rectWhite, 378f, 806f, 1213f, 2);
                batch.setColor(1f, 1f, 1f, 1f);
                GameAssets.titleFont.setColor(TextColors.NORMAL);
                switch (cardSelected) {
                case 1: //Reroll
                    batch.draw(GameAssets.cardReroll,212,806);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_reroll"), 378f, 806f + 135f, 563f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_reroll_description"), 212f, 758f, 1379f, Align.left, true);
                    break;
                case 2: //Stay
                    batch.draw(GameAssets.cardStay,212,806);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_stay"), 378f, 806f + 135f, 563f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_stay_description"), 212f, 758f, 1379f, Align.left, true);
                    break;
                case 3: //Select
                    batch.draw(GameAssets.cardSelect,212,806);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_select"), 378f, 806f + 135f, 563f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_select_description"), 212f, 758f, 1379f, Align.left, true);
                    break;					               	
                case 4: //Lock
                    batch.draw(GameAssets.cardLock,212,806);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_lock"), 378f, 806f + 135f, 563f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_lock_description"), 212f, 758f, 1379f, Align.left, true);
                    break;
                case 5: //Luck
                    batch.draw(GameAssets.cardLucky,212,806);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_lucky"), 378f, 806f + 135f, 563f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_lucky_description"), 212f, 758f, 1379f, Align.left, true);
                    break;					               	
                case 6: //Block
                    batch.draw(GameAssets.cardBlock,212,806);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_block"), 378f, 806f + 135f, 563f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_block_description"), 212f, 758f, 1379f, Align.left, true);
                    break;
                default:
                    break;
                }
                // 935 - 64 is 871, the amount line's baseline on 1080.
                GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_amount") + currentPerson.getCountByType(cardSelected),378f, 935f - 64f, 563f, Align.left, true);
                break;}
            case 720:{
                batch.draw(GameAssets.rectBlack, 63f, 291f); //background
                // The 720 arrow steps 120 per card from 281, which is 1.5 times the 480 step of
                // 80.
                batch.draw(GameAssets.arrows.get(1), 281f + (120 * (cardSelected - 1)), 257f);
                batch.setColor(1f, 1f, 1f, 0.2f);
                batch.draw(GameAssets.rectWhite, 252f, 537f, 809f, 2);
                batch.setColor(1f, 1f, 1f, 1f);
                GameAssets.titleFont.setColor(TextColors.NORMAL);
                switch (cardSelected) {
                case 1: //Reroll
                    batch.draw(GameAssets.cardReroll,141,537);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_reroll"), 252f, 537f + 90f, 375f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_reroll_description"), 141f, 506f, 920f, Align.left, true);
                    break;
                case 2: //Stay
                    batch.draw(GameAssets.cardStay,141,537);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_stay"), 252f, 537f + 90f, 375f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_stay_description"), 141f, 506f, 920f, Align.left, true);
                    break;
                case 3: //Select
                    batch.draw(GameAssets.cardSelect,141,537);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_select"), 252f, 537f + 90f, 375f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_select_description"), 141f, 506f, 920f, Align.left, true);
                    break;					               	
                case 4: //Lock
                    batch.draw(GameAssets.cardLock,141,537);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_lock"), 252f, 537f + 90f, 375f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_lock_description"), 141f, 506f, 920f, Align.left, true);
                    break;
                case 5: //Luck
                    batch.draw(GameAssets.cardLucky,141,537);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_lucky"), 252f, 537f + 90f, 375f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_lucky_description"), 141f, 506f, 920f, Align.left, true);
                    break;					               	
                case 6: //Block
                    batch.draw(GameAssets.cardBlock,141,537);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_block"), 252f, 537f + 90f, 375f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_block_description"), 141f, 506f, 920f, Align.left, true);
                    break;
                default:
                    break;
                }
                GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_amount") + currentPerson.getCountByType(cardSelected),252f, 581f, 375f, Align.left, true);
                break;}
            case 768:{
                batch.draw(GameAssets.rectBlack,-25f, 315f); //background
                // 768 uses the 720 step of 120 but starts at 193, which is 88 to the left of 281.
                batch.draw(GameAssets.arrows.get(1), 193f + (120 * (cardSelected - 1)), 281f);
                batch.setColor(1f, 1f, 1f, 0.2f);
                batch.draw(GameAssets.rectWhite, 164f, 561f, 809f, 2);
                batch.setColor(1f, 1f, 1f, 1f);
                GameAssets.titleFont.setColor(TextColors.NORMAL);
                switch (cardSelected) {
                case 1: //Reroll
                    batch.draw(GameAssets.cardReroll,53,561);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_reroll"), 164f, 561f + 90f, 375f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_reroll_description"), 53f, 530f, 920f, Align.left, true);
                    break;
                case 2: //Stay
                    batch.draw(GameAssets.cardStay,53,561);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_stay"), 164f, 561f + 90f, 375f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_stay_description"), 53f, 530f, 920f, Align.left, true);
                    break;
                case 3: //Select
                    batch.draw(GameAssets.cardSelect,53,561);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_select"), 164f, 561f + 90f, 375f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_select_description"), 53f, 530f, 920f, Align.left, true);
                    break;					               	
                case 4: //Lock
                    batch.draw(GameAssets.cardLock,53,561);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_lock"), 164f, 561f + 90f, 375f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_lock_description"), 53f, 530f, 920f, Align.left, true);
                    break;
                case 5: //Luck
                    batch.draw(GameAssets.cardLucky,53,561);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_lucky"), 164f, 561f + 90f, 375f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_lucky_description"), 53f, 530f, 920f, Align.left, true);
                    break;					               	
                case 6: //Block
                    batch.draw(GameAssets.cardBlock,53,561);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_block"), 164f, 561f + 90f, 375f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_block_description"), 53f, 530f, 920f, Align.left, true);
                    break;
                default:
                    break;
                }
                GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_amount") + currentPerson.getCountByType(cardSelected),164f, 605f, 375f, Align.left, true);
                break;}
            default:{
                // The fallback background sits at -50,630, the 768 point -25,315 doubled.
                batch.draw(GameAssets.rectBlack,-50f, 630f); //background
                // Steps 240 per card from 386, so card 6 is at 1586.
                batch.draw(GameAssets.arrows.get(1), 386f + (240 * (cardSelected - 1)), 562f);
                batch.setColor(1f, 1f, 1f, 0.2f);
                batch.draw(GameAssets.rectWhite, 328f, 1122f, 1618f, 4);
                batch.setColor(1f, 1f, 1f, 1f);
                GameAssets.titleFont.setColor(TextColors.NORMAL);
                switch (cardSelected) {
                case 1: //Reroll
                    batch.draw(GameAssets.cardReroll,106,1122);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_reroll"), 328f, 1122f + 180f, 750f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_reroll_description"), 106f, 1060f, 1840f, Align.left, true);
                    break;
                case 2: //Stay
                    batch.draw(GameAssets.cardStay,106,1122);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_stay"), 328f, 1122f + 180f, 750f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_stay_description"), 106f, 1060f, 1840f, Align.left, true);
                    break;
                case 3: //Select
                    batch.draw(GameAssets.cardSelect,106,1122);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_select"), 328f, 1122f + 180f, 750f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_select_description"), 106f, 1060f, 1840f, Align.left, true);
                    break;					               	
                case 4: //Lock
                    batch.draw(GameAssets.cardLock,106,1122);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_lock"), 328f, 1122f + 180f, 750f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_lock_description"), 106f, 1060f, 1840f, Align.left, true);
                    break;
                case 5: //Luck
                    batch.draw(GameAssets.cardLucky,106,1122);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_lucky"), 328f, 1122f + 180f, 750f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_lucky_description"), 106f, 1060f, 1840f, Align.left, true);
                    break;					               	
                case 6: //Block
                    batch.draw(GameAssets.cardBlock,106,1122);
                    GameAssets.titleFont.draw(batch, strings.getLocalizedString(screen, "card_block"), 328f, 1122f + 180f, 750f, Align.left, true);
                    GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_block_description"), 106f, 1060f, 1840f, Align.left, true);
                    break;
                default:
                    break;
                }
                GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "card_amount") + currentPerson.getCountByType(cardSelected),328f, 1210f, 750f, Align.left, true);
                break;}
            }
            // Only language value 1 picks the plain use and skip buttons; every other value picks
            // the EN pair.
            if(GamePrefs.language == 1){
                // No position is passed here, so the use and skip toggles draw wherever their own
                // state places them, whatever the height.
                useButton.draw(batch,delta);
                skipButton.draw(batch,delta);
            }else{
                useEnButton.draw(batch,delta);
                skipEnButton.draw(batch,delta);
            }
        } else {
            // With no card selected, okButton is drawn only while currentPerson reports isLast.
            if (currentPerson.isLast()) {
                okButton.draw(batch, delta);
            }
        }
    }

    /**
     * Sends the call to the dialog method for the exact screen height. Any height not listed, such
     * as 600, goes to drawDialogDefault.
     */
    private void drawDialog(float delta)
    {
        int screenHeight = GameConfig.screenHeight;
        if (screenHeight == 480)
        {
            drawDialog480(delta);
        }
        else if (screenHeight == 720)
        {
            drawDialog720(delta);
        }
        else if (screenHeight == 1080)
        {
            drawDialog1080(delta);
        }
        else if (screenHeight == 768)
        {
            drawDialog768(delta);
        }
        else
        {
            drawDialogDefault(delta);
        }
    }

    /**
     * Writes either the select-card prompt or the no-card prompt, frames the selected card, and
     * draws the six card buttons. PLAYER_CARD_CONFIRM, PLAYER_SELECT, AI_CARD_CONFIRM and
     * AI_SELECT use it.
     */
    private void drawCardSelection()
    {
        GameAssets.bodyFont.setColor(Color.WHITE);
        int screenHeight = GameConfig.screenHeight;
        if (screenHeight == 480)
        {
            batch.draw(GameAssets.labelBars.get(0), 119.0F, 178.0F);
            // A total above zero chooses select_card. Zero or a negative total chooses no_card.
            GameAssets.bodyFont.draw(batch, currentPerson.getTotal() > 0 ? strings.getLocalizedString(screen, "select_card") : strings.getLocalizedString(screen, "no_card"),
                    93.0F, 215.0F, 615.0F, Align.center, true);
        }
        else if (screenHeight == 720)
        {
            batch.draw(GameAssets.labelBars.get(0), 179.0F, 267.0F);
            GameAssets.bodyFont.draw(batch, currentPerson.getTotal() > 0 ? strings.getLocalizedString(screen, "select_card") : strings.getLocalizedString(screen, "no_card"),
                    140.0F, 323.0F, 923.0F, Align.center, true);
        }
        else if (screenHeight == 1080)
        {
            batch.draw(GameAssets.labelBars.get(0), 268.0F, 401.0F);
            GameAssets.bodyFont.draw(batch, currentPerson.getTotal() > 0 ? strings.getLocalizedString(screen, "select_card") : strings.getLocalizedString(screen, "no_card"),
                    209.0F, 484.0F, 1384.0F, Align.center, true);
        }
        else if (screenHeight == 768)
        {
            batch.draw(GameAssets.labelBars.get(0), 91.0F, 291.0F);
            GameAssets.bodyFont.draw(batch, currentPerson.getTotal() > 0 ? strings.getLocalizedString(screen, "select_card") : strings.getLocalizedString(screen, "no_card"),
                    52.0F, 347.0F, 923.0F, Align.center, true);
        }
        else
        {
            batch.draw(GameAssets.labelBars.get(0), 182.0F, 582.0F);
            GameAssets.bodyFont.draw(batch, currentPerson.getTotal() > 0 ? strings.getLocalizedString(screen, "select_card") : strings.getLocalizedString(screen, "no_card"),
                    104.0F, 694.0F, 1846.0F, Align.center, true);
        }

        // frame around the selected card; the selection is 1-based, 0 means none
        int selectedCard = game.getCardSelected();
        if (selectedCard > 0)
        {
            // Turns the 1-based selection into a column. On 480 the frame x is index × 80 + 165,
            // so card 1 is at 165 and card 6 at 5 × 80 + 165 = 565.
            int index = selectedCard - 1;
            screenHeight = GameConfig.screenHeight;
            if (screenHeight == 480)
            {
                // The frame is drawn at 70 by 70 here. 720 uses 105 and 1080 uses 158, about 1.5
                // and 2.25 times 70.
                batch.draw(GameAssets.cardSelector, index * 80 + 165, 106.0F, 70.0F, 70.0F);
            }
            else if (screenHeight == 720)
            {
                batch.draw(GameAssets.cardSelector, index * 120 + 248, 159.0F, 105.0F, 105.0F);
            }
            else if (screenHeight == 1080)
            {
                batch.draw(GameAssets.cardSelector, index * 180 + 371, 239.0F, 158.0F, 158.0F);
            }
            else if (screenHeight == 768)
            {
                // 768 starts at 160, 88 to the left of the 720 start of 248, and keeps the step of
                // 120.
                batch.draw(GameAssets.cardSelector, index * 120 + 160, 183.0F, 105.0F, 105.0F);
            }
            else
            {
                // The fallback doubles the 768 values: start 320, step 240, size 210.
                batch.draw(GameAssets.cardSelector, index * 240 + 320, 366.0F, 210.0F, 210.0F);
            }
        }

        // These action buttons are drawn on every call, whether or not a card is selected.
        blockCards.draw(batch);
        lockCards.draw(batch);
        luckyCards.draw(batch);
        rerollCards.draw(batch);
        selectCards.draw(batch);
        stayCards.draw(batch);
    }

    /**
     * Shows the block prompt and one button for each colour that can still be blocked.
     * PLAYER_CARD_BLOCK, AI_CARD_BLOCK_CONFIRM and AI_CARD_BLOCK use it.
     */
    private void drawBlockSelection(float delta)
    {
        GameAssets.bodyFont.setColor(Color.WHITE);
        int screenHeight = GameConfig.screenHeight;
        if (screenHeight == 480)
        {
            batch.draw(GameAssets.labelBars.get(0), 119.0F, 178.0F);
            GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "select_block"), 93.0F, 216.0F, 615.0F, Align.center, true);
        }
        else if (screenHeight == 720)
        {
            batch.draw(GameAssets.labelBars.get(0), 179.0F, 267.0F);
            GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "select_block"), 140.0F, 324.0F, 923.0F, Align.center, true);
        }
        else if (screenHeight == 1080)
        {
            batch.draw(GameAssets.labelBars.get(0), 268.0F, 401.0F);
            GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "select_block"), 209.0F, 486.0F, 1384.0F, Align.center, true);
        }
        else if (screenHeight == 768)
        {
            batch.draw(GameAssets.labelBars.get(0), 91.0F, 291.0F);
            GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "select_block"), 52.0F, 348.0F, 923.0F, Align.center, true);
        }
        else
        {
            batch.draw(GameAssets.labelBars.get(0), 182.0F, 582.0F);
            GameAssets.bodyFont.draw(batch, strings.getLocalizedString(screen, "select_block"), 104.0F, 696.0F, 1846.0F, Align.center, true);
        }

        // Works on a copy so that removeTurnColor and the removals below leave the turnColors field
        // intact.
        ArrayList<DiceColor> colors = new ArrayList<>(turnColors);
        // removeTurnColor receives the copy and the current person. The loop below then drops each
        // colour whose person reports isSelected.
        game.removeTurnColor(colors, currentPerson);
        for (int i = 0; i < colors.size(); i++)
        {
            // Removing at i moves the next element into slot i, so i-- makes the loop test that
            // element instead of skipping it. For [A, B, C] with A and B selected, both are
            // removed and only C remains.
            if (game.getPerson(colors.get(i)).isSelected())
            {
                colors.remove(i);
                i--;
            }
        }

        // one button per remaining block, stacked and centred for 1 to 3 blocks
        int size = colors.size();
        // Only sizes 1 to 3 draw buttons. A size of 0, or more than 3, leaves just the prompt.
        screenHeight = GameConfig.screenHeight;
        if (screenHeight == 480)
        {
            if (size == 1)
            {
                // setPosition runs on every call, so the button's stored place follows the
                // remaining count. The draw coordinates are 52 to the right of and 28 above that
                // position: 300,79 gives 352,107.
                blockButton1.setPosition(300, 79);
                blockButton1.draw(batch, 352, 107, 140, delta);
                // The colour's box image sits 14 to the right of and 4 above the button's
                // position: 300,79 gives 314,83.
                batch.draw(regionForColor(colors.get(0)), 314.0F, 83.0F);
            }
            else if (size == 2)
            {
                // Two buttons stack 52 apart, at 104 and 52. With three, they run from 130 down to
                // 26, also 52 apart.
                blockButton1.setPosition(300, 104);
                blockButton1.draw(batch, 352, 132, 140, delta);
                batch.draw(regionForColor(colors.get(0)), 314.0F, 108.0F);
                blockButton2.setPosition(300, 52);
                blockButton2.draw(batch, 352, 80, 140, delta);
                batch.draw(regionForColor(colors.get(1)), 314.0F, 56.0F);
            }
            else if (size == 3)
            {
                blockButton1.setPosition(300, 130);
                blockButton1.draw(batch, 352, 158, 140, delta);
                batch.draw(regionForColor(colors.get(0)), 314.0F, 134.0F);
                blockButton2.setPosition(300, 78);
                blockButton2.draw(batch, 352, 106, 140, delta);
                batch.draw(regionForColor(colors.get(1)), 314.0F, 82.0F);
                blockButton3.setPosition(300, 26);
                blockButton3.draw(batch, 352, 54, 140, delta);
                batch.draw(regionForColor(colors.get(2)), 314.0F, 30.0F);
            }
        }
        else if (screenHeight == 720)
        {
            if (size == 1)
            {
                // The 720 spacing is 78 per button, 1.5 × 52, and the box image offset grows to
                // 21,6.
                blockButton1.setPosition(450, 119);
                blockButton1.draw(batch, 528, 161, 210, delta);
                batch.draw(regionForColor(colors.get(0)), 471.0F, 125.0F);
            }
            else if (size == 2)
            {
                blockButton1.setPosition(450, 156);
                blockButton1.draw(batch, 528, 198, 210, delta);
                batch.draw(regionForColor(colors.get(0)), 471.0F, 162.0F);
                blockButton2.setPosition(450, 78);
                blockButton2.draw(batch, 528, 120, 210, delta);
                batch.draw(regionForColor(colors.get(1)), 471.0F, 84.0F);
            }
            else if (size == 3)
            {
                blockButton1.setPosition(450, 195);
                blockButton1.draw(batch, 528, 237, 210, delta);
                batch.draw(regionForColor(colors.get(0)), 471.0F, 201.0F);
                blockButton2.setPosition(450, 117);
                blockButton2.draw(batch, 528, 159, 210, delta);
                batch.draw(regionForColor(colors.get(1)), 471.0F, 123.0F);
                blockButton3.setPosition(450, 39);
                blockButton3.draw(batch, 528, 81, 210, delta);
                batch.draw(regionForColor(colors.get(2)), 471.0F, 45.0F);
            }
        }
        else if (screenHeight == 1080)
        {
            if (size == 1)
            {
                // The 1080 spacing is 117 per button (2.25 × 52), for example 293, 176 and 59 with
                // three buttons.
                blockButton1.setPosition(675, 178);
                blockButton1.draw(batch, 792, 241, 315, delta);
                batch.draw(regionForColor(colors.get(0)), 707.0F, 187.0F);
            }
            else if (size == 2)
            {
                blockButton1.setPosition(675, 234);
                blockButton1.draw(batch, 792, 297, 315, delta);
                batch.draw(regionForColor(colors.get(0)), 707.0F, 243.0F);
                blockButton2.setPosition(675, 117);
                blockButton2.draw(batch, 792, 180, 315, delta);
                batch.draw(regionForColor(colors.get(1)), 707.0F, 126.0F);
            }
            else if (size == 3)
            {
                blockButton1.setPosition(675, 293);
                blockButton1.draw(batch, 792, 356, 315, delta);
                batch.draw(regionForColor(colors.get(0)), 707.0F, 302.0F);
                blockButton2.setPosition(675, 176);
                blockButton2.draw(batch, 792, 239, 315, delta);
                batch.draw(regionForColor(colors.get(1)), 707.0F, 185.0F);
                blockButton3.setPosition(675, 59);
                blockButton3.draw(batch, 792, 122, 315, delta);
                batch.draw(regionForColor(colors.get(2)), 707.0F, 68.0F);
            }
        }
        else if (screenHeight == 768)
        {
            if (size == 1)
            {
                // 768 is the 720 layout moved 88 left and 24 up: 450,119 becomes 362,143.
                blockButton1.setPosition(362, 143);
                blockButton1.draw(batch, 440, 185, 210, delta);
                batch.draw(regionForColor(colors.get(0)), 383.0F, 149.0F);
            }
            else if (size == 2)
            {
                blockButton1.setPosition(362, 180);
                blockButton1.draw(batch, 440, 222, 210, delta);
                batch.draw(regionForColor(colors.get(0)), 383.0F, 186.0F);
                blockButton2.setPosition(362, 102);
                blockButton2.draw(batch, 440, 144, 210, delta);
                batch.draw(regionForColor(colors.get(1)), 383.0F, 108.0F);
            }
            else if (size == 3)
            {
                blockButton1.setPosition(362, 219);
                blockButton1.draw(batch, 440, 261, 210, delta);
                batch.draw(regionForColor(colors.get(0)), 383.0F, 225.0F);
                blockButton2.setPosition(362, 141);
                blockButton2.draw(batch, 440, 183, 210, delta);
                batch.draw(regionForColor(colors.get(1)), 383.0F, 147.0F);
                blockButton3.setPosition(362, 63);
                blockButton3.draw(batch, 440, 105, 210, delta);
                batch.draw(regionForColor(colors.get(2)), 383.0F, 69.0F);
            }
        }
        else
        {
            if (size == 1)
            {
                // The fallback doubles the 768 values: 362,143 becomes 724,286, and the value of
                // 210 becomes 420.
                blockButton1.setPosition(724, 286);
                blockButton1.draw(batch, 880, 370, 420, delta);
                batch.draw(regionForColor(colors.get(0)), 766.0F, 298.0F);
            }
            else if (size == 2)
            {
                blockButton1.setPosition(724, 360);
                blockButton1.draw(batch, 880, 444, 420, delta);
                batch.draw(regionForColor(colors.get(0)), 766.0F, 372.0F);
                blockButton2.setPosition(724, 204);
                blockButton2.draw(batch, 880, 288, 420, delta);
                batch.draw(regionForColor(colors.get(1)), 766.0F, 216.0F);
            }
            else if (size == 3)
            {
                blockButton1.setPosition(724, 438);
                blockButton1.draw(batch, 880, 522, 420, delta);
                batch.draw(regionForColor(colors.get(0)), 766.0F, 450.0F);
                blockButton2.setPosition(724, 282);
                blockButton2.draw(batch, 880, 366, 420, delta);
                batch.draw(regionForColor(colors.get(1)), 766.0F, 294.0F);
                blockButton3.setPosition(724, 126);
                blockButton3.draw(batch, 880, 210, 420, delta);
                batch.draw(regionForColor(colors.get(2)), 766.0F, 138.0F);
            }
        }
    }

    /**
     * Draws each target's icon with its own texture: target1 gets the coin effect, and targets 2
     * to 6 get the left, right, top, bottom and centre frame textures. The gift states use this in
     * place of drawLevelButtons.
     */
    private void drawLevelIcons()
    {
        target1.drawIcon(batch, GameAssets.coinEffectTexture);
        target2.drawIcon(batch, GameAssets.frameLeftTexture);
        target3.drawIcon(batch, GameAssets.frameRightTexture);
        target4.drawIcon(batch, GameAssets.frameTopTexture);
        target5.drawIcon(batch, GameAssets.frameBottomTexture);
        target6.drawIcon(batch, GameAssets.frameCenterTexture);
    }

    private void updateAndDrawHalo(float delta)
    {
        // Rotation adds up on the sprite at 0.02 degrees per millisecond, so 16.7 ms turns it
        // about 0.33 degrees, or 20 degrees per second. Only drawCardMessage calls this, and only
        // GIFT_RESULT calls that.
        halo.rotate(delta * 0.02F);
        halo.draw(batch);
    }

    // marks the given board tile with the lock icon
    private void drawLockIconDefault(int tile)
    {
        // Fallback slot table. Its cases are listed in a different order but cover the same 33
        // slots as the other layouts. Every value is twice the 768 one: 352,683 becomes 704,1366,
        // and slot 26's 916,366 becomes 1832,732.
        switch (tile)
        {
            case 52:
            {
                batch.draw(GameAssets.iconLockSmall, 1606.0F, 100.0F);
                break;
            }
            case 51:
            {
                batch.draw(GameAssets.iconLockSmall, 1380.0F, 100.0F);
                break;
            }
            case 50:
            {
                batch.draw(GameAssets.iconLockSmall, 1154.0F, 100.0F);
                break;
            }
            case 49:
            {
                batch.draw(GameAssets.iconLockSmall, 930.0F, 100.0F);
                break;
            }
            case 48:
            {
                batch.draw(GameAssets.iconLockSmall, 704.0F, 100.0F);
                break;
            }
            case 53:
            {
                batch.draw(GameAssets.iconLockSmall, 1832.0F, 100.0F);
                break;
            }
            case 39:
            {
                batch.draw(GameAssets.iconLockSmall, 704.0F, 352.0F);
                break;
            }
            case 44:
            {
                batch.draw(GameAssets.iconLockSmall, 1832.0F, 352.0F);
                break;
            }
            case 43:
            {
                batch.draw(GameAssets.iconLockSmall, 1606.0F, 352.0F);
                break;
            }
            case 42:
            {
                batch.draw(GameAssets.iconLockSmall, 1380.0F, 352.0F);
                break;
            }
            case 41:
            {
                batch.draw(GameAssets.iconLockSmall, 1154.0F, 352.0F);
                break;
            }
            case 40:
            {
                batch.draw(GameAssets.iconLockSmall, 930.0F, 352.0F);
                break;
            }
            case 31:
            {
                batch.draw(GameAssets.iconLockSmall, 930.0F, 606.0F);
                break;
            }
            case 34:
            {
                batch.draw(GameAssets.iconLockSmall, 1606.0F, 606.0F);
                break;
            }
            case 33:
            {
                batch.draw(GameAssets.iconLockSmall, 1380.0F, 606.0F);
                break;
            }
            case 32:
            {
                batch.draw(GameAssets.iconLockSmall, 1154.0F, 606.0F);
                break;
            }
            case 26:
            {
                batch.draw(GameAssets.iconLockSmall, 1832.0F, 732.0F);
                break;
            }
            case 25:
            {
                batch.draw(GameAssets.iconLockSmall, 1606.0F, 862.0F);
                break;
            }
            case 24:
            {
                batch.draw(GameAssets.iconLockSmall, 1380.0F, 862.0F);
                break;
            }
            case 23:
            {
                batch.draw(GameAssets.iconLockSmall, 1154.0F, 862.0F);
                break;
            }
            case 22:
            {
                batch.draw(GameAssets.iconLockSmall, 930.0F, 862.0F);
                break;
            }
            case 17:
            {
                batch.draw(GameAssets.iconLockSmall, 1832.0F, 1112.0F);
                break;
            }
            case 16:
            {
                batch.draw(GameAssets.iconLockSmall, 1606.0F, 1112.0F);
                break;
            }
            case 15:
            {
                batch.draw(GameAssets.iconLockSmall, 1380.0F, 1112.0F);
                break;
            }
            case 14:
            {
                batch.draw(GameAssets.iconLockSmall, 1154.0F, 1112.0F);
                break;
            }
            case 13:
            {
                batch.draw(GameAssets.iconLockSmall, 930.0F, 1112.0F);
                break;
            }
            case 12:
            {
                batch.draw(GameAssets.iconLockSmall, 704.0F, 1112.0F);
                break;
            }
            case 8:
            {
                batch.draw(GameAssets.iconLockSmall, 1832.0F, 1366.0F);
                break;
            }
            case 7:
            {
                batch.draw(GameAssets.iconLockSmall, 1606.0F, 1366.0F);
                break;
            }
            case 6:
            {
                batch.draw(GameAssets.iconLockSmall, 1380.0F, 1366.0F);
                break;
            }
            case 5:
            {
                batch.draw(GameAssets.iconLockSmall, 1154.0F, 1366.0F);
                break;
            }
            case 4:
            {
                batch.draw(GameAssets.iconLockSmall, 930.0F, 1366.0F);
                break;
            }
            case 3:
            {
                batch.draw(GameAssets.iconLockSmall, 704.0F, 1366.0F);
                break;
            }
        }
    }

    // ─── Drawing ─────────────────────────────────────────────────────────────
    // Draws the language-specific icon at a position chosen by the screen height.
    private void drawBadge() {
        // This is the reverse of the check in drawDialog1080, so the icon never appears in the
        // frames where the selection states draw their minimize or maximize buttons.
        if (currentPerson.isLast()) return;
        // The 480, 720 and 1080 points scale together (63, 95, 142). 768 and the fallback sit much
        // further left, and 14,1092 is twice 7,546.
        switch (GameConfig.screenHeight) {
            case 480:  batch.draw(GamePrefs.language == 1 ? GameAssets.thinkingIcon : GameAssets.thinkingIconEn,  63f, 348f);  break;
            case 720:  batch.draw(GamePrefs.language == 1 ? GameAssets.thinkingIcon : GameAssets.thinkingIconEn,  95f, 522f);  break;
            case 1080: batch.draw(GamePrefs.language == 1 ? GameAssets.thinkingIcon : GameAssets.thinkingIconEn, 142f, 783f);  break;
            case 768:  batch.draw(GamePrefs.language == 1 ? GameAssets.thinkingIcon : GameAssets.thinkingIconEn,   7f, 546f); break;
            default:   batch.draw(GamePrefs.language == 1 ? GameAssets.thinkingIcon : GameAssets.thinkingIconEn,  14f, 1092f); break;
        }
    }

    /**
     * Dialog for the 1080 layout at 95,14, which is 2.25 times the 480 point 42,6 rounded up (94.5
     * and 13.5).
     */
    private void drawDialog1080(float delta) {
        switch (game.getState()) {
            // In these six states nothing is drawn until currentPerson.isLast() is true. Other
            // states always draw the dialog.
            case SELECT_DICE:
            case SELECT_DICE_GIFT:
            case PLAYER_SELECT:
            case PLAYER_CARD_SELECT:
            case PLAYER_CARD_LUCKY:
            case PLAYER_CARD_BLOCK:
                if (currentPerson.isLast()) {
                    if (game.isCardPanelMinimized()) {
                        // Language 1 picks the plain button, and any other value falls back to the
                        // EN one.
                        if (GamePrefs.language == 1) maximizeButton.draw(batch, delta);
                        else maximizeEnButton.draw(batch, delta);
                        handCursor.updateShift(delta);
                        handCursor.draw(batch);
                    } else {
                        batch.setColor(1.0f, 1.0f, 1.0f, 0.95f);
                        // As in the other layouts, the 0.95 tint is reset right after this draw,
                        // so the minimize button is drawn fully opaque.
                        batch.draw(GameAssets.dialogImage, 95f, 14f);
                        batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                        if (GamePrefs.language == 1) minimizeButton.draw(batch, delta);
                        else minimizeEnButton.draw(batch, delta);
                    }
                }
                break;
            default:
                batch.setColor(1.0f, 1.0f, 1.0f, 0.95f);
                batch.draw(GameAssets.dialogImage, 95f, 14f);
                batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                break;
        }
    }

    /**
     * No coordinates are passed, so both toggles draw at their own positions. Every dialog state
     * in render calls this after drawSpeech.
     */
    private void drawQuitAndSettingButtons(float delta) {
        quitButton.draw(batch, delta);
        settingButton.draw(batch, delta);
    }

    // Lists the players in turn order for the current screen height and marks whose turn it is;
    // each name is drawn twice, a grey pass and a slightly offset second pass on top.
    private void drawTurnOrder()
    {
        // Reads the turn list from game on each call, not from the turnColors field cached at
        // construction.
        ArrayList<DiceColor> turns = game.getTurnColors();
        // turnCount moves the turn marker down one row per step. On 480 with four players, the
        // marker's y is 372 - 42 × turnCount, so 0 gives 372 and 3 gives 246.
        int turnCount = game.getTurnIndex();
        // Only counts of 2, 3 or 4 draw anything. Any other size skips the whole list, including
        // the turn marker.
        int playerCount = turns.size();

        if(playerCount == 4)
        {
            String playerName1 = game.getPerson(turns.get(0)).getName();
            String playerName2 = game.getPerson(turns.get(1)).getName();
            String playerName3 = game.getPerson(turns.get(2)).getName();
            String playerName4 = game.getPerson(turns.get(3)).getName();

            if(GameConfig.screenHeight == 480)
            {
                // The grey pass and the white pass use the same name positions, shifted by a unit
                // or two. The grey copy is drawn first, so it shows as a shadow beside the white
                // text.
                GameAssets.menuFont.setColor(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
                GameAssets.menuFont.draw(batch, playerName1, 596 , 391, 166, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 596 , 349, 166, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 596 , 307, 166, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName4, 596 , 265, 166, Align.left, true);

                GameAssets.menuFont.setColor(Color.WHITE);
                GameAssets.menuFont.draw(batch, playerName1, 595 , 392, 166, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 595 , 350, 166, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 595 , 308, 166, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName4, 595 , 266, 166, Align.left, true);

                // The box images sit 38 to the left of the white names and about 25 below each
                // baseline, with rows 42 apart on 480.
                batch.draw(regionForColor(turns.get(0)), 557, 366);
                batch.draw(regionForColor(turns.get(1)), 557, 324);
                batch.draw(regionForColor(turns.get(2)), 557, 282);
                batch.draw(regionForColor(turns.get(3)), 557, 240);

                batch.draw(GameAssets.turnImage, 526 , 372 - 42*turnCount);
            }
            else if(GameConfig.screenHeight == 720)
            {
                GameAssets.menuFont.setColor(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
                GameAssets.menuFont.draw(batch, playerName1, 894 , 587, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 894 , 524, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 894 , 461, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName4, 894 , 398, 249, Align.left, true);

                GameAssets.menuFont.setColor(Color.WHITE);
                GameAssets.menuFont.draw(batch, playerName1, 893 , 588, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 893 , 525, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 893 , 462, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName4, 893 , 399, 249, Align.left, true);

                batch.draw(regionForColor(turns.get(0)), 836, 549);
                batch.draw(regionForColor(turns.get(1)), 836, 486);
                batch.draw(regionForColor(turns.get(2)), 836, 423);
                batch.draw(regionForColor(turns.get(3)), 836, 360);

                batch.draw(GameAssets.turnImage, 789 , 557 - 63*turnCount);
            }
            else if(GameConfig.screenHeight == 1080)
            {
                GameAssets.menuFont.setColor(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
                GameAssets.menuFont.draw(batch, playerName1, 1341 , 880, 374, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 1341 , 785, 374, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 1341 , 691, 374, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName4, 1341 , 596, 374, Align.left, true);

                GameAssets.menuFont.setColor(Color.WHITE);
                GameAssets.menuFont.draw(batch, playerName1, 1339 , 882, 374, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 1339 , 788, 374, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 1339 , 693, 374, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName4, 1339 , 599, 374, Align.left, true);

                batch.draw(regionForColor(turns.get(0)), 1253, 824);
                batch.draw(regionForColor(turns.get(1)), 1253, 729);
                batch.draw(regionForColor(turns.get(2)), 1253, 635);
                batch.draw(regionForColor(turns.get(3)), 1253, 540);

                batch.draw(GameAssets.turnImage, 1184 , 837 - 95*turnCount);
            }
            else if(GameConfig.screenHeight == 768)
            {
                GameAssets.menuFont.setColor(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
                GameAssets.menuFont.draw(batch, playerName1, 806 , 611, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 806 , 548, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 806 , 485, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName4, 806 , 422, 249, Align.left, true);

                GameAssets.menuFont.setColor(Color.WHITE);
                GameAssets.menuFont.draw(batch, playerName1, 805 , 612, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 805 , 549, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 805 , 486, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName4, 805 , 423, 249, Align.left, true);

                batch.draw(regionForColor(turns.get(0)), 748, 573);
                batch.draw(regionForColor(turns.get(1)), 748, 510);
                batch.draw(regionForColor(turns.get(2)), 748, 447);
                batch.draw(regionForColor(turns.get(3)), 748, 384);

                batch.draw(GameAssets.turnImage, 701 , 581 - 63*turnCount);
            }
            else
            {
                GameAssets.menuFont.setColor(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
                GameAssets.menuFont.draw(batch, playerName1, 1612 , 1222, 498, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 1612 , 1096, 498, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 1612 , 970, 498, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName4, 1612 , 844, 498, Align.left, true);

                GameAssets.menuFont.setColor(Color.WHITE);
                GameAssets.menuFont.draw(batch, playerName1, 1610 , 1224, 498, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 1610 , 1098, 498, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 1610 , 972, 498, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName4, 1610 , 846, 498, Align.left, true);

                batch.draw(regionForColor(turns.get(0)), 1496, 1146);
                batch.draw(regionForColor(turns.get(1)), 1496, 1020);
                batch.draw(regionForColor(turns.get(2)), 1496, 894);
                batch.draw(regionForColor(turns.get(3)), 1496, 768);

                batch.draw(GameAssets.turnImage, 1402 , 1162 - 126*turnCount);
            }
        }
        else if(playerCount == 3)
        {
            String playerName1 = game.getPerson(turns.get(0)).getName();
            String playerName2 = game.getPerson(turns.get(1)).getName();
            String playerName3 = game.getPerson(turns.get(2)).getName();

            // The three-player list starts 21 lower than the four-player list, with the first name
            // at 370 instead of 391, and keeps the 42-unit row step.
            if(GameConfig.screenHeight == 480)
            {
                GameAssets.menuFont.setColor(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
                GameAssets.menuFont.draw(batch, playerName1, 596 , 370, 166, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 596 , 328, 166, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 596 , 286, 166, Align.left, true);

                GameAssets.menuFont.setColor(Color.WHITE);
                GameAssets.menuFont.draw(batch, playerName1, 595 , 371, 166, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 595 , 329, 166, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 595 , 287, 166, Align.left, true);

                batch.draw(regionForColor(turns.get(0)), 557, 345);
                batch.draw(regionForColor(turns.get(1)), 557, 303);
                batch.draw(regionForColor(turns.get(2)), 557, 261);

                batch.draw(GameAssets.turnImage, 526 , 349 - 42*turnCount);

            }
            else if(GameConfig.screenHeight == 720)
            {
                GameAssets.menuFont.setColor(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
                GameAssets.menuFont.draw(batch, playerName1, 894 , 555, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 894 , 492, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 894 , 429, 249, Align.left, true);

                GameAssets.menuFont.setColor(Color.WHITE);
                GameAssets.menuFont.draw(batch, playerName1, 893 , 557, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 893 , 494, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 893 , 431, 249, Align.left, true);

                batch.draw(regionForColor(turns.get(0)), 836, 518);
                batch.draw(regionForColor(turns.get(1)), 836, 455);
                batch.draw(regionForColor(turns.get(2)), 836, 392);

                batch.draw(GameAssets.turnImage, 789 , 523 - 63*turnCount);
            }
            else if(GameConfig.screenHeight == 1080)
            {
                GameAssets.menuFont.setColor(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
                GameAssets.menuFont.draw(batch, playerName1, 1341 , 833, 374, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 1341 , 738, 374, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 1341 , 644, 374, Align.left, true);

                GameAssets.menuFont.setColor(Color.WHITE);
                GameAssets.menuFont.draw(batch, playerName1, 1339 , 835, 374, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 1339 , 740, 374, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 1339, 646, 374, Align.left, true);

                batch.draw(regionForColor(turns.get(0)), 1253, 776);
                batch.draw(regionForColor(turns.get(1)), 1253, 682);
                batch.draw(regionForColor(turns.get(2)), 1253, 587);

                batch.draw(GameAssets.turnImage, 1184 , 785 - 95*turnCount);
            }
            else if(GameConfig.screenHeight == 768)
            {
                GameAssets.menuFont.setColor(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
                GameAssets.menuFont.draw(batch, playerName1, 806 , 579, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 806 , 516, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 806 , 453, 249, Align.left, true);

                GameAssets.menuFont.setColor(Color.WHITE);
                GameAssets.menuFont.draw(batch, playerName1, 805 , 581, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 805 , 518, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 805 , 455, 249, Align.left, true);

                batch.draw(regionForColor(turns.get(0)), 748, 542);
                batch.draw(regionForColor(turns.get(1)), 748, 479);
                batch.draw(regionForColor(turns.get(2)), 748, 416);

                batch.draw(GameAssets.turnImage, 701 , 547 - 63*turnCount);
            }
            else
            {
                GameAssets.menuFont.setColor(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
                GameAssets.menuFont.draw(batch, playerName1, 1612 , 1158, 498, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 1612 , 1032, 498, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 1612 , 906, 498, Align.left, true);

                GameAssets.menuFont.setColor(Color.WHITE);
                GameAssets.menuFont.draw(batch, playerName1, 1610 , 1162, 498, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 1610 , 1036, 498, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName3, 1610 , 910, 498, Align.left, true);

                batch.draw(regionForColor(turns.get(0)), 1496, 1084);
                batch.draw(regionForColor(turns.get(1)), 1496, 958);
                batch.draw(regionForColor(turns.get(2)), 1496, 832);

                batch.draw(GameAssets.turnImage, 1402 , 1094 - 126*turnCount);
            }

        }
        else if(playerCount == 2)
        {
            String playerName1 = game.getPerson(turns.get(0)).getName();
            String playerName2 = game.getPerson(turns.get(1)).getName();

            // The two-player list starts one full row lower than the four-player list, with the
            // first name at 349 instead of 391.
            if(GameConfig.screenHeight == 480)
            {
                GameAssets.menuFont.setColor(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
                GameAssets.menuFont.draw(batch, playerName1, 596 , 349, 166, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 596 , 307, 166, Align.left, true);

                GameAssets.menuFont.setColor(Color.WHITE);
                GameAssets.menuFont.draw(batch, playerName1, 595 , 350, 166, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 595 , 308, 166, Align.left, true);

                batch.draw(regionForColor(turns.get(0)), 557, 324);
                batch.draw(regionForColor(turns.get(1)), 557, 282);

                batch.draw(GameAssets.turnImage, 526 , 328 - 42*turnCount);
            }
            else if(GameConfig.screenHeight == 720)
            {
                GameAssets.menuFont.setColor(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
                GameAssets.menuFont.draw(batch, playerName1, 894 , 524, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 894 , 461, 249, Align.left, true);

                GameAssets.menuFont.setColor(Color.WHITE);
                GameAssets.menuFont.draw(batch, playerName1, 893 , 525, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 893 , 462, 249, Align.left, true);

                batch.draw(regionForColor(turns.get(0)), 836, 486);
                batch.draw(regionForColor(turns.get(1)), 836, 423);

                batch.draw(GameAssets.turnImage, 789 , 491 - 63*turnCount);
            }
            else if(GameConfig.screenHeight == 1080)
            {
                GameAssets.menuFont.setColor(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
                GameAssets.menuFont.draw(batch, playerName1, 1341 , 785, 374, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 1341 , 691, 374, Align.left, true);

                GameAssets.menuFont.setColor(Color.WHITE);
                GameAssets.menuFont.draw(batch, playerName1, 1339 , 788, 374, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 1339 , 693, 374, Align.left, true);

                batch.draw(regionForColor(turns.get(0)), 1253, 729);
                batch.draw(regionForColor(turns.get(1)), 1253, 635);

                batch.draw(GameAssets.turnImage, 1184 , 738 - 95*turnCount);
            }
            else if(GameConfig.screenHeight == 768)
            {
                GameAssets.menuFont.setColor(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
                GameAssets.menuFont.draw(batch, playerName1, 806 , 548, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 806 , 485, 249, Align.left, true);

                GameAssets.menuFont.setColor(Color.WHITE);
                GameAssets.menuFont.draw(batch, playerName1, 805 , 549, 249, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 805 , 486, 249, Align.left, true);

                batch.draw(regionForColor(turns.get(0)), 748, 510);
                batch.draw(regionForColor(turns.get(1)), 748, 447);

                batch.draw(GameAssets.turnImage, 701 , 515 - 63*turnCount);
            }
            else
            {
                GameAssets.menuFont.setColor(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
                GameAssets.menuFont.draw(batch, playerName1, 1612 , 1096, 498, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 1612 , 970, 498, Align.left, true);

                GameAssets.menuFont.setColor(Color.WHITE);
                GameAssets.menuFont.draw(batch, playerName1, 1610 , 1098, 498, Align.left, true);
                GameAssets.menuFont.draw(batch, playerName2, 1610 , 972, 498, Align.left, true);

                batch.draw(regionForColor(turns.get(0)), 1496, 1020);
                batch.draw(regionForColor(turns.get(1)), 1496, 894);

                batch.draw(GameAssets.turnImage, 1402 , 1030 - 126*turnCount);
            }


        }
    }

    /**
     * Passes Gdx.graphics.getDeltaTime in seconds, not the millisecond delta the other helpers
     * receive, so the effect advances at real time.
     */
    private void drawParticles() {
        particleEffect.draw(batch, Gdx.graphics.getDeltaTime());
    }

    /**
     * Every state case except RESUME_FAILED calls this, right after the highlight when there is
     * one.
     */
    private void drawBoxes() {
        // Every box except the current one is drawn first; the current one is drawn last.
        if (redBox != currentBox && redBox != null) redBox.draw(batch);
        // Each box that is also currentBox is skipped in these checks, so it is drawn once,
        // after the rest, not twice.
        if (yellowBox != currentBox && yellowBox != null) yellowBox.draw(batch);
        if (greenBox != currentBox && greenBox != null) greenBox.draw(batch);
        if (blueBox != currentBox && blueBox != null) blueBox.draw(batch);
        // currentBox must be non-null here; unlike the other boxes it is drawn without a null
        // check.
        currentBox.draw(batch);
    }

    // Picks the layout routine matching the configured screen height.
    private void drawLockIcon(int index) {
        int height = GameConfig.screenHeight;
        // Heights match exactly, so any other value, such as 600 or 800, falls through to
        // drawLockIconDefault.
        if      (height == 480)    drawLockIcon480(index);
        else if (height == 720)   drawLockIcon720(index);
        else if (height == 1080)   drawLockIcon1080(index);
        else if (height == 768)   drawLockIcon768(index);
        else drawLockIconDefault(index);
    }

    /**
     * showReply is true in the result states, the confirm states and the two select states, and
     * false everywhere else. The person does the actual drawing.
     */
    private void drawSpeech(boolean showReply, float delta) {
        currentPerson.drawSpeech(batch, showReply, delta);
    }

    /** Maps a dice color to its box region. */
    private AtlasRegion regionForColor(DiceColor color) {
        // iRED, iGREEN, iBLUE and iYELLOW map to the comBox regions. RED, GREEN, BLUE and YELLOW
        // map to the playerBox regions.
        switch (color) {
            case iRED:    return GameAssets.comBoxRed;
            case iGREEN:  return GameAssets.comBoxGreen;
            case iBLUE:   return GameAssets.comBoxBlue;
            case iYELLOW: return GameAssets.comBoxYellow;
            case RED:    return GameAssets.playerBoxRed;
            case GREEN:  return GameAssets.playerBoxGreen;
            case BLUE:   return GameAssets.playerBoxBlue;
            case YELLOW: return GameAssets.playerBoxYellow;
            // Callers must handle null for any color not listed; a null color throws
            // NullPointerException.
            default:       return null;
        }
    }
}
