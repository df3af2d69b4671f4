package com.rennorio.emlanhabachoc.board;

import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.math.l;
import com.rennorio.emlanhabachoc.accessors.ActorTweenAccessor;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.model.DiceColor;

/**
 * Board box for one color; position decides where it is drawn, and draw passes it to the sprite
 * every frame.
 */
public class DiceActor {
    private k sprite;
    private int width, height;
    /**
     * Starts at 18, or 21 when GameConfig.fullscreen; moveToSlot does not change it.
     */
    public int slot;
    private c.a.g sequence;
    /**
     * 1 RED, 2 YELLOW, 3 GREEN, 4 any other color; every positionAt method branches on it.
     */
    public int variant;
    public boolean bright;
    /**
     * copyFrom can leave two actors holding this same object.
     */
    public l position;
    public boolean selected;
    public DiceColor color;

    /**
     * Sets nothing: sprite, position and sequence stay null, so call copyFrom before draw or any
     * move.
     */
    public DiceActor() {
    }

    private void initSprite(DiceColor color, boolean bright) {

        sprite = new k();
        n region = null;

        // BLUE and the i-prefixed colors have no case and all take default: blue region, variant
        // 4. Case order is irrelevant since each case ends in break.
        switch (color) {
            case RED:
                // bright picks the playerBox region, otherwise the comBox one.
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
        width = region.b();
        height = region.a();

        sprite.a(region);
        sprite.a(width / 2, height / 2);
        position = new l(0, 0);
        // Must come after the switch, which sets variant; the layout depends on it.
        position = positionOf(18);
        // Uses the slot-18 position even in fullscreen; the next draw passes the fullscreen
        // position instead.
        sprite.b(position.j, position.k, width, height);

        c.a.c_2.d(4);
        sequence = new c.a.g();
        c.a.c_2.a(DiceActor.class, new ActorTweenAccessor());

        slot = 18;

        // Only position and slot change for fullscreen.
        if (GameConfig.fullscreen) {
            position = positionOf(21);
            slot = 21;
        }
    }

    // Kutu konumu ekran yüksekliğine göre seçilen yerleşimden hesaplanır
    public l positionOf(int slot) {
        // Exact heights only; any other height, e.g. 800, uses positionAtDefault. In every layout,
        // variants 1 and 3 share a j base, 2 and 4 another; 1 and 2 share a k base, 3 and 4
        // another.
        if (GameConfig.screenHeight == 480) {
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
     * Slots 18 and 26 have fixed spots with equal k, differing only in j. Any other slot,
     * unchecked, goes on a 9-column grid. Example, variant 1, slot 20: col 2, row 2, so j = 29 + 2
     * * boxWidth, k = 986 - 2 * boxHeight.
     */
    private l positionAt1080(int slot) {
        l pos = new l();
        if (variant == 1) {
            if (slot == 18) {
                pos.j = 29;
                pos.k = 986 - 428;
            } else if (slot == 26) {
                pos.j = 1613;
                pos.k = 558;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = 29 + col * GameConfig.boxWidth;
                pos.k = 986 - row * GameConfig.boxHeight;
            }
        } else if (variant == 2) {
            if (slot == 18) {
                pos.j = 115;
                pos.k = 986 - 428;
            } else if (slot == 26) {
                pos.j = 1699;
                pos.k = 558;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = 115 + col * GameConfig.boxWidth;
                pos.k = 986 - row * GameConfig.boxHeight;
            }
        } else if (variant == 3) {
            if (slot == 18) {
                pos.j = 29;
                pos.k = 446;
            } else if (slot == 26) {
                pos.j = 1613;
                pos.k = 446;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = 29 + col * GameConfig.boxWidth;
                pos.k = 905 - row * GameConfig.boxHeight;
            }
        } else {
            if (slot == 18) {
                pos.j = 115;
                pos.k = 446;
            } else if (slot == 26) {
                pos.j = 1699;
                pos.k = 446;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = 115 + col * GameConfig.boxWidth;
                pos.k = 905 - row * GameConfig.boxHeight;
            }
        }

        return pos;
    }

    /**
     * Same slot rules as positionAt1080, with j bases 12 and 63, k bases 703 and 647.
     */
    private l positionAt768(int slot) {
        l pos = new l();
        if (variant == 1) {
            if (slot == 18) {
                pos.j = Math.round(12);
                pos.k = Math.round(703 - 318);
            } else if (slot == 26) {
                pos.j = 913;
                pos.k = 385;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = Math.round(12 + col * GameConfig.boxWidth);
                pos.k = Math.round(703 - row * GameConfig.boxHeight);
            }
        } else if (variant == 2) {
            if (slot == 18) {
                pos.j = Math.round(63);
                pos.k = Math.round(703 - 318);
            } else if (slot == 26) {
                pos.j = 964;
                pos.k = 385;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = Math.round(63 + col * GameConfig.boxWidth);
                pos.k = Math.round(703 - row * GameConfig.boxHeight);
            }
        } else if (variant == 3) {
            if (slot == 18) {
                pos.j = Math.round(12);
                pos.k = Math.round(647 - 318);
            } else if (slot == 26) {
                pos.j = 913;
                pos.k = 329;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = Math.round(12 + col * GameConfig.boxWidth);
                pos.k = Math.round(647 - row * GameConfig.boxHeight);
            }
        } else {
            if (slot == 18) {
                pos.j = Math.round(63);
                pos.k = Math.round(647 - 318);
            } else if (slot == 26) {
                pos.j = 964;
                pos.k = 329;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = Math.round(63 + col * GameConfig.boxWidth);
                pos.k = Math.round(647 - row * GameConfig.boxHeight);
            }
        }

        return pos;
    }

    /**
     * Same slot rules as positionAt1080, with j bases 24 and 126, k bases 1406 and 1294.
     */
    private l positionAtDefault(int slot) {
        l pos = new l();
        if (variant == 1) {
            if (slot == 18) {
                pos.j = Math.round(24);
                pos.k = Math.round(1406 - 636);
            } else if (slot == 26) {
                pos.j = 1826;
                pos.k = 770;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = Math.round(24 + col * GameConfig.boxWidth);
                pos.k = Math.round(1406 - row * GameConfig.boxHeight);
            }
        } else if (variant == 2) {
            if (slot == 18) {
                pos.j = Math.round(126);
                pos.k = Math.round(1406 - 636);
            } else if (slot == 26) {
                pos.j = 1928;
                pos.k = 770;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = Math.round(126 + col * GameConfig.boxWidth);
                pos.k = Math.round(1406 - row * GameConfig.boxHeight);
            }
        } else if (variant == 3) {
            if (slot == 18) {
                pos.j = Math.round(24);
                pos.k = Math.round(1294 - 636);
            } else if (slot == 26) {
                pos.j = 1826;
                pos.k = 658;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = Math.round(24 + col * GameConfig.boxWidth);
                pos.k = Math.round(1294 - row * GameConfig.boxHeight);
            }
        } else {
            if (slot == 18) {
                pos.j = Math.round(126);
                pos.k = Math.round(1294 - 636);
            } else if (slot == 26) {
                pos.j = 1928;
                pos.k = 658;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = Math.round(126 + col * GameConfig.boxWidth);
                pos.k = Math.round(1294 - row * GameConfig.boxHeight);
            }
        }

        return pos;
    }

    /**
     * Same slot rules as positionAt1080, with j bases 13 and 51, k bases 438 and 402.
     */
    private l positionAt480(int slot) {
        l pos = new l();
        if (variant == 1) {
            if (slot == 18) {
                pos.j = 13;
                pos.k = 438 - 190;
            } else if (slot == 26) {
                pos.j = 717;
                pos.k = 248;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = 13 + col * GameConfig.boxWidth;
                pos.k = 438 - row * GameConfig.boxHeight;
            }
        } else if (variant == 2) {
            if (slot == 18) {
                pos.j = 51;
                pos.k = 438 - 190;
            } else if (slot == 26) {
                pos.j = 755;
                pos.k = 248;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = 51 + col * GameConfig.boxWidth;
                pos.k = 438 - row * GameConfig.boxHeight;
            }
        } else if (variant == 3) {
            if (slot == 18) {
                pos.j = 13;
                pos.k = 198;
            } else if (slot == 26) {
                pos.j = 717;
                pos.k = 198;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = 13 + col * GameConfig.boxWidth;
                pos.k = 402 - row * GameConfig.boxHeight;
            }
        } else {
            if (slot == 18) {
                pos.j = 51;
                pos.k = 198;
            } else if (slot == 26) {
                pos.j = 755;
                pos.k = 198;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = 51 + col * GameConfig.boxWidth;
                pos.k = 402 - row * GameConfig.boxHeight;
            }
        }

        return pos;
    }

    /**
     * Same slot rules as positionAt1080, with j bases 20 and 77, k bases 657 and 603.
     */
    private l positionAt720(int slot) {
        l pos = new l();
        if (variant == 1) {
            if (slot == 18) {
                pos.j = 20;
                pos.k = 657 - 285;
            } else if (slot == 26) {
                pos.j = 1076;
                pos.k = 372;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = 20 + col * GameConfig.boxWidth;
                pos.k = 657 - row * GameConfig.boxHeight;
            }
        } else if (variant == 2) {
            if (slot == 18) {
                pos.j = 77;
                pos.k = 657 - 285;
            } else if (slot == 26) {
                pos.j = 1133;
                pos.k = 372;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = 77 + col * GameConfig.boxWidth;
                pos.k = 657 - row * GameConfig.boxHeight;
            }
        } else if (variant == 3) {
            if (slot == 18) {
                pos.j = 20;
                pos.k = 297;
            } else if (slot == 26) {
                pos.j = 1076;
                pos.k = 297;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = 20 + col * GameConfig.boxWidth;
                pos.k = 603 - row * GameConfig.boxHeight;
            }
        } else {
            if (slot == 18) {
                pos.j = 77;
                pos.k = 297;
            } else if (slot == 26) {
                pos.j = 1133;
                pos.k = 297;
            } else {
                int col = slot % 9;
                int row = slot / 9;
                pos.j = 77 + col * GameConfig.boxWidth;
                pos.k = 603 - row * GameConfig.boxHeight;
            }
        }

        return pos;
    }

    /**
     * Jumps at once and updates slot, unlike moveToSlot, which animates and leaves slot unchanged.
     */
    public void placeAtSlot(int slot) {
        this.slot = slot;
        position = positionOf(slot);
    }

    public DiceActor(DiceColor color, boolean bright) {
        this.color = color;
        this.bright = bright;
        initSprite(color, bright);
    }


    /**
     * Changes only the index; position stays until placeAtSlot or a move. Call it alongside
     * moveToSlot to keep slot matching the target.
     */
    public void setSlotIndex(int slot){
        this.slot = slot;
    }

    public void setDuration(float duration){
        sequence.a(duration);
    }

    public int getSpriteHeight() {
        return sprite.b();
    }

    public float getX() {
        return sprite.n();
    }

    public float getY() {
        return sprite.o();
    }

    public void setX(float x) {
        sprite.c(x, sprite.o());
    }

    public void setY(float y) {
        sprite.c(sprite.n(), y);
    }

    /**
     * Re-sending position and size each frame makes setPosition and placeAtSlot take effect
     * without touching the sprite.
     */
    public void draw(com.badlogic.gdx.graphics.g2d.l batch) {
        sprite.b(position.j, position.k, width, height);
        sprite.a(batch);
        // blockSign is offset equally on both axes: 21 at 480, 32 at 720 and 768, 47 at 1080, 64
        // at any other height.
        if (selected){
            if (GameConfig.screenHeight == 480) {
                batch.a(GameAssets.blockSign, position.j + 10 + 11, position.k + 10 + 11);
            } else if (GameConfig.screenHeight == 720) {
                batch.a(GameAssets.blockSign, position.j + 16 + 16, position.k + 16 + 16);
            } else if (GameConfig.screenHeight == 1080) {
                batch.a(GameAssets.blockSign, position.j + 23 + 24, position.k + 23 + 24);
            } else if (GameConfig.screenHeight == 768) {
                batch.a(GameAssets.blockSign, position.j + 16 + 16, position.k + 16 + 16);
            }else {
                batch.a(GameAssets.blockSign, position.j + 32 + 32, position.k + 32 + 32);
            }
        }
    }

    public void moveToSlot(int slot) {
        l pos = positionOf(slot);
        // Duration is 1500 / gameSpeed, e.g. 750 at gameSpeed 2; the target uses the current
        // variant.
        c.a.c_2 tween = c.a.c_2.b(this, 1, 1500/GameConfig.gameSpeed);
        tween.a(pos.j, pos.k);
        tween.a(sequence);
    }

    /**
     * Reads position; getX and getY read the sprite instead, which draw only refreshes once per
     * frame.
     */
    public int getRoundedX() {
        return Math.round(position.j);
    }

    public int getRoundedY() {
        return Math.round(position.k);
    }

    /**
     * Stores whole numbers: 12.5 becomes 13, -12.5 becomes -12.
     */
    public void setPosition(float x, float y) {
        position.j = Math.round(x);
        position.k = Math.round(y);
    }

    public int getSlotIndex() {
        return slot;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * initSprite must run first: it resets variant, slot and position, which the following lines
     * overwrite with the source's values. position then is the source's own object, so setPosition
     * on either moves both.
     */
    public void copyFrom(DiceActor dice) {
        this.color = dice.color;
        this.bright = dice.bright;
        initSprite(color, bright);
        this.position = dice.position;
        this.variant = dice.variant;
        this.slot = dice.slot;
        this.selected = dice.selected;
    }
}
