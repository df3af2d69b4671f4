package com.rennorio.emlanhabachoc.render;

import app.widget.FlipButton;
import app.widget.FlipToggle;
import com.badlogic.gdx.graphics.g2d.f_2;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.utils.w0.e_2;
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
import com.rennorio.emlanhabachoc.model.DiceColor;
import com.rennorio.emlanhabachoc.model.Module;

/**
 * Draws one frame of the game screen from the state held in gameState. The branch taken depends
 * only on gameState.getState() and gameState.isCardActionMode(), and all drawing for a frame
 * happens inside render.
 */
public class GameScreenRenderer {
    private k atlas;
    private d.a.a.v.k camera;
    private e_2 viewport;

    // Game actors
    private DiceActor cursorImage;
    private DiceActor blockFrame;
    private DiceActor background;
    private DiceActor assets;
    private DiceActor blockBack;
    private Customer animator;

    /**
     * Every strings.getLocalizedString call here passes this value, so keys such as "gift" and
     * "game_paused" are looked up under Module.GameRenderer.
     */
    private final Module screen = Module.GameRenderer;
    private GameScreen gameState;
    private LocalizedText strings;

    // UI elements
    private DiceRoller cardType;

    // Dialog animations
    private FlipToggle diceAnimNormalP1;
    private FlipToggle diceAnimNormalP2;
    private FlipToggle diceAnimGiftP1;
    private FlipToggle diceAnimGiftP2;
    private FlipButton backgroundTexture;
    private IconLayout boardState;

    private Pawn cardOverlay;
    private f_2 atlas2;
    private LevelButton coinEffect;
    private LevelButton frameLeft;
    private LevelButton frameRight;
    private LevelButton frameTop;
    private LevelButton frameBottom;
    private LevelButton frameCenter;
    private ActionButton leftPanel;
    private ActionButton rightPanel;
    private ActionButton counters;
    private ActionButton bottomPanel;

    private l batch;

    /**
     * Both branches use the same GameConfig size and the same camera; only the viewport class
     * depends on ScreenUtil.isWideScreen(). Once this has run, getCamera and getViewport always
     * return a matching pair.
     */
    private void createCameraAndViewport() {
        camera = new d.a.a.v.k();

        if (ScreenUtil.isWideScreen()) {
            viewport = new com.badlogic.gdx.utils.w0.b_2(GameConfig.screenWidth, GameConfig.screenHeight, camera);
        } else {
            viewport = new com.badlogic.gdx.utils.w0.d_2(GameConfig.screenWidth, GameConfig.screenHeight, camera);
        }
    }

    /**
     * Handle screen resize - update viewport and the batch projection
     */
    public void resize(int width, int height) {
        viewport.a(width, height, true);
        batch.b(camera.f);
    }

    public e_2 getViewport() {
        return viewport;
    }

    /**
     * Positions form rows of nine. The x coordinate follows 621 + 198 × (pos mod 9 − 3), so 14
     * gives 14 mod 9 = 5 and x = 1017. Each later group of nine sits lower on screen. A position
     * without a case draws nothing, and that includes every value whose mod 9 is 0 to 2.
     */
    private void drawBoxMarker(int pos) {
        switch (pos) {
            case 3:
                batch.a(GameAssets.iconLockSmall, 621, 959);
                break;
            case 4:
                batch.a(GameAssets.iconLockSmall, 819, 959);
                break;
            case 5:
                batch.a(GameAssets.iconLockSmall, 1017, 959);
                break;
            case 6:
                batch.a(GameAssets.iconLockSmall, 1215, 959);
                break;
            case 7:
                batch.a(GameAssets.iconLockSmall, 1413, 959);
                break;
            case 8:
                batch.a(GameAssets.iconLockSmall, 1611, 959);
                break;
            case 12:
                batch.a(GameAssets.iconLockSmall, 621, 781);
                break;
            case 13:
                batch.a(GameAssets.iconLockSmall, 819, 781);
                break;
            case 14:
                batch.a(GameAssets.iconLockSmall, 1017, 781);
                break;
            case 15:
                batch.a(GameAssets.iconLockSmall, 1215, 781);
                break;
            case 16:
                batch.a(GameAssets.iconLockSmall, 1413, 781);
                break;
            case 17:
                batch.a(GameAssets.iconLockSmall, 1611, 781);
                break;
            case 22:
                batch.a(GameAssets.iconLockSmall, 819, 603);
                break;
            case 23:
                batch.a(GameAssets.iconLockSmall, 1017, 603);
                break;
            case 24:
                batch.a(GameAssets.iconLockSmall, 1215, 603);
                break;
            case 25:
                batch.a(GameAssets.iconLockSmall, 1413, 603);
                break;
            case 26:
                batch.a(GameAssets.iconLockSmall, 1611, 511);
                break;
            case 31:
                batch.a(GameAssets.iconLockSmall, 819, 425);
                break;
            case 32:
                batch.a(GameAssets.iconLockSmall, 1017, 425);
                break;
            case 33:
                batch.a(GameAssets.iconLockSmall, 1215, 425);
                break;
            case 34:
                batch.a(GameAssets.iconLockSmall, 1413, 425);
                break;
            case 39:
                batch.a(GameAssets.iconLockSmall, 621, 248);
                break;
            case 40:
                batch.a(GameAssets.iconLockSmall, 819, 248);
                break;
            case 41:
                batch.a(GameAssets.iconLockSmall, 1017, 248);
                break;
            case 42:
                batch.a(GameAssets.iconLockSmall, 1215, 248);
                break;
            case 43:
                batch.a(GameAssets.iconLockSmall, 1413, 248);
                break;
            case 44:
                batch.a(GameAssets.iconLockSmall, 1611, 248);
                break;
            case 48:
                batch.a(GameAssets.iconLockSmall, 621, 70);
                break;
            case 49:
                batch.a(GameAssets.iconLockSmall, 819, 70);
                break;
            case 50:
                batch.a(GameAssets.iconLockSmall, 1017, 70);
                break;
            case 51:
                batch.a(GameAssets.iconLockSmall, 1215, 70);
                break;
            case 52:
                batch.a(GameAssets.iconLockSmall, 1413, 70);
                break;
            case 53:
                batch.a(GameAssets.iconLockSmall, 1611, 70);
                break;
        }
    }

    /**
     * States are matched by ordinal, so inserting, removing or reordering constants in the state
     * enum changes which states reach the animated branch. The listed ordinals must stay in step
     * with the enum.
     */
    private void drawDicePanel(float delta) {
        // states are picked by their position in the state enum
        switch (gameState.getState().ordinal()) {
            // While animator.isLast() is false, these states draw nothing at all. The plain dialog
            // appears only in the default branch.
            case 4:
            case 5:
            case 6:
            case 21:
            case 22:
            case 23:
                if (animator.isLast()) {
                    if (gameState.isCardActionMode()) {
                        // Language 1 selects the P1 animations. Every other value, including 0 and
                        // unknown codes, falls to P2.
                        if (GamePrefs.language == 1) {
                            diceAnimGiftP1.draw(batch, delta);
                        } else {
                            diceAnimGiftP2.draw(batch, delta);
                        }

                        // The overlay's shift advances only on frames that draw this branch. It
                        // stands still while any other state or branch is active.
                        cardOverlay.updateShift(delta);
                        cardOverlay.draw(batch);
                    } else {
                        // Each 0.95f call here is followed by a 1, 1, 1, 1 call once the dialog
                        // image is drawn. Keep the two paired when moving either one.
                        batch.a(1, 1, 1, 0.95f);
                        batch.a(GameAssets.dialogImage, 63, 9);
                        batch.a(1, 1, 1, 1);

                        if (GamePrefs.language == 1) {
                            diceAnimNormalP1.draw(batch, delta);
                        } else {
                            diceAnimNormalP2.draw(batch, delta);
                        }
                    }
                }
                break;
            default:
                batch.a(1, 1, 1, 0.95f);
                batch.a(GameAssets.dialogImage, 63, 9);
                batch.a(1, 1, 1, 1);
                break;
        }
    }

    /**
     * The message is literal text, not taken from LocalizedText, so it is the same for every
     * GamePrefs.language value. Text positions go through ScreenUtil.scaleForDevice, while the
     * rectangle behind the text uses the full GameConfig screen size unscaled.
     */
    private void drawErrorDialog() {
        batch.a(1, 1, 1, 0.8f);
        batch.a(GameAssets.rectBlack, 0, 0, GameConfig.screenWidth, GameConfig.screenHeight);
        batch.a(d.a.a.v.b_2.e);
        GameAssets.bodyFont.a(d.a.a.v.b_2.E);
        GameAssets.bodyFont.a(batch, "Đã có lỗi xảy ra!", ScreenUtil.scaleForDevice(250), ScreenUtil.scaleForDevice(266), ScreenUtil.scaleForDevice(300), 1, false);
        GameAssets.bodyFont.a(batch, "Không thể chơi tiếp ván này.", ScreenUtil.scaleForDevice(250), ScreenUtil.scaleForDevice(233), ScreenUtil.scaleForDevice(300), 1, false);
    }

    /**
     * render calls this after every state's content, including RESUME_FAILED, so whatever it draws
     * lands over the frame. Nothing is drawn unless gameState.isDiceReady() is true, but the 1, 1,
     * 1, 1 calls at the start and end run either way.
     */
    private void drawPauseOverlay() {
        batch.a(1, 1, 1, 1);
        GameAssets.titleFont.a(d.a.a.v.b_2.e);

        if (gameState.isDiceReady()) {
            // Coordinates are fixed per screen height. The rectangle sizes are literals (800×480,
            // 1200×720, 1024×768, 1800×1080, 2048×1536), while the text width comes from
            // GameConfig.screenWidth. The literals must match the width configured for each
            // height.
            switch (GameConfig.screenHeight) {
                case 480:
                    batch.a(GameAssets.rectBlack, 0, 0, 800.0f, 480.0f);
                    batch.a(GameAssets.nextButtons.get(0), 380.0f, 226.0f);
                    GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "game_paused"), 0, 196.0f, GameConfig.screenWidth, 1, true);
                    break;
                case 720:
                    batch.a(GameAssets.rectBlack, 0, 0, 1200.0f, 720.0f);
                    batch.a(GameAssets.nextButtons.get(0), 570.0f, 339.0f);
                    GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "game_paused"), 0, 294.0f, GameConfig.screenWidth, 1, true);
                    break;
                // At height 768, and in the default case, the message is split across
                // "game_paused_1" and "game_paused_2". The two lines sit 60 units apart here (325
                // − 265) and 120 units apart in the default case (650 − 530).
                case 768:
                    batch.a(GameAssets.rectBlack, 0, 0, 1024.0f, 768.0f);
                    batch.a(GameAssets.nextButtons.get(0), 482.0f, 358.0f);
                    GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "game_paused_1"), 0, 325.0f, GameConfig.screenWidth, 1, true);
                    GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "game_paused_2"), 0, 265.0f, GameConfig.screenWidth, 1, true);
                    break;
                case 1080:
                    batch.a(GameAssets.rectBlack, 0, 0, 1800.0f, 1080.0f);
                    batch.a(GameAssets.nextButtons.get(0), 855.0f, 509.0f);
                    GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "game_paused"), 0, 441.0f, GameConfig.screenWidth, 1, true);
                    break;
                // Any height other than the four listed uses the 2048×1536 layout unchanged, not a
                // scaled one.
                default:
                    batch.a(GameAssets.rectBlack, 0, 0, 2048.0f, 1536.0f);
                    batch.a(GameAssets.nextButtons.get(0), 964.0f, 716.0f);
                    GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "game_paused_1"), 0, 650.0f, GameConfig.screenWidth, 1, true);
                    GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "game_paused_2"), 0, 530.0f, GameConfig.screenWidth, 1, true);
                    break;
            }
        }

        batch.a(1, 1, 1, 1); // reset tint
    }

    private void drawLevelButtons() {
        coinEffect.drawContent(batch);
        frameLeft.drawContent(batch);
        frameRight.drawContent(batch);
        frameTop.drawContent(batch);
        frameBottom.drawContent(batch);
        frameCenter.drawContent(batch);
    }

    /**
     * These fields are re-read from gameState on every frame, so they hold only what the current
     * state returns. Code that reads animator outside render sees the value from the last render
     * call.
     */
    private void refreshPlayerData() {
        animator = gameState.pawnIndex();
        cursorImage =  gameState.cursorSquare();
        blockBack =     gameState.square(DiceColor.BLUE);
        blockFrame =    gameState.square(DiceColor.GREEN);
        background =    gameState.square(DiceColor.RED);
        assets =        gameState.square(DiceColor.YELLOW);
    }

    private void drawWidget(float delta) {
        cardType.render(batch, delta);
    }

    public d.a.a.v.k getCamera() {
        return camera;
    }

    public void render(float delta) {

        // A 60 fps frame of about 0.0167 s becomes about 16.7, and every helper below receives
        // this scaled value.
        delta *= 1000.0f; // convert seconds to milliseconds

        // This must run before any drawing, because PLAYER_SELECT below reads animator.
        refreshPlayerData();
        // Every draw in this method sits between batch.l() and batch.i(). New drawing belongs
        // between the two.
        batch.l();

        // The board frame is drawn in every state, before the state-specific content.
        drawBoardFrame();

        // A state without a case draws only the board frame and the pause overlay. In the player
        // states, isCardActionMode() skips the board content, but drawEffects2 still runs. The AI
        // states have no such check.
        switch (gameState.getState()) {
            case RESUME_FAILED:
                drawErrorDialog();
                break;
            case BOX_MOVE:
                drawHud2();
                drawLayers();
                // This state waits for the particles to start before calling updateStage.
                // GAME_OVER, by contrast, calls it on every frame.
                if (gameState.isParticlesStarted()) {
                    updateStage();
                }

                drawStaticEffects();
                drawStaticOverlay();
                drawEffects2(delta);
                break;
            case DICE_ROLL:
                drawLayers();
                applyScreenLayout(delta);

                if (!gameState.isCardActionMode()) {
                    animateLayers(false, delta);
                    drawEffects(delta);
                    drawResultRows();
                    drawLevelButtons();
                    drawWidget(delta);
                }
                drawEffects2(delta);
                break;
            // REROLL_RESULT shares DICE_RESULT's drawing exactly. Only the result states, the two
            // confirm states and the two select states pass true to animateLayers.
            case REROLL_RESULT:
            case DICE_RESULT:
                drawLayers();
                applyScreenLayout(delta);

                if (!gameState.isCardActionMode()) {
                    animateLayers(true, delta);
                    drawEffects(delta);
                    drawBadge();
                    drawWidget(delta);
                    drawRewardItems();
                    drawDiceResult();
                }

                drawEffects2(delta);
                break;
            case DICE_GIFT:
                drawLayers();
                applyScreenLayout(delta);

                if (!gameState.isCardActionMode()) {
                    animateLayers(false, delta);
                    drawEffects(delta);
                    drawGiftBox();
                    drawHud();
                    drawWidget(delta);
                }

                drawEffects2(delta);
                break;
            case GIFT_RESULT:
                drawLayers();
                applyScreenLayout(delta);

                if (!gameState.isCardActionMode()) {
                    animateLayers(false, delta);
                    drawEffects(delta);
                    drawWidget(delta);
                    drawGiftBox();
                    drawCardMessage(delta);
                }

                drawEffects2(delta);
                break;
            case PLAYER_CARD_CONFIRM:
                drawLayers();
                applyScreenLayout(delta);

                if (!gameState.isCardActionMode()) {
                    animateLayers(true, delta);
                    drawEffects(delta);
                    drawWidget(delta);
                    drawRewardItems();
                    drawCardSelection();
                    renderCardPanel(delta);
                }

                drawEffects2(delta);
                break;
            case PLAYER_SELECT:
                drawLayers();
                applyScreenLayout(delta);

                if (!gameState.isCardActionMode()) {
                    animateLayers(true, delta);
                    drawEffects(delta);
                    drawWidget(delta);
                    drawRewardItems();
                    drawCardSelection();
                    // When the total is zero or less, this state leaves out the static effects.
                    if (animator.getTotal() > 0) {
                        drawStaticEffects();
                    }
                    renderCardPanel(delta);
                }

                drawEffects2(delta);
                break;
            case PLAYER_CARD_LUCKY:
                drawLayers();
                applyScreenLayout(delta);

                if (!gameState.isCardActionMode()) {
                    animateLayers(false, delta);
                    drawEffects(delta);
                    drawResultRows();
                    drawWidget(delta);
                    drawStaticEffects();
                    drawSixOptions(delta);
                }

                drawEffects2(delta);
                break;
            case PLAYER_CARD_SELECT:
                drawLayers();
                applyScreenLayout(delta);

                if (!gameState.isCardActionMode()) {
                    animateLayers(false, delta);
                    drawEffects(delta);
                    drawResultRows();
                    drawWidget(delta);
                    drawStaticEffects();
                    drawTwoOptions(delta);
                }

                drawEffects2(delta);
                break;
            case PLAYER_CARD_BLOCK:
                drawLayers();
                applyScreenLayout(delta);

                if (!gameState.isCardActionMode()) {
                    animateLayers(false, delta);
                    drawEffects(delta);
                    drawResultRows();
                    drawWidget(delta);
                    drawStaticEffects();
                    drawBlockSelection(delta);
                }

                drawEffects2(delta);
                break;
            case AI_CARD_CONFIRM:
                drawLayers();
                applyScreenLayout(delta);
                animateLayers(true, delta);
                drawEffects(delta);
                drawBadge();
                drawWidget(delta);
                drawRewardItems();
                drawCardSelection();
                drawEffects2(delta);
                break;
            case AI_CARD_SELECT_CONFIRM:
                drawLayers();
                applyScreenLayout(delta);
                animateLayers(false, delta);
                drawEffects(delta);
                drawBadge();
                drawResultRows();
                drawWidget(delta);
                drawTwoOptions(delta);
                drawEffects2(delta);
                break;
            case AI_CARD_LUCKY_CONFIRM:
                drawLayers();
                applyScreenLayout(delta);
                animateLayers(false, delta);
                drawEffects(delta);
                drawBadge();
                drawResultRows();
                drawWidget(delta);
                drawSixOptions(delta);
                drawEffects2(delta);
                break;
            case AI_CARD_BLOCK_CONFIRM:
                drawLayers();
                applyScreenLayout(delta);
                animateLayers(false, delta);
                drawEffects(delta);
                drawBadge();
                drawResultRows();
                drawWidget(delta);
                drawBlockSelection(delta);
                drawEffects2(delta);
                break;
            case AI_SELECT:
                drawLayers();
                applyScreenLayout(delta);
                animateLayers(true, delta);
                drawEffects(delta);
                drawBadge();
                drawWidget(delta);
                drawRewardItems();
                drawCardSelection();
                drawEffects2(delta);
                break;
            case AI_CARD_SELECT:
                drawLayers();
                applyScreenLayout(delta);
                animateLayers(false, delta);
                drawEffects(delta);
                drawBadge();
                drawResultRows();
                drawWidget(delta);
                drawTwoOptions(delta);
                drawEffects2(delta);
                break;
            case AI_CARD_LUCKY:
                drawLayers();
                applyScreenLayout(delta);
                animateLayers(false, delta);
                drawEffects(delta);
                drawBadge();
                drawResultRows();
                drawWidget(delta);
                drawSixOptions(delta);
                drawEffects2(delta);
                break;
            case AI_CARD_BLOCK:
                drawLayers();
                applyScreenLayout(delta);
                animateLayers(false, delta);
                drawEffects(delta);
                drawBadge();
                drawResultRows();
                drawWidget(delta);
                drawBlockSelection(delta);
                drawEffects2(delta);
                break;
            case START:
                drawHud2();
                drawLayers();
                drawEffects2(delta);
                break;
            case LOST_TURN:
                drawHud2();
                drawLayers();
                drawFade(delta);
                drawEffects2(delta);
                break;
            case GAME_OVER:
                drawHud2();
                drawLayers();
                updateStage();
                drawEffects2(delta);
                // This is the only case where anything is drawn after drawEffects2.
                drawBackdrop(delta);
                break;
            case SELECT_DICE:
                drawLayers();
                applyScreenLayout(delta);

                if (!gameState.isCardActionMode()) {
                    animateLayers(false, delta);
                    drawEffects(delta);
                    drawResultRows();
                    drawLevelButtons();
                    drawWidget(delta);
                    drawOverlay(delta);
                }

                drawEffects2(delta);
                break;
            case SELECT_DICE_GIFT:
                drawLayers();
                applyScreenLayout(delta);

                if (!gameState.isCardActionMode()) {
                    animateLayers(false, delta);
                    drawEffects(delta);
                    drawGiftBox();
                    drawHud();
                    drawWidget(delta);
                    drawOverlay(delta);
                }

                drawEffects2(delta);
                break;
        }

        drawPauseOverlay();
        batch.i();
    }

    /**
     * This uses the same layout as drawDicePanel, but states are matched by enum constant rather
     * than ordinal, and the dialog image sits at -50, 66 instead of 63, 9. The same isLast rule
     * holds: the listed states draw nothing while it is false.
     */
    private void drawDiceIndicator(float delta) {
        switch (gameState.getState()) {
            case SELECT_DICE_GIFT:
            case SELECT_DICE:
            case PLAYER_SELECT:
            case PLAYER_CARD_LUCKY:
            case PLAYER_CARD_BLOCK:
                if (animator.isLast()) {

                    if (gameState.isCardActionMode()) {
                        if (GamePrefs.language == 1) {
                            diceAnimGiftP1.draw(batch, delta);
                        } else {
                            diceAnimGiftP2.draw(batch, delta);
                        }
                        cardOverlay.updateShift(delta);
                        cardOverlay.draw(batch);
                    } else {
                        batch.a(1, 1, 1, 0.95f);
                        batch.a(GameAssets.dialogImage, -50, 66);
                        batch.a(1, 1, 1, 1);

                        if (GamePrefs.language == 1) {
                            diceAnimNormalP1.draw(batch, delta);
                        } else {
                            diceAnimNormalP2.draw(batch, delta);
                        }
                    }
                }

                break;
            default:
                // no actions, just draw dialog
                batch.a(1, 1, 1, 0.95f);
                batch.a(GameAssets.dialogImage, -50, 66);
                batch.a(1, 1, 1, 1);
                break;
        }
    }

    /**
     * Icon and label positions are fixed per screen height. The sums give an icon at 560, 264 for
     * 480, at 840 for 720, at 752 for 768 and at 1260 for 1080. The label width grows with height:
     * 161, 242, 242, 362, then 484.
     */
    private void drawGiftBox() {
        switch (GameConfig.screenHeight) {
            case 480:
                batch.a(GameAssets.iconGiftLarge, 4 + 556, 6 + 258);
                GameAssets.menuShadowFont.a(batch, strings.getLocalizedString(screen, "gift"), 540, 254, 161, 1, true);
                break;
            case 720:
                batch.a(GameAssets.iconGiftLarge, 84 + 756, 396);
                GameAssets.menuShadowFont.a(batch, strings.getLocalizedString(screen, "gift"), 810, 381, 242, 1, true);
                break;
            case 768:
                batch.a(GameAssets.iconGiftLarge, 44 + 708, 420);
                GameAssets.menuShadowFont.a(batch, strings.getLocalizedString(screen, "gift"), 722, 405, 242, 1, true);
                break;
            case 1080:
                batch.a(GameAssets.iconGiftLarge, 504 + 756, 594);
                GameAssets.menuShadowFont.a(batch, strings.getLocalizedString(screen, "gift"), 1215, 572, 362, 1, true);
                break;
            // Any height other than the four listed uses this layout.
            default:
                batch.a(GameAssets.iconGiftLarge, 1504, 840);
                GameAssets.menuShadowFont.a(batch, strings.getLocalizedString(screen, "gift"), 1444, 810, 484, 1, true);
                break;
        }
    }

    /**
     * Draw HUD, only used for a few states
     */
    private void drawHud2() {
        boardState.render(batch);
    }

}
