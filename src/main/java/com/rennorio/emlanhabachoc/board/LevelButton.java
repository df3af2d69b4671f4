/*
 * Lays out and draws one tile of a board with two rows of three tiles. Pixel coordinates come from
 * hard-coded tables keyed on GameConfig.screenHeight: 480, 720, 1080, 768, or any other height.
 * The index constructor and copyFrom run applyLayout to set the tile's background region, text and
 * icon anchors and wrap width, while configure stores the state and text and picks a GameAssets
 * font from the state. drawContent paints the background plus a lock icon for state -2, a gift
 * icon for state -1, or centred wrapped text otherwise; drawIcon paints the background with a
 * screen-sized square icon, and draw uses one fixed spot instead of the tile's own. The font field
 * is set only in configure, so configure, directly or through copyFrom, has to run before any text
 * is drawn.
 */
package com.rennorio.emlanhabachoc.board;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;

public class LevelButton {
    /**
     * Selects what the draw methods show: -2 shows the lock icon, -1 the gift icon, and any other
     * value shows text. In configure it also chooses the text colour.
     */
    public int state;
    /**
     * Null until configure runs; both text-drawing paths read it.
     */
    private BitmapFont font;
    public String text;
    /**
     * Tile slot: 1 to 3 form the upper row and 4 to 6 the lower row, left to right. Other values
     * match no case in applyLayout.
     */
    public int index;
    /**
     * One of GameAssets.target1 to target6, matching the index. It is assigned only by
     * applyLayout, so an index outside 1 to 6 leaves it unchanged.
     */
    private AtlasRegion background;
    private Vector2 labelPos;
    /**
     * Width of the box the text is centred and wrapped in. It grows with the screen: 175 at 480,
     * 263 at 720 and 768, 394 at 1080 and 526 otherwise.
     */
    public int wrapWidth;
    private Vector2 textPos;
    private Vector2 lockPos;
    /**
     * Bottom-left corner where drawIcon places the scaled icon, a few pixels left of and below
     * lockPos.
     */
    private Vector2 iconPos;

    // Vị trí và hình nền của ô (1-6) theo chiều cao màn hình
    private void applyLayout(int index) {
        // New vectors are made on every call, so a button filled by copyFrom never shares vector
        // objects with its template. On a default case they stay at (0, 0).
        labelPos = new Vector2();
        textPos = new Vector2();
        lockPos = new Vector2();
        iconPos = new Vector2();
        // In this table the columns step 220 (93, 313, 533) and the rows differ by 102 (125 and
        // 23). textPos.y is labelPos.y + 33, lockPos is labelPos + (72, 6) and iconPos is labelPos
        // + (68, 4).
        if(GameConfig.screenHeight == 480){
            // Worked case at height 480: index 5 falls in the lower row and middle column, so the
            // background goes at (313, 23), the text line at y 56, and the lock at (385, 29).
            switch (index){
                case 1:
                    background = GameAssets.target1;
                    labelPos.x = textPos.x = 93;
                    labelPos.y = 125;
                    textPos.y = 158;
                    wrapWidth = 175;
                    lockPos.x = 165;
                    lockPos.y = 131;
                    iconPos.x = 161;
                    iconPos.y = 129;
                    break;
                case 2:
                    background = GameAssets.target2;
                    labelPos.x = textPos.x = 313;
                    labelPos.y = 125;
                    textPos.y = 158;
                    wrapWidth = 175;
                    lockPos.x = 385;
                    lockPos.y = 131;
                    iconPos.x = 381;
                    iconPos.y = 129;
                    break;
                case 3:
                    background = GameAssets.target3;
                    labelPos.x = textPos.x = 533;
                    labelPos.y = 125;
                    textPos.y = 158;
                    wrapWidth = 175;
                    lockPos.x = 606;
                    lockPos.y = 131;
                    iconPos.x = 601;
                    iconPos.y = 129;
                    break;
                case 4:
                    background = GameAssets.target4;
                    labelPos.x = textPos.x = 93;
                    labelPos.y = 23;
                    textPos.y = 56;
                    wrapWidth = 175;
                    lockPos.x = 165;
                    lockPos.y = 29;
                    iconPos.x = 161;
                    iconPos.y = 27;
                    break;
                case 5:
                    background = GameAssets.target5;
                    labelPos.x = textPos.x = 313;
                    labelPos.y = 23;
                    textPos.y = 56;
                    wrapWidth = 175;
                    lockPos.x = 385;
                    lockPos.y = 29;
                    iconPos.x = 381;
                    iconPos.y = 27;
                    break;
                case 6:
                    background = GameAssets.target6;
                    labelPos.x = textPos.x = 533;
                    labelPos.y = 23;
                    textPos.y = 56;
                    wrapWidth = 175;
                    lockPos.x = 606;
                    lockPos.y = 29;
                    iconPos.x = 601;
                    iconPos.y = 27;
                    break;
                // An index outside 1 to 6 assigns nothing here, so background and wrapWidth keep
                // their earlier values.
                default:
                    break;
            }
        } else if(GameConfig.screenHeight == 720){
            switch (index){
                case 1:
                    background = GameAssets.target1;
                    labelPos.x = textPos.x = 140;
                    labelPos.y = 188;
                    textPos.y = 237;
                    wrapWidth = 263;
                    lockPos.x = 248;
                    lockPos.y = 197;
                    iconPos.x = 242;
                    iconPos.y = 194;
                    break;
                case 2:
                    background = GameAssets.target2;
                    labelPos.x = textPos.x = 470;
                    labelPos.y = 188;
                    textPos.y = 237;
                    wrapWidth = 263;
                    lockPos.x = 578;
                    lockPos.y = 197;
                    iconPos.x = 572;
                    iconPos.y = 194;
                    break;
                case 3:
                    background = GameAssets.target3;
                    labelPos.x = textPos.x = 800;
                    labelPos.y = 188;
                    textPos.y = 237;
                    wrapWidth = 263;
                    lockPos.x = 909;
                    lockPos.y = 197;
                    iconPos.x = 902;
                    iconPos.y = 194;
                    break;
                case 4:
                    background = GameAssets.target4;
                    labelPos.x = textPos.x = 140;
                    labelPos.y = 35;
                    textPos.y = 84;
                    wrapWidth = 263;
                    lockPos.x = 248;
                    lockPos.y = 44;
                    iconPos.x = 242;
                    iconPos.y = 41;
                    break;
                case 5:
                    background = GameAssets.target5;
                    labelPos.x = textPos.x = 470;
                    labelPos.y = 35;
                    textPos.y = 84;
                    wrapWidth = 263;
                    lockPos.x = 578;
                    lockPos.y = 44;
                    iconPos.x = 572;
                    iconPos.y = 41;
                    break;
                case 6:
                    background = GameAssets.target6;
                    labelPos.x = textPos.x = 800;
                    labelPos.y = 35;
                    textPos.y = 84;
                    wrapWidth = 263;
                    lockPos.x = 909;
                    lockPos.y = 44;
                    iconPos.x = 902;
                    iconPos.y = 41;
                    break;
                default:
                    break;
            }
        } else if(GameConfig.screenHeight == 1080){
            switch (index){
                case 1:
                    background = GameAssets.target1;
                    labelPos.x = textPos.x = 209;
                    labelPos.y = 281;
                    textPos.y = 356;
                    wrapWidth = 394;
                    lockPos.x = 371;
                    lockPos.y = 295;
                    iconPos.x = 362;
                    iconPos.y = 290;
                    break;
                case 2:
                    background = GameAssets.target2;
                    labelPos.x = textPos.x = 704;
                    labelPos.y = 281;
                    textPos.y = 356;
                    wrapWidth = 394;
                    lockPos.x = 866;
                    lockPos.y = 295;
                    iconPos.x = 857;
                    iconPos.y = 290;
                    break;
                case 3:
                    background = GameAssets.target3;
                    labelPos.x = textPos.x = 1199;
                    labelPos.y = 281;
                    textPos.y = 356;
                    wrapWidth = 394;
                    lockPos.x = 1364;
                    lockPos.y = 295;
                    iconPos.x = 1352;
                    iconPos.y = 290;
                    break;
                case 4:
                    background = GameAssets.target4;
                    labelPos.x = textPos.x = 209;
                    labelPos.y = 52;
                    textPos.y = 126;
                    wrapWidth = 394;
                    lockPos.x = 371;
                    lockPos.y = 65;
                    iconPos.x = 362;
                    iconPos.y = 61;
                    break;
                case 5:
                    background = GameAssets.target5;
                    labelPos.x = textPos.x = 704;
                    labelPos.y = 52;
                    textPos.y = 126;
                    wrapWidth = 394;
                    lockPos.x = 866;
                    lockPos.y = 65;
                    iconPos.x = 857;
                    iconPos.y = 61;
                    break;
                case 6:
                    background = GameAssets.target6;
                    labelPos.x = textPos.x = 1199;
                    labelPos.y = 52;
                    textPos.y = 126;
                    wrapWidth = 394;
                    lockPos.x = 1364;
                    lockPos.y = 65;
                    iconPos.x = 1352;
                    iconPos.y = 61;
                    break;
                default:
                    break;
            }
        } else if(GameConfig.screenHeight == 768){
            switch (index){
                case 1:
                    background = GameAssets.target1;
                    labelPos.x = textPos.x = 52;
                    labelPos.y = 212;
                    textPos.y = 261;
                    wrapWidth = 263;
                    lockPos.x = 160;
                    lockPos.y = 221;
                    iconPos.x = 154;
                    iconPos.y = 218;
                    break;
                case 2:
                    background = GameAssets.target2;
                    labelPos.x = textPos.x = 382;
                    labelPos.y = 212;
                    textPos.y = 261;
                    wrapWidth = 263;
                    lockPos.x = 490;
                    lockPos.y = 221;
                    iconPos.x = 484;
                    iconPos.y = 218;
                    break;
                case 3:
                    background = GameAssets.target3;
                    labelPos.x = textPos.x = 712;
                    labelPos.y = 212;
                    textPos.y = 261;
                    wrapWidth = 263;
                    lockPos.x = 821;
                    lockPos.y = 221;
                    iconPos.x = 814;
                    iconPos.y = 218;
                    break;
                case 4:
                    background = GameAssets.target4;
                    labelPos.x = textPos.x = 52;
                    labelPos.y = 59;
                    textPos.y = 108;
                    wrapWidth = 263;
                    lockPos.x = 160;
                    lockPos.y = 68;
                    iconPos.x = 154;
                    iconPos.y = 65;
                    break;
                case 5:
                    background = GameAssets.target5;
                    labelPos.x = textPos.x = 382;
                    labelPos.y = 59;
                    textPos.y = 108;
                    wrapWidth = 263;
                    lockPos.x = 490;
                    lockPos.y = 68;
                    iconPos.x = 484;
                    iconPos.y = 65;
                    break;
                case 6:
                    background = GameAssets.target6;
                    labelPos.x = textPos.x = 712;
                    labelPos.y = 59;
                    textPos.y = 108;
                    wrapWidth = 263;
                    lockPos.x = 821;
                    lockPos.y = 68;
                    iconPos.x = 814;
                    iconPos.y = 65;
                    break;
                default:
                    break;
            }
        } else {
            switch (index){
                case 1:
                    background = GameAssets.target1;
                    labelPos.x = textPos.x = 104;
                    labelPos.y = 424;
                    textPos.y = 522;
                    wrapWidth = 526;
                    lockPos.x = 320;
                    lockPos.y = 442;
                    iconPos.x = 308;
                    iconPos.y = 436;
                    break;
                case 2:
                    background = GameAssets.target2;
                    labelPos.x = textPos.x = 764;
                    labelPos.y = 424;
                    textPos.y = 522;
                    wrapWidth = 526;
                    lockPos.x = 980;
                    lockPos.y = 442;
                    iconPos.x = 968;
                    iconPos.y = 436;
                    break;
                case 3:
                    background = GameAssets.target3;
                    labelPos.x = textPos.x = 1424;
                    labelPos.y = 424;
                    textPos.y = 522;
                    wrapWidth = 526;
                    lockPos.x = 1642;
                    lockPos.y = 442;
                    iconPos.x = 1628;
                    iconPos.y = 436;
                    break;
                case 4:
                    background = GameAssets.target4;
                    labelPos.x = textPos.x = 104;
                    labelPos.y = 118;
                    textPos.y = 216;
                    wrapWidth = 526;
                    lockPos.x = 320;
                    lockPos.y = 136;
                    iconPos.x = 308;
                    iconPos.y = 130;
                    break;
                case 5:
                    background = GameAssets.target5;
                    labelPos.x = textPos.x = 764;
                    labelPos.y = 118;
                    textPos.y = 216;
                    wrapWidth = 526;
                    lockPos.x = 980;
                    lockPos.y = 136;
                    iconPos.x = 968;
                    iconPos.y = 130;
                    break;
                case 6:
                    background = GameAssets.target6;
                    labelPos.x = textPos.x = 1424;
                    labelPos.y = 118;
                    textPos.y = 216;
                    wrapWidth = 526;
                    lockPos.x = 1642;
                    lockPos.y = 136;
                    iconPos.x = 1628;
                    iconPos.y = 130;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the text as last set by configure, setText or copyFrom; the text may be null on a
     * default-constructed button.
     */
    public String getText() {
        return text;
    }

    /**
     * Leaves the index at 0 and every position, background and font unset; copyFrom is what fills
     * such a button from a template.
     */
    public LevelButton(){

    }

    /**
     * Runs only the layout; state stays 0 and the font stays null until configure is called.
     */
    public LevelButton(int index){
        this.index = index;
        applyLayout(index);
    }

    // Vẽ tại vị trí cố định của ô 2, không phụ thuộc index
    public void draw(SpriteBatch batch) {
        // The x values match the tile-2 column of applyLayout, but y is its own. At 480 the
        // background sits at (313, 51), between the 125 and 23 rows, with text at 51 + 33 = 84 and
        // the icon at (313 + 72, 51 + 6).
        if(GameConfig.screenHeight == 480){
            batch.draw(background, 313, 51);
            // The same three-way choice as drawContent: the lock and gift icons share one spot,
            // and the text path needs configure to have set the font.
            switch (state){
                case -2:
                    batch.draw(GameAssets.iconLock, 385, 57);
                    break;
                case -1:
                    batch.draw(GameAssets.iconGift, 385, 57);
                    break;
                default:
                    // Centres the text in a 175-wide box starting at x 313 and wraps it onto
                    // further lines when it is wider.
                    font.draw(batch, text, 313, 84, 175, Align.center, true);
                    break;
            }
        } else if(GameConfig.screenHeight == 720){
            batch.draw(background, 470, 77);
            switch (state){
                case -2:
                    batch.draw(GameAssets.iconLock, 578, 86);
                    break;
                case -1:
                    batch.draw(GameAssets.iconGift, 578, 86);
                    break;
                default:
                    font.draw(batch, text, 470, 126, 263, Align.center, true);
                    break;
            }
        } else if(GameConfig.screenHeight == 1080){
            batch.draw(background, 704, 115);
            switch (state){
                case -2:
                    batch.draw(GameAssets.iconLock, 866, 128);
                    break;
                case -1:
                    batch.draw(GameAssets.iconGift, 866, 128);
                    break;
                default:
                    font.draw(batch, text, 704, 189, 394, Align.center, true);
                    break;
            }
        } else if(GameConfig.screenHeight == 768){
            batch.draw(background, 382, 101);
            switch (state){
                case -2:
                    batch.draw(GameAssets.iconLock, 490, 110);
                    break;
                case -1:
                    batch.draw(GameAssets.iconGift, 490, 110);
                    break;
                default:
                    font.draw(batch, text, 382, 150, 263, Align.center, true);
                    break;
            }
        } else {
            batch.draw(background, 764, 202);
            switch (state){
                case -2:
                    batch.draw(GameAssets.iconLock, 980, 220);
                    break;
                case -1:
                    batch.draw(GameAssets.iconGift, 980, 220);
                    break;
                default:
                    font.draw(batch, text, 764, 300, 526, Align.center, true);
                    break;
            }
        }
    }

    /**
     * Returns the raw state value; only -2 and -1 change what gets drawn, and the rest only pick a
     * font.
     */
    public int getState() {
        return this.state;
    }

    /**
     * Replaces only the text; the font chosen by the last configure call stays in place.
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Stores both values before picking the font, so drawContent can be called right after. The
     * states -2 and -1 fall to the default branch and get alphabetFont, which is never read for
     * them.
     */
    public void configure(int state, String text){
        this.state = state;
        this.text = text;

        // Each listed value maps to one colour. For example, state 22 gives orangeFont, and state
        // 34 gives yellowFont.
        switch(state){
            case 0:
            case 1:
            case 2:
            case 10:
            case 11:
            case 37:
            case 38:
            case 45:
            case 46:
            case 47:
                font = GameAssets.greenFont;
                break;

            case 3:
            case 4:
            case 12:
            case 13:
            case 22:
            case 31:
            case 39:
            case 40:
            case 48:
            case 49:
                font = GameAssets.orangeFont;
                break;

            case 5:
            case 6:
            case 14:
            case 15:
            case 23:
            case 24:
            case 32:
            case 33:
            case 41:
            case 42:
            case 50:
            case 51:
                font = GameAssets.purpleFont;
                break;

            case 7:
            case 8:
            case 16:
            case 17:
            case 25:
            case 26:
            case 34:
            case 43:
            case 44:
            case 52:
            case 53:
                font = GameAssets.yellowFont;
                break;

            case 9:
            case 18:
            case 19:
            case 20:
            case 21:
            case 28:
            case 29:
            case 30:
            case 36:
                font = GameAssets.alphabetFont;
                break;

            // States matched by no case, such as 27, 35 or anything above 53, end up with
            // alphabetFont, the same font as the explicit list just above.
            default:
                font = GameAssets.alphabetFont;
                break;
        }
    }

    /**
     * Draws the tile at its own slot from applyLayout, so the constructor with an index or
     * copyFrom has to have run; configure must also have run for the text case.
     */
    public void drawContent(SpriteBatch batch) {
        batch.draw(background, labelPos.x, labelPos.y);
        switch (state){
            case -2:
                batch.draw(GameAssets.iconLock, lockPos.x, lockPos.y);
                break;
            case -1:
                batch.draw(GameAssets.iconGift, lockPos.x, lockPos.y);
                break;
            default:
                // Uses the per-tile textPos and wrapWidth. At 480 for index 1, the text is centred
                // in the box from x 93 to 268 at y 158.
                font.draw(batch, text, textPos.x, textPos.y, wrapWidth, Align.center, true);
                break;
        }
    }

    /**
     * Ignores state and text: only the background and the given region are drawn. The region is
     * stretched to a square whatever its own shape.
     */
    public void drawIcon(SpriteBatch batch, AtlasRegion iconRegion) {
        batch.draw(background, labelPos.x, labelPos.y);
        // The icon side follows the screen height: 40 at 480, 60 at 720 and 768, 90 at 1080, and
        // 120 for any other height.
        if(GameConfig.screenHeight == 480){
            batch.draw(iconRegion, iconPos.x, iconPos.y, 40, 40);
        } else if(GameConfig.screenHeight == 720){
            batch.draw(iconRegion, iconPos.x, iconPos.y, 60, 60);
        } else if(GameConfig.screenHeight == 1080){
            batch.draw(iconRegion, iconPos.x, iconPos.y, 90, 90);
        } else if(GameConfig.screenHeight == 768){
            batch.draw(iconRegion, iconPos.x, iconPos.y, 60, 60);
        } else {
            batch.draw(iconRegion, iconPos.x, iconPos.y, 120, 120);
        }
    }

    /**
     * The template's positions and font are not copied. They are rebuilt from its index and state,
     * so the copy ends up with the same layout and colour but its own vectors.
     */
    public void copyFrom(LevelButton template){
        this.text = template.text;
        this.index = template.index;
        // The index has to be assigned before this call, since applyLayout reads its argument and
        // not the template.
        applyLayout(this.index);
        this.state = template.state;
        // Text and state are already set, so configure rewrites them with the same values and then
        // picks the font from the copied state.
        configure(this.state, this.text);
    }
}
