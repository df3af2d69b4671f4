package com.rennorio.emlanhabachoc.board;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.m.a_2;
import com.badlogic.gdx.math.l;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;

public class LevelButton {
    public int state;
    private b_2 font;
    public String text;
    public int index;
    private a_2 background;
    private l labelPos;
    public int wrapWidth;
    private l textPos;
    private l lockPos;
    private l iconPos;

    // Vị trí và hình nền của ô (1-6) theo chiều cao màn hình
    private void applyLayout(int index) {
        labelPos = new l();
        textPos = new l();
        lockPos = new l();
        iconPos = new l();
        // In this table the columns step 220 (93, 313, 533) and the rows differ by 102 (125 and
        // 23). textPos.k is labelPos.k + 33, lockPos is labelPos + (72, 6) and iconPos is labelPos
        // + (68, 4).
        if(GameConfig.screenHeight == 480){
            switch (index){
                case 1:
                    background = GameAssets.target1;
                    labelPos.j = textPos.j = 93;
                    labelPos.k = 125;
                    textPos.k = 158;
                    wrapWidth = 175;
                    lockPos.j = 165;
                    lockPos.k = 131;
                    iconPos.j = 161;
                    iconPos.k = 129;
                    break;
                case 2:
                    background = GameAssets.target2;
                    labelPos.j = textPos.j = 313;
                    labelPos.k = 125;
                    textPos.k = 158;
                    wrapWidth = 175;
                    lockPos.j = 385;
                    lockPos.k = 131;
                    iconPos.j = 381;
                    iconPos.k = 129;
                    break;
                case 3:
                    background = GameAssets.target3;
                    labelPos.j = textPos.j = 533;
                    labelPos.k = 125;
                    textPos.k = 158;
                    wrapWidth = 175;
                    lockPos.j = 606;
                    lockPos.k = 131;
                    iconPos.j = 601;
                    iconPos.k = 129;
                    break;
                case 4:
                    background = GameAssets.target4;
                    labelPos.j = textPos.j = 93;
                    labelPos.k = 23;
                    textPos.k = 56;
                    wrapWidth = 175;
                    lockPos.j = 165;
                    lockPos.k = 29;
                    iconPos.j = 161;
                    iconPos.k = 27;
                    break;
                case 5:
                    background = GameAssets.target5;
                    labelPos.j = textPos.j = 313;
                    labelPos.k = 23;
                    textPos.k = 56;
                    wrapWidth = 175;
                    lockPos.j = 385;
                    lockPos.k = 29;
                    iconPos.j = 381;
                    iconPos.k = 27;
                    break;
                case 6:
                    background = GameAssets.target6;
                    labelPos.j = textPos.j = 533;
                    labelPos.k = 23;
                    textPos.k = 56;
                    wrapWidth = 175;
                    lockPos.j = 606;
                    lockPos.k = 29;
                    iconPos.j = 601;
                    iconPos.k = 27;
                    break;
                default:
                    break;
            }
        } else if(GameConfig.screenHeight == 720){
            switch (index){
                case 1:
                    background = GameAssets.target1;
                    labelPos.j = textPos.j = 140;
                    labelPos.k = 188;
                    textPos.k = 237;
                    wrapWidth = 263;
                    lockPos.j = 248;
                    lockPos.k = 197;
                    iconPos.j = 242;
                    iconPos.k = 194;
                    break;
                case 2:
                    background = GameAssets.target2;
                    labelPos.j = textPos.j = 470;
                    labelPos.k = 188;
                    textPos.k = 237;
                    wrapWidth = 263;
                    lockPos.j = 578;
                    lockPos.k = 197;
                    iconPos.j = 572;
                    iconPos.k = 194;
                    break;
                case 3:
                    background = GameAssets.target3;
                    labelPos.j = textPos.j = 800;
                    labelPos.k = 188;
                    textPos.k = 237;
                    wrapWidth = 263;
                    lockPos.j = 909;
                    lockPos.k = 197;
                    iconPos.j = 902;
                    iconPos.k = 194;
                    break;
                case 4:
                    background = GameAssets.target4;
                    labelPos.j = textPos.j = 140;
                    labelPos.k = 35;
                    textPos.k = 84;
                    wrapWidth = 263;
                    lockPos.j = 248;
                    lockPos.k = 44;
                    iconPos.j = 242;
                    iconPos.k = 41;
                    break;
                case 5:
                    background = GameAssets.target5;
                    labelPos.j = textPos.j = 470;
                    labelPos.k = 35;
                    textPos.k = 84;
                    wrapWidth = 263;
                    lockPos.j = 578;
                    lockPos.k = 44;
                    iconPos.j = 572;
                    iconPos.k = 41;
                    break;
                case 6:
                    background = GameAssets.target6;
                    labelPos.j = textPos.j = 800;
                    labelPos.k = 35;
                    textPos.k = 84;
                    wrapWidth = 263;
                    lockPos.j = 909;
                    lockPos.k = 44;
                    iconPos.j = 902;
                    iconPos.k = 41;
                    break;
                default:
                    break;
            }
        } else if(GameConfig.screenHeight == 1080){
            switch (index){
                case 1:
                    background = GameAssets.target1;
                    labelPos.j = textPos.j = 209;
                    labelPos.k = 281;
                    textPos.k = 356;
                    wrapWidth = 394;
                    lockPos.j = 371;
                    lockPos.k = 295;
                    iconPos.j = 362;
                    iconPos.k = 290;
                    break;
                case 2:
                    background = GameAssets.target2;
                    labelPos.j = textPos.j = 704;
                    labelPos.k = 281;
                    textPos.k = 356;
                    wrapWidth = 394;
                    lockPos.j = 866;
                    lockPos.k = 295;
                    iconPos.j = 857;
                    iconPos.k = 290;
                    break;
                case 3:
                    background = GameAssets.target3;
                    labelPos.j = textPos.j = 1199;
                    labelPos.k = 281;
                    textPos.k = 356;
                    wrapWidth = 394;
                    lockPos.j = 1364;
                    lockPos.k = 295;
                    iconPos.j = 1352;
                    iconPos.k = 290;
                    break;
                case 4:
                    background = GameAssets.target4;
                    labelPos.j = textPos.j = 209;
                    labelPos.k = 52;
                    textPos.k = 126;
                    wrapWidth = 394;
                    lockPos.j = 371;
                    lockPos.k = 65;
                    iconPos.j = 362;
                    iconPos.k = 61;
                    break;
                case 5:
                    background = GameAssets.target5;
                    labelPos.j = textPos.j = 704;
                    labelPos.k = 52;
                    textPos.k = 126;
                    wrapWidth = 394;
                    lockPos.j = 866;
                    lockPos.k = 65;
                    iconPos.j = 857;
                    iconPos.k = 61;
                    break;
                case 6:
                    background = GameAssets.target6;
                    labelPos.j = textPos.j = 1199;
                    labelPos.k = 52;
                    textPos.k = 126;
                    wrapWidth = 394;
                    lockPos.j = 1364;
                    lockPos.k = 65;
                    iconPos.j = 1352;
                    iconPos.k = 61;
                    break;
                default:
                    break;
            }
        } else if(GameConfig.screenHeight == 768){
            switch (index){
                case 1:
                    background = GameAssets.target1;
                    labelPos.j = textPos.j = 52;
                    labelPos.k = 212;
                    textPos.k = 261;
                    wrapWidth = 263;
                    lockPos.j = 160;
                    lockPos.k = 221;
                    iconPos.j = 154;
                    iconPos.k = 218;
                    break;
                case 2:
                    background = GameAssets.target2;
                    labelPos.j = textPos.j = 382;
                    labelPos.k = 212;
                    textPos.k = 261;
                    wrapWidth = 263;
                    lockPos.j = 490;
                    lockPos.k = 221;
                    iconPos.j = 484;
                    iconPos.k = 218;
                    break;
                case 3:
                    background = GameAssets.target3;
                    labelPos.j = textPos.j = 712;
                    labelPos.k = 212;
                    textPos.k = 261;
                    wrapWidth = 263;
                    lockPos.j = 821;
                    lockPos.k = 221;
                    iconPos.j = 814;
                    iconPos.k = 218;
                    break;
                case 4:
                    background = GameAssets.target4;
                    labelPos.j = textPos.j = 52;
                    labelPos.k = 59;
                    textPos.k = 108;
                    wrapWidth = 263;
                    lockPos.j = 160;
                    lockPos.k = 68;
                    iconPos.j = 154;
                    iconPos.k = 65;
                    break;
                case 5:
                    background = GameAssets.target5;
                    labelPos.j = textPos.j = 382;
                    labelPos.k = 59;
                    textPos.k = 108;
                    wrapWidth = 263;
                    lockPos.j = 490;
                    lockPos.k = 68;
                    iconPos.j = 484;
                    iconPos.k = 65;
                    break;
                case 6:
                    background = GameAssets.target6;
                    labelPos.j = textPos.j = 712;
                    labelPos.k = 59;
                    textPos.k = 108;
                    wrapWidth = 263;
                    lockPos.j = 821;
                    lockPos.k = 68;
                    iconPos.j = 814;
                    iconPos.k = 65;
                    break;
                default:
                    break;
            }
        } else {
            switch (index){
                case 1:
                    background = GameAssets.target1;
                    labelPos.j = textPos.j = 104;
                    labelPos.k = 424;
                    textPos.k = 522;
                    wrapWidth = 526;
                    lockPos.j = 320;
                    lockPos.k = 442;
                    iconPos.j = 308;
                    iconPos.k = 436;
                    break;
                case 2:
                    background = GameAssets.target2;
                    labelPos.j = textPos.j = 764;
                    labelPos.k = 424;
                    textPos.k = 522;
                    wrapWidth = 526;
                    lockPos.j = 980;
                    lockPos.k = 442;
                    iconPos.j = 968;
                    iconPos.k = 436;
                    break;
                case 3:
                    background = GameAssets.target3;
                    labelPos.j = textPos.j = 1424;
                    labelPos.k = 424;
                    textPos.k = 522;
                    wrapWidth = 526;
                    lockPos.j = 1642;
                    lockPos.k = 442;
                    iconPos.j = 1628;
                    iconPos.k = 436;
                    break;
                case 4:
                    background = GameAssets.target4;
                    labelPos.j = textPos.j = 104;
                    labelPos.k = 118;
                    textPos.k = 216;
                    wrapWidth = 526;
                    lockPos.j = 320;
                    lockPos.k = 136;
                    iconPos.j = 308;
                    iconPos.k = 130;
                    break;
                case 5:
                    background = GameAssets.target5;
                    labelPos.j = textPos.j = 764;
                    labelPos.k = 118;
                    textPos.k = 216;
                    wrapWidth = 526;
                    lockPos.j = 980;
                    lockPos.k = 136;
                    iconPos.j = 968;
                    iconPos.k = 130;
                    break;
                case 6:
                    background = GameAssets.target6;
                    labelPos.j = textPos.j = 1424;
                    labelPos.k = 118;
                    textPos.k = 216;
                    wrapWidth = 526;
                    lockPos.j = 1642;
                    lockPos.k = 136;
                    iconPos.j = 1628;
                    iconPos.k = 130;
                    break;
                default:
                    break;
            }
        }
    }

    public String getText() {
        return text;
    }

    /**
     * Leaves background, font and all positions null; copyFrom must run before any draw method is
     * called.
     */
    public LevelButton(){

    }

    /**
     * index is expected in 1-6. The font stays unset until configure runs.
     */
    public LevelButton(int index){
        this.index = index;
        applyLayout(index);
    }

    // Vẽ tại vị trí cố định của ô 2, không phụ thuộc index
    public void draw(com.badlogic.gdx.graphics.g2d.l batch) {
        if(GameConfig.screenHeight == 480){
            batch.a(background, 313, 51);
            // State -2 uses iconLock, -1 uses iconGift, and every other state uses the text with
            // the font chosen by configure.
            switch (state){
                case -2:
                    batch.a(GameAssets.iconLock, 385, 57);
                    break;
                case -1:
                    batch.a(GameAssets.iconGift, 385, 57);
                    break;
                default:
                    // 175 matches wrapWidth for this height in applyLayout.
                    font.a(batch, text, 313, 84, 175, 1, true);
                    break;
            }
        } else if(GameConfig.screenHeight == 720){
            batch.a(background, 470, 77);
            switch (state){
                case -2:
                    batch.a(GameAssets.iconLock, 578, 86);
                    break;
                case -1:
                    batch.a(GameAssets.iconGift, 578, 86);
                    break;
                default:
                    font.a(batch, text, 470, 126, 263, 1, true);
                    break;
            }
        } else if(GameConfig.screenHeight == 1080){
            batch.a(background, 704, 115);
            switch (state){
                case -2:
                    batch.a(GameAssets.iconLock, 866, 128);
                    break;
                case -1:
                    batch.a(GameAssets.iconGift, 866, 128);
                    break;
                default:
                    font.a(batch, text, 704, 189, 394, 1, true);
                    break;
            }
        } else if(GameConfig.screenHeight == 768){
            batch.a(background, 382, 101);
            switch (state){
                case -2:
                    batch.a(GameAssets.iconLock, 490, 110);
                    break;
                case -1:
                    batch.a(GameAssets.iconGift, 490, 110);
                    break;
                default:
                    font.a(batch, text, 382, 150, 263, 1, true);
                    break;
            }
        } else {
            batch.a(background, 764, 202);
            switch (state){
                case -2:
                    batch.a(GameAssets.iconLock, 980, 220);
                    break;
                case -1:
                    batch.a(GameAssets.iconGift, 980, 220);
                    break;
                default:
                    font.a(batch, text, 764, 300, 526, 1, true);
                    break;
            }
        }
    }

    public int getState() {
        return this.state;
    }

    /**
     * Changes only the text. The font stays the one configure chose for the current state.
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * font is assigned only in this method, so it must run before any draw of a state other than
     * -2 or -1. States -2 and -1, and any value not listed (for example 27 or 35), get
     * alphabetFont. For -2 and -1 the font is never used, since those states take the icon
     * branches.
     */
    public void configure(int state, String text){
        this.state = state;
        this.text = text;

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

            default:
                font = GameAssets.alphabetFont;
                break;
        }
    }

    /**
     * Reads only the positions built by applyLayout, so it follows this button's index. Lock and
     * gift both use lockPos, while textPos and wrapWidth serve only the text branch.
     */
    public void drawContent(com.badlogic.gdx.graphics.g2d.l batch) {
        batch.a(background, labelPos.j, labelPos.k);
        switch (state){
            case -2:
                batch.a(GameAssets.iconLock, lockPos.j, lockPos.k);
                break;
            case -1:
                batch.a(GameAssets.iconGift, lockPos.j, lockPos.k);
                break;
            default:
                font.a(batch, text, textPos.j, textPos.k, wrapWidth, 1, true);
                break;
        }
    }

    /**
     * The icon size follows the same scale as the layout tables: 40 at 480, 60 at 720 and 768, 90
     * at 1080, and 120 for any other height. iconPos is read only here.
     */
    public void drawIcon(com.badlogic.gdx.graphics.g2d.l batch, a_2 iconRegion) {
        batch.a(background, labelPos.j, labelPos.k);
        if(GameConfig.screenHeight == 480){
            batch.a(iconRegion, iconPos.j, iconPos.k, 40, 40);
        } else if(GameConfig.screenHeight == 720){
            batch.a(iconRegion, iconPos.j, iconPos.k, 60, 60);
        } else if(GameConfig.screenHeight == 1080){
            batch.a(iconRegion, iconPos.j, iconPos.k, 90, 90);
        } else if(GameConfig.screenHeight == 768){
            batch.a(iconRegion, iconPos.j, iconPos.k, 60, 60);
        } else {
            batch.a(iconRegion, iconPos.j, iconPos.k, 120, 120);
        }
    }

    /**
     * Rebuilds this button from a template. index must be assigned before applyLayout, and state
     * and text before configure, because both read the fields just set. applyLayout makes new
     * position objects, so the two buttons never share them, and the font is picked again from
     * state rather than copied.
     */
    public void copyFrom(LevelButton template){
        this.text = template.text;
        this.index = template.index;
        applyLayout(this.index);
        this.state = template.state;
        configure(this.state, this.text);
    }
}
