package com.rennorio.emlanhabachoc.render;

import app.widget.FlipButton;
import app.widget.FlipToggle;
import com.badlogic.gdx.graphics.g2d.f_2;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.utils.w0.e_2;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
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

import java.util.ArrayList;

// Screen renderer for the game. It holds the drawing assets and screen widgets, and its
// constructor fetches them from the game screen. It also places board icons at fixed slot
// coordinates for each layout height.
public class GameScreenRenderer {
    private GameScreen gameState;
    private k atlas;
    private f_2 atlas2;
    private com.badlogic.gdx.graphics.g2d.l batch;
    private d.a.a.v.k camera;
    private e_2 viewport;

    private FlipButton backgroundTexture;
    private FlipButton blockRegion2;
    private FlipButton blockRegion3;
    private FlipButton luckyRegion1;
    private FlipButton luckyRegion2;
    private FlipButton luckyRegion3;
    private FlipButton luckyRegion4;
    private FlipButton leftOption;
    private FlipButton rightOption;
    private FlipButton lowLeftOption;
    private FlipButton lowRightOption;
    private FlipToggle diceAnimNormalP1;
    private FlipToggle diceAnimNormalP2;
    private FlipToggle leftPanel2;
    private FlipToggle rightPanel2;
    private FlipToggle font;
    private FlipToggle leftLabel;
    private FlipToggle rightLabel;
    private FlipToggle diceAnimGiftP1;
    private FlipToggle diceAnimGiftP2;
    private FlipToggle effectOne;
    private FlipToggle effectTwo;
    private Customer animator;
    private IconLayout boardState;
    private Pawn cardOverlay;
    private PopupDialog effectLayer;
    private LevelButton coinEffect;
    private LevelButton frameLeft;
    private LevelButton frameRight;
    private LevelButton frameTop;
    private LevelButton frameBottom;
    private LevelButton frameCenter;
    private ActionButton leftPanel;
    private ActionButton rightPanel;
    private ActionButton counters;
    private ActionButton arrows;
    private ActionButton bottomPanel;
    private ActionButton bonusLabel;
    private TurnBanner counter;
    private LocalizedText strings;
    private DiceRoller cardType;
    private DiceActor background;
    private DiceActor assets;
    private DiceActor blockFrame;
    private DiceActor blockBack;
    private DiceActor cursorImage;
    private ArrayList<DiceColor> cards;
    private ArrayList<Integer> activeSlots;

    private final Module screen = Module.GameRenderer;

    /**
     * Every widget is fetched from gameState once, here. Those fields keep whatever objects the
     * getters return at construction time.
     */
    public GameScreenRenderer(GameScreen gameState) {
        this.gameState = gameState;
        strings = new LocalizedText();
        cardType = this.gameState.getDice();
        // Most card buttons come in pairs: a plain name and the same name with an _EN suffix. The
        // two members of a pair are stored in separate fields.
        font = this.gameState.getCardButton("ok");
        leftPanel2 = this.gameState.getCardButton("use");
        rightPanel2 = this.gameState.getCardButton("use_EN");
        leftLabel = this.gameState.getCardButton("skip");
        rightLabel = this.gameState.getCardButton("skip_EN");
        diceAnimNormalP1 = this.gameState.getCardButton("minimize");
        diceAnimNormalP2 = this.gameState.getCardButton("minimize_EN");
        diceAnimGiftP1 = this.gameState.getCardButton("maximize");
        diceAnimGiftP2 = this.gameState.getCardButton("maximize_EN");
        effectOne = this.gameState.getCardButton("quit");
        effectTwo = this.gameState.getCardButton("setting");
        leftOption = this.gameState.getButtonByName("select1");
        rightOption = this.gameState.getButtonByName("select2");
        luckyRegion1 = this.gameState.getButtonByName("lucky1");
        luckyRegion2 = this.gameState.getButtonByName("lucky2");
        luckyRegion3 = this.gameState.getButtonByName("lucky3");
        luckyRegion4 = this.gameState.getButtonByName("lucky4");
        lowLeftOption = this.gameState.getButtonByName("lucky5");
        lowRightOption = this.gameState.getButtonByName("lucky6");
        backgroundTexture = this.gameState.getButtonByName("block1");
        blockRegion2 = this.gameState.getButtonByName("block2");
        blockRegion3 = this.gameState.getButtonByName("block3");
        boardState = this.gameState.getHighlight();
        cardOverlay = this.gameState.getHandCursor();
        counter = this.gameState.getNotifier();
        activeSlots = this.gameState.getLockIndexes();
        cards = this.gameState.getTurnColors();
        atlas2 = this.gameState.getParticleEffect();
        effectLayer = this.gameState.getHud();
        // Targets are fetched by indexes 1 through 6. Index 0 is never requested here.
        coinEffect = gameState.getTargetByIndex(1);
        frameLeft = gameState.getTargetByIndex(2);
        frameRight = gameState.getTargetByIndex(3);
        frameTop = gameState.getTargetByIndex(4);
        frameBottom = gameState.getTargetByIndex(5);
        frameCenter = gameState.getTargetByIndex(6);
        leftPanel = gameState.getCardButtons(CardAction.BLOCK);
        rightPanel = gameState.getCardButtons(CardAction.LOCK);
        counters = gameState.getCardButtons(CardAction.LUCKY);
        arrows = gameState.getCardButtons(CardAction.REROLL);
        bottomPanel = gameState.getCardButtons(CardAction.SELECT);
        bonusLabel = gameState.getCardButtons(CardAction.STAY);
        // initCursor runs before batch and camera are assigned, so at that point both are still
        // null. Any use of them inside initCursor would fail.
        initCursor();
        // The batch is created here and not taken from gameState, so this renderer holds its own
        // instance.
        batch = new com.badlogic.gdx.graphics.g2d.l();
        createCameraAndViewport();
    }

    /**
     * Draws the board image and, in the first round only, the gift icons and the slot entries from
     * activeSlots. Each board image is placed with its lower-left corner at 0,0, so all the
     * coordinates below are offsets from that corner.
     */
    private void drawBoardFrame() {
        batch.a();
        // Only language value 1 picks the non-EN board images. Any other value, including 0 or an
        // unknown code, falls through to the EN images.
        if (GamePrefs.language == 1) {
            // The GamePrefs.iconBoard flag chooses between the icon board and the plain board
            // image, separately for each language.
            batch.a(GamePrefs.iconBoard ? GameAssets.iconBoard : GameAssets.boardImage, 0.0F, 0.0F);
        } else {
            batch.a(GamePrefs.iconBoard ? GameAssets.iconBoardEn : GameAssets.boardImageEn, 0.0F, 0.0F);
        }
        batch.b();
        // The gift icons and the activeSlots loop both sit inside this check. In any round other
        // than 1, only the board image is drawn.
        if (GameConfig.startRound == 1) {
            // Each height has its own set of eight gift positions, laid out as four x columns with
            // two y values each. The 720 and 1080 sets are the 480 set scaled by 1.5 and 2.25. For
            // example, 331,268 becomes 496.5,402 (rounded to 497,402) at 720, and 744.75,603
            // (rounded to 745,603) at 1080.
            if (GameConfig.screenHeight == 480) {
                batch.a(GameAssets.iconGiftSmall, 331.0F, 268.0F);
                batch.a(GameAssets.iconGiftSmall, 331.0F, 189.0F);
                batch.a(GameAssets.iconGiftSmall, 507.0F, 426.0F);
                batch.a(GameAssets.iconGiftSmall, 507.0F, 31.0F);
                batch.a(GameAssets.iconGiftSmall, 683.0F, 268.0F);
                batch.a(GameAssets.iconGiftSmall, 683.0F, 189.0F);
                batch.a(GameAssets.iconGiftSmall, 771.0F, 346.0F);
                batch.a(GameAssets.iconGiftSmall, 771.0F, 110.0F);
            } else if (GameConfig.screenHeight == 720) {
                batch.a(GameAssets.iconGiftSmall, 497.0F, 402.0F);
                batch.a(GameAssets.iconGiftSmall, 497.0F, 284.0F);
                batch.a(GameAssets.iconGiftSmall, 761.0F, 639.0F);
                batch.a(GameAssets.iconGiftSmall, 761.0F, 47.0F);
                batch.a(GameAssets.iconGiftSmall, 1025.0F, 402.0F);
                batch.a(GameAssets.iconGiftSmall, 1025.0F, 284.0F);
                batch.a(GameAssets.iconGiftSmall, 1157.0F, 519.0F);
                batch.a(GameAssets.iconGiftSmall, 1157.0F, 165.0F);

            } else if (GameConfig.screenHeight == 1080) {
                batch.a(GameAssets.iconGiftSmall, 745.0F, 603.0F);
                batch.a(GameAssets.iconGiftSmall, 745.0F, 425.0F);
                batch.a(GameAssets.iconGiftSmall, 1141.0F, 959.0F);
                batch.a(GameAssets.iconGiftSmall, 1141.0F, 70.0F);
                batch.a(GameAssets.iconGiftSmall, 1537.0F, 603.0F);
                batch.a(GameAssets.iconGiftSmall, 1537.0F, 425.0F);
                batch.a(GameAssets.iconGiftSmall, 1735.0F, 779.0F);
                batch.a(GameAssets.iconGiftSmall, 1735.0F, 248.0F);

            } else if (GameConfig.screenHeight == 768) {
                // The 768 set does not follow the same 1.6 scale of the 480 set in x, so edit
                // these values directly rather than deriving them.
                batch.a(GameAssets.iconGiftSmall, 420.0F, 431.0F);
                batch.a(GameAssets.iconGiftSmall, 420.0F, 303.0F);
                batch.a(GameAssets.iconGiftSmall, 645.0F, 683.0F);
                batch.a(GameAssets.iconGiftSmall, 645.0F, 51.0F);
                batch.a(GameAssets.iconGiftSmall, 870.0F, 431.0F);
                batch.a(GameAssets.iconGiftSmall, 870.0F, 303.0F);
                batch.a(GameAssets.iconGiftSmall, 983.0F, 556.0F);
                batch.a(GameAssets.iconGiftSmall, 983.0F, 177.0F);

            } else {
                // This branch catches every height other than 480, 720, 1080 and 768, so an
                // unlisted screen size gets these coordinates.
                batch.a(GameAssets.iconGiftSmall, 840.0F, 862.0F);
                batch.a(GameAssets.iconGiftSmall, 840.0F, 606.0F);
                batch.a(GameAssets.iconGiftSmall, 1290.0F, 1366.0F);
                batch.a(GameAssets.iconGiftSmall, 1290.0F, 102.0F);
                batch.a(GameAssets.iconGiftSmall, 1740.0F, 862.0F);
                batch.a(GameAssets.iconGiftSmall, 1740.0F, 606.0F);
                batch.a(GameAssets.iconGiftSmall, 1966.0F, 1112.0F);
                batch.a(GameAssets.iconGiftSmall, 1966.0F, 354.0F);
            }
            // Each entry of activeSlots is passed to applyLayoutForHeight in list order. An empty
            // list skips the loop, and the gift icons above are still drawn.
            for (int i = 0; i < activeSlots.size(); i++) {
                applyLayoutForHeight(activeSlots.get(i));
            }
        }
    }

    /**
     * Places a lock icon for one slot index in the 480-high layout. Indices follow index = 9 * row
     * + 3 + column, with x = 276 + 88 * column and y stepping down by 79 from 426 per row. For
     * example, index 41 gives 38, so row 4, column 2, which places the icon at x = 452, y = 110.
     */
    private void drawSmallSlot(final int index) {
        // An index without a case draws nothing. That covers 0 to 2, the gaps between rows, and
        // anything above 53.
        switch (index) {
            case 3:
                batch.a(GameAssets.iconLockSmall, 276.0F, 426.0F);
                break;
            case 4:
                batch.a(GameAssets.iconLockSmall, 364.0F, 426.0F);
                break;
            case 5:
                batch.a(GameAssets.iconLockSmall, 452.0F, 426.0F);
                break;
            case 6:
                batch.a(GameAssets.iconLockSmall, 540.0F, 426.0F);
                break;
            case 7:
                batch.a(GameAssets.iconLockSmall, 628.0F, 426.0F);
                break;
            case 8:
                batch.a(GameAssets.iconLockSmall, 716.0F, 426.0F);
                break;
            case 12:
                batch.a(GameAssets.iconLockSmall, 276.0F, 347.0F);
                break;
            case 13:
                batch.a(GameAssets.iconLockSmall, 364.0F, 347.0F);
                break;
            case 14:
                batch.a(GameAssets.iconLockSmall, 452.0F, 347.0F);
                break;
            case 15:
                batch.a(GameAssets.iconLockSmall, 540.0F, 347.0F);
                break;
            case 16:
                batch.a(GameAssets.iconLockSmall, 628.0F, 347.0F);
                break;
            case 17:
                batch.a(GameAssets.iconLockSmall, 716.0F, 347.0F);
                break;
            // Rows 2 and 3 start at column 1 (x = 364), so 21 and 30 have no case.
            case 22:
                batch.a(GameAssets.iconLockSmall, 364.0F, 268.0F);
                break;
            case 23:
                batch.a(GameAssets.iconLockSmall, 452.0F, 268.0F);
                break;
            case 24:
                batch.a(GameAssets.iconLockSmall, 540.0F, 268.0F);
                break;
            case 25:
                batch.a(GameAssets.iconLockSmall, 628.0F, 268.0F);
                break;
            case 26:
                batch.a(GameAssets.iconLockSmall, 716.0F, 227.0F);
                break;
            // Row 3 only covers columns 1 to 4.
            case 31:
                batch.a(GameAssets.iconLockSmall, 364.0F, 189.0F);
                break;
            case 32:
                batch.a(GameAssets.iconLockSmall, 452.0F, 189.0F);
                break;
            case 33:
                batch.a(GameAssets.iconLockSmall, 540.0F, 189.0F);
                break;
            case 34:
                batch.a(GameAssets.iconLockSmall, 628.0F, 189.0F);
                break;
            case 39:
                batch.a(GameAssets.iconLockSmall, 276.0F, 110.0F);
                break;
            case 40:
                batch.a(GameAssets.iconLockSmall, 364.0F, 110.0F);
                break;
            case 41:
                batch.a(GameAssets.iconLockSmall, 452.0F, 110.0F);
                break;
            case 42:
                batch.a(GameAssets.iconLockSmall, 540.0F, 110.0F);
                break;
            case 43:
                batch.a(GameAssets.iconLockSmall, 628.0F, 110.0F);
                break;
            case 44:
                batch.a(GameAssets.iconLockSmall, 716.0F, 110.0F);
                break;
            case 48:
                batch.a(GameAssets.iconLockSmall, 276.0F, 31.0F);
                break;
            case 49:
                batch.a(GameAssets.iconLockSmall, 364.0F, 31.0F);
                break;
            case 50:
                batch.a(GameAssets.iconLockSmall, 452.0F, 31.0F);
                break;
            case 51:
                batch.a(GameAssets.iconLockSmall, 540.0F, 31.0F);
                break;
            case 52:
                batch.a(GameAssets.iconLockSmall, 628.0F, 31.0F);
                break;
            case 53:
                batch.a(GameAssets.iconLockSmall, 716.0F, 31.0F);
                break;
        }
    }

    /**
     * The same slot indices as drawSmallSlot, scaled by 1.5 for the 720-high layout. For example,
     * 276,426 becomes 414,639, and 347 becomes 520.5, rounded to 521. Keep both switches in step
     * when a slot moves.
     */
    private void drawLargeSlot(final int index) {
        // Unlisted indices draw nothing here as well, matching drawSmallSlot.
        switch (index) {
            case 3:
                batch.a(GameAssets.iconLockSmall, 414.0F, 639.0F);
                break;
            case 4:
                batch.a(GameAssets.iconLockSmall, 546.0F, 639.0F);
                break;
            case 5:
                batch.a(GameAssets.iconLockSmall, 678.0F, 639.0F);
                break;
            case 6:
                batch.a(GameAssets.iconLockSmall, 810.0F, 639.0F);
                break;
            case 7:
                batch.a(GameAssets.iconLockSmall, 942.0F, 639.0F);
                break;
            case 8:
                batch.a(GameAssets.iconLockSmall, 1074.0F, 639.0F);
                break;
            case 12:
                batch.a(GameAssets.iconLockSmall, 414.0F, 521.0F);
                break;
            case 13:
                batch.a(GameAssets.iconLockSmall, 546.0F, 521.0F);
                break;
            case 14:
                batch.a(GameAssets.iconLockSmall, 678.0F, 521.0F);
                break;
            case 15:
                batch.a(GameAssets.iconLockSmall, 810.0F, 521.0F);
                break;
            case 16:
                batch.a(GameAssets.iconLockSmall, 942.0F, 521.0F);
                break;
            case 17:
                batch.a(GameAssets.iconLockSmall, 1074.0F, 521.0F);
                break;
            case 22:
                batch.a(GameAssets.iconLockSmall, 546.0F, 402.0F);
                break;
            case 23:
                batch.a(GameAssets.iconLockSmall, 678.0F, 402.0F);
                break;
            case 24:
                batch.a(GameAssets.iconLockSmall, 810.0F, 402.0F);
                break;
            case 25:
                batch.a(GameAssets.iconLockSmall, 942.0F, 402.0F);
                break;
            case 26:
                batch.a(GameAssets.iconLockSmall, 1074.0F, 341.0F);
                break;
            case 31:
                batch.a(GameAssets.iconLockSmall, 546.0F, 284.0F);
                break;
            case 32:
                batch.a(GameAssets.iconLockSmall, 678.0F, 284.0F);
                break;
            case 33:
                batch.a(GameAssets.iconLockSmall, 810.0F, 284.0F);
                break;
            case 34:
                batch.a(GameAssets.iconLockSmall, 942.0F, 284.0F);
                break;
            case 39:
                batch.a(GameAssets.iconLockSmall, 414.0F, 165.0F);
                break;
            case 40:
                batch.a(GameAssets.iconLockSmall, 546.0F, 165.0F);
                break;
            case 41:
                batch.a(GameAssets.iconLockSmall, 678.0F, 165.0F);
                break;
            case 42:
                batch.a(GameAssets.iconLockSmall, 810.0F, 165.0F);
                break;
            case 43:
                batch.a(GameAssets.iconLockSmall, 942.0F, 165.0F);
                break;
            case 44:
                batch.a(GameAssets.iconLockSmall, 1074.0F, 165.0F);
                break;
            case 48:
                batch.a(GameAssets.iconLockSmall, 414.0F, 47.0F);
                break;
            case 49:
                batch.a(GameAssets.iconLockSmall, 546.0F, 47.0F);
                break;
            case 50:
                batch.a(GameAssets.iconLockSmall, 678.0F, 47.0F);
                break;
            case 51:
                batch.a(GameAssets.iconLockSmall, 810.0F, 47.0F);
                break;
            case 52:
                batch.a(GameAssets.iconLockSmall, 942.0F, 47.0F);
                break;
            case 53:
                batch.a(GameAssets.iconLockSmall, 1074.0F, 47.0F);
                break;
        }
    }
}
