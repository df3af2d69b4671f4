/*
 * Draws one colored box on a board and places or animates it at numbered slots. The color
 * constructor runs initSprite, which picks the art, sets variant from the color and parks the box
 * at slot 18, or 21 when fullscreen. positionOf turns a slot into screen coordinates from the
 * layout for the current screen height and the variant. placeAtSlot jumps there, while moveToSlot
 * queues a tween that advances only when updateMove is called each frame. draw copies position
 * into the sprite on every call, so position, not the sprite, holds where the box is shown.
 */
package com.rennorio.emlanhabachoc.board;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.rennorio.emlanhabachoc.accessors.ActorTweenAccessor;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.model.DiceColor;

public class DiceActor {
    /**
     * Rebuilt by initSprite; its bounds are overwritten from position at every draw.
     */
    private Sprite sprite;
    /**
     * Pixel size of the chosen texture region, also used as the sprite's draw size.
     */
    private int width, height;
    /**
     * Board index this box stands on: 18 or 21 after initSprite, then changed by placeAtSlot,
     * setSlotIndex or copyFrom, but not by moveToSlot.
     */
    public int slot;
    /**
     * Per-box tween manager; tweens queued by moveToSlot run only as updateMove feeds it time.
     */
    private TweenManager sequence;
    /**
     * Layout family taken from the color: RED 1, YELLOW 2, GREEN 3, anything else 4. Every
     * positionAt method branches on it.
     */
    public int variant;
    /**
     * True picks the player art and false the com art.
     */
    public boolean bright;
    /**
     * Where draw places the sprite; setPosition rounds it to whole numbers.
     */
    public Vector2 position;
    /**
     * When true, draw overlays the block sign on the box.
     */
    public boolean selected;
    public DiceColor color;

    /**
     * Leaves sprite, position and the tween manager null, so copyFrom must run before draw or
     * updateMove.
     */
    public DiceActor() {
    }

    /**
     * Sets variant before it calls positionOf, because the layout branch depends on it.
     */
    private void initSprite(DiceColor color, boolean bright) {

        sprite = new Sprite();
        TextureRegion region = null;

        // Cases match by label, so default takes BLUE and all four i-colors even though it is
        // written before YELLOW and GREEN.
        switch (color) {
            case RED:
                region = bright ? GameAssets.playerBoxRed : GameAssets.comBoxRed;
                variant = 1;
                break;
            default:
                region = bright ? GameAssets.playerBoxBlue : GameAssets.comBoxBlue;
                variant = 4;
                break;
            case YELLOW:
                region = bright ? GameAssets.playerBoxYellow : GameAssets.comBoxYellow;
                variant = 2;
                break;
            case GREEN:
                region = bright ? GameAssets.playerBoxGreen : GameAssets.comBoxGreen;
                variant = 3;
                break;
        }
        // Size comes from the region, so each color's art sets its own box size.
        width = region.getRegionWidth();
        height = region.getRegionHeight();

        sprite.setRegion(region);
        // Integer division gives the center, so an odd width such as 45 gives origin 22.
        sprite.setOrigin(width / 2, height / 2);
        position = new Vector2(0, 0);
        // Runs after variant is set, so the slot 18 spot follows this color's layout.
        position = positionOf(18);
        sprite.setBounds(position.x, position.y, width, height);

        // Tween setup is static and repeats for each new box; the combined limit of 4 covers the
        // two x and y targets that moveToSlot passes.
        Tween.setCombinedAttributesLimit(4);
        sequence = new TweenManager();
        Tween.registerAccessor(DiceActor.class, new ActorTweenAccessor());

        // Default start slot; fullscreen switches it to 21 below.
        slot = 18;

        // Only position moves here; the sprite bounds set above stay at the slot 18 spot until the
        // next draw copies position into them.
        if (GameConfig.fullscreen) {
            position = positionOf(21);
            slot = 21;
        }
    }

    // Kutu konumu ekran yüksekliğine göre seçilen yerleşimden hesaplanır
    public Vector2 positionOf(int slot) {
        // Exact heights only; any other height, e.g. 800, uses positionAtDefault. In every layout,
        // variants 1 and 3 share an x base, 2 and 4 another; 1 and 2 share a y base, 3 and 4
        // another.
        if (GameConfig.screenHeight == 480) {
            // Every branch reads the variant field, so a box built with the no-arg constructor
            // resolves as variant 4 until copyFrom sets it.
            return positionAt480(slot);
        } else if (GameConfig.screenHeight == 720) {
            return positionAt720(slot);
        } else if (GameConfig.screenHeight == 1080) {
            return positionAt1080(slot);
        } else if (GameConfig.screenHeight == 768) {
            return positionAt768(slot);
        } else {
            return positionAtDefault(slot);
        }
    }

    /**
     * Slots 18 and 26 have fixed spots with equal y, differing only in x. Any other slot,
     * unchecked, goes on a 9-column grid. Example, variant 1, slot 20: col 2, row 2, so x = 29 + 2
     * * boxWidth, y = 986 - 2 * boxHeight.
     */
    private Vector2 positionAt1080(int slot) {
        Vector2 pos = new Vector2();
        if (variant == 1) {
            if (slot == 18) {
                pos.x = 29;
                // 986 - 428 = 558, the same y that slot 26 uses, so the two special spots of
                // variants 1 and 2 sit on one line.
                pos.y = 986 - 428;
            } else if (slot == 26) {
                // Slot 26 sits 1584 to the right of slot 18 for every variant here: 1613 - 29 and
                // 1699 - 115.
                pos.x = 1613;
                pos.y = 558;
            } else {
                int col = slot % 9;
                // Row 0 is highest on screen; each further row subtracts boxHeight from the y
                // base, since y counts up from the bottom.
                int row = slot / 9;
                pos.x = 29 + col * GameConfig.boxWidth;
                pos.y = 986 - row * GameConfig.boxHeight;
            }
        } else if (variant == 2) {
            if (slot == 18) {
                pos.x = 115;
                pos.y = 986 - 428;
            } else if (slot == 26) {
                pos.x = 1699;
                pos.y = 558;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = 115 + col * GameConfig.boxWidth;
                pos.y = 986 - row * GameConfig.boxHeight;
            }
        } else if (variant == 3) {
            if (slot == 18) {
                pos.x = 29;
                // Variants 3 and 4 use y 446 for both special spots, 112 below variants 1 and 2.
                pos.y = 446;
            } else if (slot == 26) {
                pos.x = 1613;
                pos.y = 446;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = 29 + col * GameConfig.boxWidth;
                // 905 is 81 below the 986 base of variants 1 and 2, so these grid rows sit lower
                // by that much.
                pos.y = 905 - row * GameConfig.boxHeight;
            }
        } else {
            if (slot == 18) {
                // Variants 2 and 4 start 86 to the right of variants 1 and 3: 115 - 29.
                pos.x = 115;
                pos.y = 446;
            } else if (slot == 26) {
                pos.x = 1699;
                pos.y = 446;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = 115 + col * GameConfig.boxWidth;
                pos.y = 905 - row * GameConfig.boxHeight;
            }
        }

        return pos;
    }

    /**
     * Same slot rules as positionAt1080, with x bases 12 and 63, y bases 703 and 647.
     */
    private Vector2 positionAt768(int slot) {
        Vector2 pos = new Vector2();
        if (variant == 1) {
            if (slot == 18) {
                // Math.round of an int constant returns it unchanged; 703 - 318 = 385 matches the
                // slot 26 y.
                pos.x = Math.round(12);
                pos.y = Math.round(703 - 318);
            } else if (slot == 26) {
                // 913 - 12 = 901 separates the two special spots in this layout.
                pos.x = 913;
                pos.y = 385;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                // Rounding changes the result only if boxWidth or boxHeight carry fractions.
                pos.x = Math.round(12 + col * GameConfig.boxWidth);
                pos.y = Math.round(703 - row * GameConfig.boxHeight);
            }
        } else if (variant == 2) {
            if (slot == 18) {
                pos.x = Math.round(63);
                pos.y = Math.round(703 - 318);
            } else if (slot == 26) {
                pos.x = 964;
                pos.y = 385;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = Math.round(63 + col * GameConfig.boxWidth);
                pos.y = Math.round(703 - row * GameConfig.boxHeight);
            }
        } else if (variant == 3) {
            if (slot == 18) {
                pos.x = Math.round(12);
                // 647 - 318 = 329, 56 below variants 1 and 2, as the slot 26 y also shows.
                pos.y = Math.round(647 - 318);
            } else if (slot == 26) {
                pos.x = 913;
                pos.y = 329;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = Math.round(12 + col * GameConfig.boxWidth);
                pos.y = Math.round(647 - row * GameConfig.boxHeight);
            }
        } else {
            if (slot == 18) {
                pos.x = Math.round(63);
                pos.y = Math.round(647 - 318);
            } else if (slot == 26) {
                pos.x = 964;
                pos.y = 329;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = Math.round(63 + col * GameConfig.boxWidth);
                pos.y = Math.round(647 - row * GameConfig.boxHeight);
            }
        }

        return pos;
    }

    /**
     * Same slot rules as positionAt1080, with x bases 24 and 126, y bases 1406 and 1294.
     */
    private Vector2 positionAtDefault(int slot) {
        Vector2 pos = new Vector2();
        if (variant == 1) {
            if (slot == 18) {
                pos.x = Math.round(24);
                // 1406 - 636 = 770 matches the slot 26 y, and 1826 - 24 = 1802 separates the two
                // special spots.
                pos.y = Math.round(1406 - 636);
            } else if (slot == 26) {
                pos.x = 1826;
                pos.y = 770;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = Math.round(24 + col * GameConfig.boxWidth);
                pos.y = Math.round(1406 - row * GameConfig.boxHeight);
            }
        } else if (variant == 2) {
            if (slot == 18) {
                pos.x = Math.round(126);
                pos.y = Math.round(1406 - 636);
            } else if (slot == 26) {
                pos.x = 1928;
                pos.y = 770;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = Math.round(126 + col * GameConfig.boxWidth);
                pos.y = Math.round(1406 - row * GameConfig.boxHeight);
            }
        } else if (variant == 3) {
            if (slot == 18) {
                pos.x = Math.round(24);
                // 1294 - 636 = 658, 112 below variants 1 and 2.
                pos.y = Math.round(1294 - 636);
            } else if (slot == 26) {
                pos.x = 1826;
                pos.y = 658;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = Math.round(24 + col * GameConfig.boxWidth);
                pos.y = Math.round(1294 - row * GameConfig.boxHeight);
            }
        } else {
            if (slot == 18) {
                pos.x = Math.round(126);
                pos.y = Math.round(1294 - 636);
            } else if (slot == 26) {
                pos.x = 1928;
                pos.y = 658;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = Math.round(126 + col * GameConfig.boxWidth);
                pos.y = Math.round(1294 - row * GameConfig.boxHeight);
            }
        }

        return pos;
    }

    /**
     * Same slot rules as positionAt1080, with x bases 13 and 51, y bases 438 and 402.
     */
    private Vector2 positionAt480(int slot) {
        Vector2 pos = new Vector2();
        if (variant == 1) {
            if (slot == 18) {
                pos.x = 13;
                // 438 - 190 = 248 matches slot 26, and the special spots sit 704 apart in x (717 -
                // 13).
                pos.y = 438 - 190;
            } else if (slot == 26) {
                pos.x = 717;
                pos.y = 248;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = 13 + col * GameConfig.boxWidth;
                pos.y = 438 - row * GameConfig.boxHeight;
            }
        } else if (variant == 2) {
            if (slot == 18) {
                pos.x = 51;
                pos.y = 438 - 190;
            } else if (slot == 26) {
                pos.x = 755;
                pos.y = 248;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = 51 + col * GameConfig.boxWidth;
                pos.y = 438 - row * GameConfig.boxHeight;
            }
        } else if (variant == 3) {
            if (slot == 18) {
                pos.x = 13;
                // Variants 3 and 4 use 198, 50 below variants 1 and 2, while their grid base of
                // 402 is only 36 below 438.
                pos.y = 198;
            } else if (slot == 26) {
                pos.x = 717;
                pos.y = 198;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = 13 + col * GameConfig.boxWidth;
                pos.y = 402 - row * GameConfig.boxHeight;
            }
        } else {
            if (slot == 18) {
                pos.x = 51;
                pos.y = 198;
            } else if (slot == 26) {
                pos.x = 755;
                pos.y = 198;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = 51 + col * GameConfig.boxWidth;
                pos.y = 402 - row * GameConfig.boxHeight;
            }
        }

        return pos;
    }

    /**
     * Same slot rules as positionAt1080, with x bases 20 and 77, y bases 657 and 603.
     */
    private Vector2 positionAt720(int slot) {
        Vector2 pos = new Vector2();
        if (variant == 1) {
            if (slot == 18) {
                pos.x = 20;
                // 657 - 285 = 372 matches slot 26, and 1076 - 20 = 1056 separates the special
                // spots.
                pos.y = 657 - 285;
            } else if (slot == 26) {
                pos.x = 1076;
                pos.y = 372;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = 20 + col * GameConfig.boxWidth;
                pos.y = 657 - row * GameConfig.boxHeight;
            }
        } else if (variant == 2) {
            if (slot == 18) {
                pos.x = 77;
                pos.y = 657 - 285;
            } else if (slot == 26) {
                pos.x = 1133;
                pos.y = 372;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = 77 + col * GameConfig.boxWidth;
                pos.y = 657 - row * GameConfig.boxHeight;
            }
        } else if (variant == 3) {
            if (slot == 18) {
                pos.x = 20;
                // 297 is 75 below 372, while the grid base of 603 is only 54 below 657.
                pos.y = 297;
            } else if (slot == 26) {
                pos.x = 1076;
                pos.y = 297;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = 20 + col * GameConfig.boxWidth;
                pos.y = 603 - row * GameConfig.boxHeight;
            }
        } else {
            if (slot == 18) {
                pos.x = 77;
                pos.y = 297;
            } else if (slot == 26) {
                pos.x = 1133;
                pos.y = 297;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.x = 77 + col * GameConfig.boxWidth;
                pos.y = 603 - row * GameConfig.boxHeight;
            }
        }

        return pos;
    }

    /**
     * Jumps without animation: slot and position change at once and the next draw shows the box
     * there. Example: at height 480, variant 1, slot 26 gives (717, 248).
     */
    public void placeAtSlot(int slot) {
        this.slot = slot;
        position = positionOf(slot);
    }

    /**
     * Stores color and bright before initSprite, which also sets variant, size, start slot and the
     * tween manager.
     */
    public DiceActor(DiceColor color, boolean bright) {
        this.color = color;
        this.bright = bright;
        initSprite(color, bright);
    }


    /**
     * Changes only the index; position stays until placeAtSlot or setPosition moves it.
     */
    public void setSlotIndex(int slot){
        this.slot = slot;
    }

    /**
     * Advances every tween queued by moveToSlot by delta; without this call a queued move never
     * progresses.
     */
    public void updateMove(float delta){
        sequence.update(delta);
    }

    /**
     * Width of the current region, the same value initSprite stored in width.
     */
    public int getSpriteWidth() {
        return sprite.getRegionWidth();
    }

    /**
     * Reads the sprite, which matches position only after a draw has copied position in.
     */
    public float getX() {
        return sprite.getX();
    }

    public float getY() {
        return sprite.getY();
    }

    /**
     * Keeps the sprite's y; the next draw overwrites both coordinates from position.
     */
    public void setX(float x) {
        sprite.setPosition(x, sprite.getY());
    }

    public void setY(float y) {
        sprite.setPosition(sprite.getX(), y);
    }

    /**
     * Bounds come from position on each call, so changes made through setPosition or the field
     * show on the next frame.
     */
    public void draw(SpriteBatch batch) {
        sprite.setBounds(position.x, position.y, width, height);
        sprite.draw(batch);
        if (selected){
            // Sign offsets grow with screen height: 21 at 480, 32 at 720 and 768, 47 at 1080 and
            // 64 for any other height, the same for x and y.
            if (GameConfig.screenHeight == 480) {
                batch.draw(GameAssets.blockSign, position.x + 10 + 11, position.y + 10 + 11);
            } else if (GameConfig.screenHeight == 720) {
                batch.draw(GameAssets.blockSign, position.x + 16 + 16, position.y + 16 + 16);
            } else if (GameConfig.screenHeight == 1080) {
                batch.draw(GameAssets.blockSign, position.x + 23 + 24, position.y + 23 + 24);
            } else if (GameConfig.screenHeight == 768) {
                batch.draw(GameAssets.blockSign, position.x + 16 + 16, position.y + 16 + 16);
            }else {
                batch.draw(GameAssets.blockSign, position.x + 32 + 32, position.y + 32 + 32);
            }
        }
    }

    /**
     * Queues a type 1 tween toward the slot's spot without changing the slot or position fields.
     * The duration is 1500 / gameSpeed, for example 500 at gameSpeed 3, in the units of
     * updateMove's delta.
     */
    public void moveToSlot(int slot) {
        Vector2 pos = positionOf(slot);
        Tween tween = Tween.to(this, 1, 1500/GameConfig.gameSpeed);
        tween.target(pos.x, pos.y);
        tween.start(sequence);
    }

    /**
     * Rounded from position, not from the sprite.
     */
    public int getRoundedX() {
        return Math.round(position.x);
    }

    public int getRoundedY() {
        return Math.round(position.y);
    }

    /**
     * Rounds both coordinates; for example, (12.6, 40.4) becomes (13, 40).
     */
    public void setPosition(float x, float y) {
        position.x = Math.round(x);
        position.y = Math.round(y);
    }

    public int getSlotIndex() {
        return slot;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * initSprite runs first and rebuilds the sprite and tween manager, dropping any pending moves
     * of this box; the fields copied after it then override the slot 18 or 21 defaults it set.
     */
    public void copyFrom(DiceActor dice) {
        this.color = dice.color;
        this.bright = dice.bright;
        initSprite(color, bright);
        // Shares the other box's Vector2 instead of copying it, so a later setPosition on either
        // box moves both.
        this.position = dice.position;
        this.variant = dice.variant;
        this.slot = dice.slot;
        this.selected = dice.selected;
    }
}
