/*
 * Draws one tinted white rectangle over a board cell and keeps it animating. placeAt picks a size
 * and bottom-left corner for a slot number from a table chosen by GameConfig.screenHeight.
 * initialize builds the sprite, color and tween state and starts at slot 18, and update advances
 * the tween manager. render draws the rectangle with whatever bounds and color the fields hold at
 * that moment. The tween targets this object through a registered ColorAccessor and only moves
 * when update feeds it time.
 */
package com.rennorio.emlanhabachoc.board;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.accessors.ColorAccessor;
import com.rennorio.emlanhabachoc.data.IconLayoutCopy;

public class IconLayout {
    /**
     * Bottom-left corner of the drawn rectangle, in the units of the layout tables. It is null
     * until initialize runs, and every layout method writes into it, so placeAt must come after
     * initialize.
     */
    public Vector2 position;
    /**
     * Owns the endless tween started in setUp; it only advances when update is called.
     */
    private TweenManager timer;
    private Sprite sprite;
    public int width;
    public int height;
    /**
     * Tint handed to the sprite on every render, starting at alpha 0.9 from setUp; setColor swaps
     * the whole object rather than its channels.
     */
    private Color color;

    /**
     * Used for any screen height without its own table. Ordinary slots map row-major onto a
     * 9-column grid, counting down from the top: slot 10 gives col 1, row 1, so x = boxWidth + 20
     * and y = 1282 - boxHeight. Slots 18 and 26 are column 0 and column 8 of row 2, and they get a
     * tall box 488 high, a little over two cells of 236 (472).
     */
    private void layoutDefault(int slot) {
        switch (slot) {
            case 26:
                width = 206;
                height = 488;
                this.position.x = 1822;
                this.position.y = 524;
                break;
            case 18:
                width = 206;
                height = 488;
                this.position.x = 20;
                this.position.y = 524;
                break;
            default:
                int col = slot % 9;
                int row = slot / 9;
                width = 206;
                height = 236;
                this.position.x = (col * GameConfig.boxWidth) + 20f;
                // position.y falls as row grows, so row 0 gets the largest value.
                this.position.y = 1282f - (row * GameConfig.boxHeight);
                break;
        }
    }

    /**
     * Same scheme as layoutDefault with smaller numbers: margin 8, top row at y 401, cells 80 by
     * 73, tall boxes 152 high. layout720, layout768 and layout1080 follow the same pattern with
     * their own margins and sizes.
     */
    private void layout480(int slot) {
        switch (slot) {
            case 26:
                width = 80;
                height = 152;
                this.position.x = 712;
                this.position.y = 164;
                break;
            case 18:
                width = 80;
                height = 152;
                this.position.x = 8;
                this.position.y = 164;
                break;
            default:
                int col = slot % 9;
                int row = slot / 9;
                width = 80;
                height = 73;
                this.position.x = (col * GameConfig.boxWidth) + 8f;
                this.position.y = 401f - (row * GameConfig.boxHeight);
                break;
        }
    }

    private void layout720(int slot) {
        switch (slot) {
            case 26:
                width = 120;
                height = 228;
                this.position.x = 1068;
                this.position.y = 246;
                break;
            case 18:
                width = 120;
                height = 228;
                this.position.x = 12;
                this.position.y = 246;
                break;
            default:
                int col = slot % 9;
                int row = slot / 9;
                width = 120;
                height = 110;
                this.position.x = (col * GameConfig.boxWidth) + 12f;
                this.position.y = 603f - (row * GameConfig.boxHeight);
                break;
        }
    }

    private void layout768(int slot) {
        switch (slot) {
            case 26:
                width = 103;
                height = 244;
                this.position.x = 911;
                this.position.y = 262;
                break;
            case 18:
                width = 103;
                height = 244;
                this.position.x = 10;
                this.position.y = 262;
                break;
            default:
                int col = slot % 9;
                int row = slot / 9;
                width = 103;
                height = 118;
                this.position.x = (col * GameConfig.boxWidth) + 10f;
                this.position.y = 641f - (row * GameConfig.boxHeight);
                break;
        }
    }

    /**
     * Chooses the table by exact equality on screenHeight, so a height such as 900 falls through
     * to layoutDefault and its largest sizes. Slot numbers are not range-checked; slot 30 simply
     * lands on row 3, column 3 of the formula.
     */
    public void placeAt(int slot) {
        if (GameConfig.screenHeight == 480) {
            layout480(slot);
        } else if (GameConfig.screenHeight == 720) {
            layout720(slot);
        } else if (GameConfig.screenHeight == 1080) {
            layout1080(slot);
        } else if (GameConfig.screenHeight == 768) {
            layout768(slot);
        } else {
            layoutDefault(slot);
        }
    }

    /**
     * Order matters here: position must exist before placeAt writes into it, and color and timer
     * must exist before setUp tints and tweens.
     */
    public void initialize() {
        position = new Vector2();
        // The tween in setUp drives four values at once, and the engine's default
        // combined-attribute limit is three, so the limit is raised before any tween is built.
        Tween.setCombinedAttributesLimit(4);
        timer = new TweenManager();
        sprite = new Sprite();
        sprite.setRegion(GameAssets.rectWhite);
        color = new Color(1f, 1f, 1f, 1f);
        // Each icon starts on the left tall box until placeAt moves it.
        placeAt(18);
        setUp();
    }

    /**
     * delta must be in the same time unit as the 500 duration given in setUp.
     */
    public void update(float delta) {
        timer.update(delta);
    }

    /**
     * Bounds are reapplied on every draw, so changes from placeAt or copyState show on the next
     * frame.
     */
    public void render(SpriteBatch spriteBatch) {
        sprite.setBounds(position.x, position.y, width, height);
        sprite.setColor(color);
        sprite.draw(spriteBatch);
    }

    private void layout1080(int slot) {
        switch (slot) {
            case 26:
                width = 180;
                height = 342;
                this.position.x = 1602;
                this.position.y = 369;
                break;
            case 18:
                width = 180;
                height = 342;
                this.position.x = 18;
                this.position.y = 369;
                break;
            default:
                int col = slot % 9;
                int row = slot / 9;
                width = 180;
                height = 164;
                this.position.x = (col * GameConfig.boxWidth) + 18f;
                this.position.y = 902f - (row * GameConfig.boxHeight);
                break;
        }
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    /**
     * Takes width, height and position from a saved copy. position becomes the copy's Vector2
     * object itself, so later placeAt calls write into that object.
     */
    public void copyState(IconLayoutCopy copy) {
        this.height = copy.height;
        this.width = copy.width;
        this.position = copy.position;
    }

    private void setUp() {
        // The tween below starts from this alpha.
        color.a = 0.9f;
        // Registration is keyed by class, so it covers every IconLayout instance; each initialize
        // registers it again.
        Tween.registerAccessor(IconLayout.class, new ColorAccessor());
        // endless yoyo tween of the color towards full transparency
        Tween tween = Tween.to(this, 2, 500f);
        tween.target(1f, 1f, 1f, 0f);
        // The zero delay makes the tween turn around at each end with no pause.
        tween.repeatYoyo(-1, 0f);
        tween.start(timer);
    }
}
