package com.rennorio.emlanhabachoc.render;

import com.badlogic.gdx.graphics.g2d.f_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.utils.w0.e_2;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.board.Customer;
import com.rennorio.emlanhabachoc.board.DiceActor;
import com.rennorio.emlanhabachoc.board.TurnBanner;
import com.rennorio.emlanhabachoc.model.DiceColor;

public class GameScreenRenderer {

    private d.a.a.v.k camera;

    private e_2 viewport;

    // Drawable layers; cursorImage is always drawn last, on top of the others
    private DiceActor background;
    private DiceActor assets;
    private DiceActor blockFrame;
    private DiceActor blockBack;
    private DiceActor cursorImage;

    private TurnBanner turnBanner;

    private f_2 atlas2;

    private Customer spMouse;

    private l batch;

    private void updateStage() {
        atlas2.a(batch, d.a.a.i.b.getDeltaTime());
    }

    /** Maps a dice color to its box region. */
    private com.badlogic.gdx.graphics.g2d.m.a_2 regionForColorCopy(DiceColor tile) {
        // This mapping is identical to regionForColor; change both together. A null tile throws
        // NullPointerException from the switch.
        switch (tile) {
            case iRED:    return GameAssets.comBoxRed;
            case iGREEN:  return GameAssets.comBoxGreen;
            case iBLUE:   return GameAssets.comBoxBlue;
            case iYELLOW: return GameAssets.comBoxYellow;
            case RED:    return GameAssets.playerBoxRed;
            case GREEN:  return GameAssets.playerBoxGreen;
            case BLUE:   return GameAssets.playerBoxBlue;
            case YELLOW: return GameAssets.playerBoxYellow;
            // Callers must handle null for any color not listed.
            default:       return null;
        }
    }

    private void drawLayers() {
        // Every layer except the top one is drawn first; the top one is drawn last.
        if (background != cursorImage && background != null) background.draw(batch);
        // Each layer that is also cursorImage is skipped in these checks, so it is drawn once,
        // after the rest, not twice.
        if (assets != cursorImage && assets != null) assets.draw(batch);
        if (blockFrame != cursorImage && blockFrame != null) blockFrame.draw(batch);
        if (blockBack != cursorImage && blockBack != null) blockBack.draw(batch);
        // cursorImage must be non-null here; unlike the other layers it is drawn without a null
        // check.
        cursorImage.draw(batch);
    }

    // Picks the layout routine matching the configured screen height.
    private void applyLayoutForHeight(int index) {
        int height = GameConfig.screenHeight;
        // Heights match exactly, so any other value, such as 600 or 800, falls through to
        // drawPieceAt.
        if      (height == 480)    drawSmallSlot(index);
        else if (height == 720)   drawLargeSlot(index);
        else if (height == 1080)   drawBoxMarker(index);
        else if (height == 768)   drawTileNumber(index);
        else drawPieceAt(index);
    }

    private void animateLayers(boolean soundsOn, float delta) {
        turnBanner.draw(batch, soundsOn, delta);
    }

    /** Maps a dice color to its box region. */
    private com.badlogic.gdx.graphics.g2d.m.a_2 regionForColor(DiceColor tile) {
        switch (tile) {
            case iRED:    return GameAssets.comBoxRed;
            case iGREEN:  return GameAssets.comBoxGreen;
            case iBLUE:   return GameAssets.comBoxBlue;
            case iYELLOW: return GameAssets.comBoxYellow;
            case RED:    return GameAssets.playerBoxRed;
            case GREEN:  return GameAssets.playerBoxGreen;
            case BLUE:   return GameAssets.playerBoxBlue;
            case YELLOW: return GameAssets.playerBoxYellow;
            // Callers must handle null for any color not listed; a null tile throws
            // NullPointerException.
            default:       return null;
        }
    }
}
