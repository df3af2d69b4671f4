package com.rennorio.emlanhabachoc.render;

import app.widget.FlipToggle;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.utils.w0.e_2;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.board.ActionButton;
import com.rennorio.emlanhabachoc.board.Customer;
import com.rennorio.emlanhabachoc.board.DiceActor;
import com.rennorio.emlanhabachoc.board.Pawn;

/**
 * Draws the per-frame overlays of the game screen. The icon and dice prompts depend on
 * animator.isLast(), and the dice variant depends on GamePrefs.language.
 */
public class GameScreenRenderer {
    // ─── Dependencies ────────────────────────────────────────────────────────
    private GameScreen gameState;
    private DiceActor assets;
    private Customer animator;
    private l batch;
    private k atlas;
    private e_2 viewport;

    // ─── UI Actors ───────────────────────────────────────────────────────────
    private FlipToggle diceAnimNormalP1;
    private FlipToggle diceAnimNormalP2;
    private FlipToggle diceAnimGiftP1;
    private FlipToggle diceAnimGiftP2;
    private FlipToggle effectOne;
    private FlipToggle effectTwo;
    private Pawn cardOverlay;
    private ActionButton leftPanel;

    // ─── Drawing ─────────────────────────────────────────────────────────────
    // Draws the language-specific icon at a position chosen by the screen height.
    private void drawBadge() {
        // This is the reverse of the check in drawState, so the icon never appears in the frames
        // where the selection states draw their dice prompts.
        if (animator.isLast()) return;
        // Any height other than the four listed uses the default position.
        switch (GameConfig.screenHeight) {
            case 480:  batch.a(GamePrefs.language == 1 ? GameAssets.thinkingIcon : GameAssets.thinkingIconEn,  63f, 348f);  break;
            case 720:  batch.a(GamePrefs.language == 1 ? GameAssets.thinkingIcon : GameAssets.thinkingIconEn,  95f, 522f);  break;
            case 1080: batch.a(GamePrefs.language == 1 ? GameAssets.thinkingIcon : GameAssets.thinkingIconEn, 142f, 783f);  break;
            case 768:  batch.a(GamePrefs.language == 1 ? GameAssets.thinkingIcon : GameAssets.thinkingIconEn,   7f, 546f); break;
            default:   batch.a(GamePrefs.language == 1 ? GameAssets.thinkingIcon : GameAssets.thinkingIconEn,  14f, 1092f); break;
        }
    }

    private void drawState(float delta) {
        switch (gameState.getState()) {
            // In these five states nothing is drawn until animator.isLast() is true. Other states
            // always draw the dialog.
            case SELECT_DICE:
            case SELECT_DICE_GIFT:
            case PLAYER_SELECT:
            case PLAYER_CARD_LUCKY:
            case PLAYER_CARD_BLOCK:
                if (animator.isLast()) {
                    if (gameState.isCardActionMode()) {
                        // Language 1 picks the P1 animation, and any other value falls back to P2.
                        if (GamePrefs.language == 1) diceAnimGiftP1.draw(batch, delta);
                        else diceAnimGiftP2.draw(batch, delta);
                        // The shift only advances while card action mode is shown, not while it is
                        // hidden.
                        cardOverlay.updateShift(delta);
                        cardOverlay.draw(batch);
                    } else {
                        batch.a(1.0f, 1.0f, 1.0f, 0.95f);
                        batch.a(GameAssets.dialogImage, 95f, 14f);
                        batch.a(1.0f, 1.0f, 1.0f, 1.0f);
                        if (GamePrefs.language == 1) diceAnimNormalP1.draw(batch, delta);
                        else diceAnimNormalP2.draw(batch, delta);
                    }
                }
                break;
            default:
                batch.a(1.0f, 1.0f, 1.0f, 0.95f);
                batch.a(GameAssets.dialogImage, 95f, 14f);
                batch.a(1.0f, 1.0f, 1.0f, 1.0f);
                break;
        }
    }

    private void drawEffects(float delta) {
        effectOne.draw(batch, delta);
        effectTwo.draw(batch, delta);
    }
}
