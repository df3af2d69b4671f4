package com.rennorio.emlanhabachoc.board;

import com.badlogic.gdx.graphics.g2d.m.a_2;
import com.badlogic.gdx.math.j;
import com.badlogic.gdx.math.l;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.data.PartialStateCopy;
import com.rennorio.emlanhabachoc.model.CardAction;

/**
 * Each of the six CardAction types gets a fixed slot in one row. The constructor picks the region
 * and coordinates from the screen height, and state chooses what draw renders.
 */
public class ActionButton {
    public CardAction type;
    public int state;
    private l position;
    private l countPosition;
    private a_2 region;
    private j bounds;
    /**
     * Sets no fields, so position, region and bounds stay null; draw needs an instance built with
     * a CardAction.
     */
    public ActionButton() {
    }
    /**
     * @return the bounds
     */
    public j getBounds() {
        return bounds;
    }
    /**
     * @return the state
     */
    public int getState() {
        return state;
    }
    /**
     * buttonType must not be null, because switching on a null enum throws NullPointerException.
     * Each height branch must handle every CardAction passed in, or region stays null and building
     * bounds below throws.
     */
    public ActionButton(CardAction buttonType) {
        type = buttonType;
        position = new l();
        countPosition = new l();
        // 480 is the base layout: slots start at 170 and step 80 along position.j, and each count
        // badge sits 43 and 47 past its slot. The 720 branch scales this by 1.5 (170 → 255, 111 →
        // 166.5 → 167), and the 1080 branch by 2.25 (170 → 382.5 → 383, 111 → 249.75 → 250).
        if (GameConfig.screenHeight == 480) {
            switch (type) {
            case REROLL:
                region = GameAssets.cardReroll;
                position.j = 170;
                position.k = 111;
                countPosition.j = 213;
                countPosition.k = 158;
                break;
            case STAY:
                region = GameAssets.cardStay;
                position.j = 250;
                position.k = 111;
                countPosition.j = 293;
                countPosition.k = 158;
                break;
            case SELECT:
                region = GameAssets.cardSelect;
                position.j = 330;
                position.k = 111;
                countPosition.j = 373;
                countPosition.k = 158;
                break;
            case LOCK:
                region = GameAssets.cardLock;
                position.j = 410;
                position.k = 111;
                countPosition.j = 453;
                countPosition.k = 158;
                break;
            case LUCKY:
                region = GameAssets.cardLucky;
                position.j = 490;
                position.k = 111;
                countPosition.j = 533;
                countPosition.k = 158;
                break;
            case BLOCK:
                region = GameAssets.cardBlock;
                position.j = 570;
                position.k = 111;
                countPosition.j = 613;
                countPosition.k = 158;
                break;
            } } else if (GameConfig.screenHeight == 720) {
                switch (type) {
                case REROLL:
                    region = GameAssets.cardReroll;
                    position.j = 255;
                    position.k = 167;
                    countPosition.j = 320;
                    countPosition.k = 237;
                    break;
                case STAY:
                    region = GameAssets.cardStay;
                    position.j = 375;
                    position.k = 167;
                    countPosition.j = 440;
                    countPosition.k = 237;
                    break;
                case SELECT:
                    region = GameAssets.cardSelect;
                    position.j = 495;
                    position.k = 167;
                    countPosition.j = 560;
                    countPosition.k = 237;
                    break;
                case LOCK:
                    region = GameAssets.cardLock;
                    position.j = 615;
                    position.k = 167;
                    countPosition.j = 680;
                    countPosition.k = 237;
                    break;
                case LUCKY:
                    region = GameAssets.cardLucky;
                    position.j = 735;
                    position.k = 167;
                    countPosition.j = 800;
                    countPosition.k = 237;
                    break;
                case BLOCK:
                    region = GameAssets.cardBlock;
                    position.j = 855;
                    position.k = 167;
                    countPosition.j = 920;
                    countPosition.k = 237;
                    break;
                } } else if (GameConfig.screenHeight == 1080) {
                    switch (type) {
                    case REROLL:
                        region = GameAssets.cardReroll;
                        position.j = 383;
                        position.k = 250;
                        countPosition.j = 479;
                        countPosition.k = 356;
                        break;
                    case STAY:
                        region = GameAssets.cardStay;
                        position.j = 563;
                        position.k = 250;
                        countPosition.j = 659;
                        countPosition.k = 356;
                        break;
                    case SELECT:
                        region = GameAssets.cardSelect;
                        position.j = 743;
                        position.k = 250;
                        countPosition.j = 839;
                        countPosition.k = 356;
                        break;
                    case LOCK:
                        region = GameAssets.cardLock;
                        position.j = 923;
                        position.k = 250;
                        countPosition.j = 1019;
                        countPosition.k = 356;
                        break;
                    case LUCKY:
                        region = GameAssets.cardLucky;
                        position.j = 1103;
                        position.k = 250;
                        countPosition.j = 1199;
                        countPosition.k = 356;
                        break;
                    case BLOCK:
                        region = GameAssets.cardBlock;
                        position.j = 1283;
                        position.k = 250;
                        countPosition.j = 1379;
                        countPosition.k = 356;
                        break;
                    } } else if (GameConfig.screenHeight == 768) {
                        switch (type) {
                        case REROLL:
                            region = GameAssets.cardReroll;
                            position.j = 167;
                            position.k = 191;
                            countPosition.j = 232;
                            countPosition.k = 261;
                            break;
                        case STAY:
                            region = GameAssets.cardStay;
                            position.j = 287;
                            position.k = 191;
                            countPosition.j = 352;
                            countPosition.k = 261;
                            break;
                        case SELECT:
                            region = GameAssets.cardSelect;
                            position.j = 407;
                            position.k = 191;
                            countPosition.j = 472;
                            countPosition.k = 261;
                            break;
                        case LOCK:
                            region = GameAssets.cardLock;
                            position.j = 527;
                            position.k = 191;
                            countPosition.j = 592;
                            countPosition.k = 261;
                            break;
                        case LUCKY:
                            region = GameAssets.cardLucky;
                            position.j = 647;
                            position.k = 191;
                            countPosition.j = 712;
                            countPosition.k = 261;
                            break;
                        case BLOCK:
                            region = GameAssets.cardBlock;
                            position.j = 767;
                            position.k = 191;
                            countPosition.j = 832;
                            countPosition.k = 261;
                            break;
                        } } else {
                            switch (type) {
                            case REROLL:
                                region = GameAssets.cardReroll;
                                position.j = 334;
                                position.k = 382;
                                countPosition.j = 464;
                                countPosition.k = 522;
                                break;
                            case STAY:
                                region = GameAssets.cardStay;
                                position.j = 574;
                                position.k = 382;
                                countPosition.j = 704;
                                countPosition.k = 522;
                                break;
                            case SELECT:
                                region = GameAssets.cardSelect;
                                position.j = 814;
                                position.k = 382;
                                countPosition.j = 944;
                                countPosition.k = 522;
                                break;
                            case LOCK:
                                region = GameAssets.cardLock;
                                position.j = 1054;
                                position.k = 382;
                                countPosition.j = 1184;
                                countPosition.k = 522;
                                break;
                            case LUCKY:
                                region = GameAssets.cardLucky;
                                position.j = 1294;
                                position.k = 382;
                                countPosition.j = 1424;
                                countPosition.k = 522;
                                break;
                            case BLOCK:
                                region = GameAssets.cardBlock;
                                position.j = 1534;
                                position.k = 382;
                                countPosition.j = 1664;
                                countPosition.k = 522;
                                break;
                            }
                            }
        // bounds is fixed here from the position and region chosen at construction; setState and
        // copyFrom never move it.
        bounds = new j(position.j, position.k, region.b(), region.a());
    }    
    public void setState(int value) {
        state = value;
    }
    /**
     * state 0 draws the empty card and 1 draws the card with its shadow. Every other value,
     * negatives included, also draws the count badge with state printed on it.
     */
    public void draw(com.badlogic.gdx.graphics.g2d.l batch) {
        switch (state) {
        case 0:
            batch.a(GameAssets.cardNone, position.j, position.k);
            break;
        case 1:
            batch.a(region, position.j, position.k);
            batch.a(GameAssets.cardShadow, position.j, position.k - GameAssets.cardShadow.a());
            break;
        default:
            batch.a(region, position.j, position.k);
            // Same card and shadow placement as case 1, so a change to one must be made to both.
            batch.a(GameAssets.cardShadow, position.j, position.k - GameAssets.cardShadow.a());
            batch.a(GameAssets.countIcon, countPosition.j, countPosition.k);
            // Text offsets and sizes scale like the layout. 17 and 27 at 480 become 26 and 41 at
            // 720 (×1.5) and 38 and 61 at 1080 (×2.25). 768 reuses the 720 pair, and the fallback
            // doubles it to 52 and 82.
            if (GameConfig.screenHeight == 480) {
                GameAssets.digitFont.a(batch, "" + state, countPosition.j, countPosition.k + 17, 27, 1, true);
            } else if (GameConfig.screenHeight == 720) {
                GameAssets.digitFont.a(batch, "" + state, countPosition.j, countPosition.k + 26, 41, 1, true);
            } else if (GameConfig.screenHeight == 1080) {
                GameAssets.digitFont.a(batch, "" + state, countPosition.j, countPosition.k + 38, 61, 1, true);
            } else if (GameConfig.screenHeight == 768) {
                GameAssets.digitFont.a(batch, "" + state, countPosition.j, countPosition.k + 26, 41, 1, true);
            } else {
                GameAssets.digitFont.a(batch, "" + state, countPosition.j, countPosition.k + 52, 82, 1, true);
                }
            break;
        }
    }
    /**
     * Only type and state are replaced. region, position and bounds keep what the constructor
     * chose, so a copied type that differs from the constructed one still draws with the
     * constructor's region.
     */
    public void copyFrom(PartialStateCopy copy) {
        type = copy.type;
        state = copy.state;
    }
}
