package com.rennorio.emlanhabachoc.render;

import com.badlogic.gdx.graphics.g2d.f_2;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.l;
import com.rennorio.emlanhabachoc.model.Module;
import com.rennorio.emlanhabachoc.board.ActionButton;
import com.rennorio.emlanhabachoc.board.Customer;
import com.rennorio.emlanhabachoc.board.DiceActor;
import com.rennorio.emlanhabachoc.board.LocalizedText;
import com.rennorio.emlanhabachoc.board.Pawn;
import com.rennorio.emlanhabachoc.board.TurnBanner;
import com.rennorio.emlanhabachoc.board.LevelButton;
import com.rennorio.emlanhabachoc.helpers.AssetLoader;
import com.rennorio.emlanhabachoc.helpers.GameSettings;
import com.rennorio.emlanhabachoc.helpers.ScreenInfo;

/**
 * Every draw method uses these fields without null checks, so each one must be assigned before any
 * of them runs.
 */
public class GameScreenRenderer {

    /**
     * Module key used when looking up localized strings such as "dice_result".
     */
    private final Module screen = Module.GameRenderer;
    private GameScreen gameState;
    private LocalizedText strings;
    private k atlas;
    private l batch;
    private f_2 atlas2;
    private d.c.a.a.b_2 diceAnimNormalP1;
    private d.c.a.a.b_2 diceAnimNormalP2;
    private d.c.a.a.b_2 diceAnimGiftP1;
    private d.c.a.a.b_2 diceAnimGiftP2;
    private DiceActor background;
    private DiceActor assets;
    private DiceActor blockFrame;
    private DiceActor blockBack;
    private DiceActor cursorImage;
    private ActionButton counters;
    private TurnBanner counter;
    private Pawn cardOverlay;
    private Customer animator;
    private LevelButton levelButton;

    /**
     * Draws the small lock icon on the given tile.
     */
    private void drawTileNumber(int graphic) {

        // Columns sit about 113 px apart (x 352 to 916) and rows about 126 px apart (y 683 down to
        // 50). Rows starting at 22 and 31 have no entry at x 352. Any value not listed draws
        // nothing.
        switch (graphic) {

            case 3:
                batch.a(AssetLoader.iconLockSmall, 352f, 683f);
                break;
            case 4:
                batch.a(AssetLoader.iconLockSmall, 465f, 683f);
                break;
            case 5:
                batch.a(AssetLoader.iconLockSmall, 577f, 683f);
                break;
            case 6:
                batch.a(AssetLoader.iconLockSmall, 690f, 683f);
                break;
            case 7:
                batch.a(AssetLoader.iconLockSmall, 803f, 683f);
                break;
            case 8:
                batch.a(AssetLoader.iconLockSmall, 916f, 683f);
                break;

            case 12:
                batch.a(AssetLoader.iconLockSmall, 352f, 556f);
                break;
            case 13:
                batch.a(AssetLoader.iconLockSmall, 465f, 556f);
                break;
            case 14:
                batch.a(AssetLoader.iconLockSmall, 577f, 556f);
                break;
            case 15:
                batch.a(AssetLoader.iconLockSmall, 690f, 556f);
                break;
            case 16:
                batch.a(AssetLoader.iconLockSmall, 803f, 556f);
                break;
            case 17:
                batch.a(AssetLoader.iconLockSmall, 916f, 556f);
                break;

            case 22:
                batch.a(AssetLoader.iconLockSmall, 465f, 431f);
                break;
            case 23:
                batch.a(AssetLoader.iconLockSmall, 577f, 431f);
                break;
            case 24:
                batch.a(AssetLoader.iconLockSmall, 690f, 431f);
                break;
            case 25:
                batch.a(AssetLoader.iconLockSmall, 803f, 431f);
                break;
            case 26:
                batch.a(AssetLoader.iconLockSmall, 916f, 366f);
                break;

            case 31:
                batch.a(AssetLoader.iconLockSmall, 465f, 303f);
                break;
            case 32:
                batch.a(AssetLoader.iconLockSmall, 577f, 303f);
                break;
            case 33:
                batch.a(AssetLoader.iconLockSmall, 690f, 303f);
                break;
            case 34:
                batch.a(AssetLoader.iconLockSmall, 803f, 303f);
                break;

            case 39:
                batch.a(AssetLoader.iconLockSmall, 352f, 176f);
                break;
            case 40:
                batch.a(AssetLoader.iconLockSmall, 465f, 176f);
                break;
            case 41:
                batch.a(AssetLoader.iconLockSmall, 577f, 176f);
                break;
            case 42:
                batch.a(AssetLoader.iconLockSmall, 690f, 176f);
                break;
            case 43:
                batch.a(AssetLoader.iconLockSmall, 803f, 176f);
                break;
            case 44:
                batch.a(AssetLoader.iconLockSmall, 916f, 176f);
                break;

            case 48:
                batch.a(AssetLoader.iconLockSmall, 352f, 50f);
                break;
            case 49:
                batch.a(AssetLoader.iconLockSmall, 465f, 50f);
                break;
            case 50:
                batch.a(AssetLoader.iconLockSmall, 577f, 50f);
                break;
            case 51:
                batch.a(AssetLoader.iconLockSmall, 690f, 50f);
                break;
            case 52:
                batch.a(AssetLoader.iconLockSmall, 803f, 50f);
                break;
            case 53:
                batch.a(AssetLoader.iconLockSmall, 916f, 50f);
                break;

            default:
                break;
        }
    }

    private void drawDiceResult() {

        // Positions of the label background and of the dice result text for each screen height
        float labelX = 0;
        float labelY = 0;
        float labelWidth = 0;
        float wrapCharacterWidth = 0;
        float textX = 0;
        float textY = 0;

        AssetLoader.labelBodyText.a(d.a.a.v.b_2.e);

        // Only the exact heights 480, 720, 1080 and 768 have their own layout; any other height,
        // including 0, uses the last branch. The 720 and 1080 sets are the 480 set scaled and
        // rounded, e.g. 615 * 1.5 = 922.5 -> 923 and 119 * 2.25 = 267.75 -> 268.
        if (ScreenInfo.screenHeight == 480) {
            labelX = 119;
            labelY = 178;
            labelWidth = 615;
            // The wrap width passed to the text draw is this value times 8, which equals
            // labelWidth again, e.g. 615 / 8 * 8 = 615.
            wrapCharacterWidth = labelWidth / 8;
            textX = 93;
            textY = 215;
        } else if (ScreenInfo.screenHeight == 720) {
            labelX = 179;
            labelY = 267;
            labelWidth = 923;
            wrapCharacterWidth = labelWidth / 8;
            textX = 140;
            textY = 323;
        } else if (ScreenInfo.screenHeight == 1080) {
            labelX = 268;
            labelY = 401;
            labelWidth = 1384;
            wrapCharacterWidth = labelWidth / 8;
            textX = 209;
            textY = 484;
        } else if (ScreenInfo.screenHeight == 768) {
            labelX = 91;
            labelY = 291;
            labelWidth = 923;
            wrapCharacterWidth = labelWidth / 8;
            textX = 52;
            textY = 347;
        } else {
            labelX = 182;
            labelY = 582;
            // 1846 is twice the 720 and 768 width of 923.
            labelWidth = 1846;
            wrapCharacterWidth = labelWidth / 8;
            textX = 104;
            textY = 694;
        }

        //Draw label background
        batch.a(AssetLoader.labelBars.get(0), labelX, labelY);

        //Draw dice result text
        AssetLoader.labelBodyText.a(batch, strings.getLocalizedString(screen, "dice_result"), textX, textY,
                wrapCharacterWidth * 8, 1, true);

        // Drawn after the label and text so it appears on top of them.
        gameState.getTempTarget().draw(batch);
    }

    private void drawPlayerPanels(float stateTime) {
        switch (gameState.getState()) {
            case SELECT_DICE:
            case SELECT_DICE_GIFT:
            case PLAYER_SELECT:
            case PLAYER_CARD_LUCKY:
            case PLAYER_CARD_BLOCK:
                // In these five states nothing at all is drawn until isLast() returns true.
                if (animator.isLast()) {

                    if (gameState.isCardActionMode()) {
                        // Language 1 picks the P1 animations; every other value picks P2.
                        if (GameSettings.language == 1)
                            diceAnimGiftP1.a(batch, stateTime);
                        else
                            diceAnimGiftP2.a(batch, stateTime);

                        // Update and draw the card overlay
                        cardOverlay.update(stateTime);
                        cardOverlay.draw(batch);
                    } else {
                        // Draw transparent background here
                        batch.a(1f, 1f, 1f, 0.95f);
                        batch.a(AssetLoader.dialogImage, 42f, 6f);
                        batch.a(1f, 1f, 1f, 1f);
                        if (GameSettings.language == 1)
                            diceAnimNormalP1.a(batch, stateTime);
                        else
                            diceAnimNormalP2.a(batch, stateTime);
                    }
                }
                break;
            // Every state not listed above draws only the dialog backdrop, without dice
            // animations.
            default:
                // Draw transparent background here
                batch.a(1f, 1f, 1f, 0.95f);
                batch.a(AssetLoader.dialogImage, 42f, 6f);
                batch.a(1f, 1f, 1f, 1f);
        }
    }

    private void drawEffects() {
        // No update call here, so the overlay is drawn as the last update left it.
        cardOverlay.draw(batch);
    }

    /**
     * Same logic as drawPlayerPanels, but with the dialog image at (-25, 33) instead of (42, 6). A
     * change to one usually needs the same change in the other.
     */
    private void drawPlayerPanelsOffset(float stateTime) {
        switch (gameState.getState()) {
            case SELECT_DICE:
            case SELECT_DICE_GIFT:
            case PLAYER_SELECT:
            case PLAYER_CARD_LUCKY:
            case PLAYER_CARD_BLOCK:
                if (animator.isLast()) {

                    if (gameState.isCardActionMode()) {
                        if (GameSettings.language == 1)
                            diceAnimGiftP1.a(batch, stateTime);
                        else
                            diceAnimGiftP2.a(batch, stateTime);

                        // Update and draw the card overlay
                        cardOverlay.update(stateTime);
                        cardOverlay.draw(batch);
                    } else {
                        // Draw transparent background here
                        batch.a(1f, 1f, 1f, 0.95f);
                        batch.a(AssetLoader.dialogImage, -25f, 33f);
                        batch.a(1f, 1f, 1f, 1f);
                        if (GameSettings.language == 1)
                            diceAnimNormalP1.a(batch, stateTime);
                        else
                            diceAnimNormalP2.a(batch, stateTime);
                    }
                }
                break;
            default:
                // Draw transparent background here
                batch.a(1f, 1f, 1f, 0.95f);
                batch.a(AssetLoader.dialogImage, -25f, 33f);
                batch.a(1f, 1f, 1f, 1f);
        }
    }

    private void drawOverlay() {

        // The banner is drawn only for these state types
        switch (gameState.getStateType()) {

            // The cases are not in numeric order; 100 is one of the banner states. Any state type
            // not listed draws nothing.
            case 5:
            case 100:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                // Drawn with the current frame of cursorImage, so the banner follows that image's
                // animation.
                counter.draw(batch, cursorImage.getFrame());
                return;

            default:
                break;
        }
    }

}
