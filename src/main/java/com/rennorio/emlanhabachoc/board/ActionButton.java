/*
 * Places one card-action button on the board and draws it according to a numeric state. The
 * constructor uses GameConfig.screenHeight and the action type to look up three things from a
 * fixed table: the card image, the card's corner and the corner of its count badge. It then sizes
 * the hit rectangle from that image. draw picks what to show from state alone. copyFrom overwrites
 * only type and state from a snapshot, leaving the image, positions and bounds as the constructor
 * set them. GameAssets must hold its card regions before a button is built, since the bounds read
 * the region's size.
 */
package com.rennorio.emlanhabachoc.board;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.data.PartialStateCopy;
import com.rennorio.emlanhabachoc.model.CardAction;

public class ActionButton {
    /**
     * Picks the card image and slot in the constructor; copyFrom can later replace it without
     * moving the button or changing its image.
     */
    public CardAction type;
    /**
     * Drives draw: 0 shows the empty placeholder, 1 shows the card alone, and any other value,
     * negative included, shows the card with this number printed on the badge. Being public, it
     * can be written directly as well as through setState.
     */
    public int state;
    private Vector2 position;
    /**
     * Lower-left corner of the count badge drawn near the card's top right; also the left edge of
     * the box the digits are centered in.
     */
    private Vector2 countPosition;
    private AtlasRegion region;
    /**
     * Hit area in screen pixels, set once from the card corner and the card image size.
     */
    private Rectangle bounds;
    /**
     * Leaves every field at its default, so position, region and bounds stay null and getBounds
     * returns null; buttons meant to be drawn come from the typed constructor.
     */
    public ActionButton() {
    }
    /**
     * @return the bounds
     */
    public Rectangle getBounds() {
        return bounds;
    }
    /**
     * @return the state
     */
    public int getState() {
        return state;
    }
    /**
     * Fills the fields from the branch matching the current screen height; any height other than
     * 480, 720, 1080 or 768 falls to the last table. A null buttonType makes the enum switch throw
     * NullPointerException.
     */
    public ActionButton(CardAction buttonType) {
        type = buttonType;
        position = new Vector2();
        countPosition = new Vector2();
        // 480 is the base layout: slots start at 170 and step 80 along position.x, and each count
        // badge sits 43 and 47 past its slot. The 720 branch scales this by 1.5 (170 → 255, 111 →
        // 166.5 → 167), and the 1080 branch by 2.25 (170 → 382.5 → 383, 111 → 249.75 → 250).
        if (GameConfig.screenHeight == 480) {
            // Each case differs only in image and x: slots at 480 step 80, so LOCK, the fourth,
            // sits at 170 + 3 × 80 = 410, with its badge at 410 + 43 = 453.
            switch (type) {
            case REROLL:
                region = GameAssets.cardReroll;
                position.x = 170;
                position.y = 111;
                countPosition.x = 213;
                countPosition.y = 158;
                break;
            case STAY:
                region = GameAssets.cardStay;
                position.x = 250;
                position.y = 111;
                countPosition.x = 293;
                countPosition.y = 158;
                break;
            case SELECT:
                region = GameAssets.cardSelect;
                position.x = 330;
                position.y = 111;
                countPosition.x = 373;
                countPosition.y = 158;
                break;
            case LOCK:
                region = GameAssets.cardLock;
                position.x = 410;
                position.y = 111;
                countPosition.x = 453;
                countPosition.y = 158;
                break;
            case LUCKY:
                region = GameAssets.cardLucky;
                position.x = 490;
                position.y = 111;
                countPosition.x = 533;
                countPosition.y = 158;
                break;
            case BLOCK:
                region = GameAssets.cardBlock;
                position.x = 570;
                position.y = 111;
                countPosition.x = 613;
                countPosition.y = 158;
                break;
            } } else if (GameConfig.screenHeight == 720) {
                // Slots step 120 and the badge sits 65 right and 70 up, so STAY is at 255 + 120 =
                // 375 with its badge x at 440.
                switch (type) {
                case REROLL:
                    region = GameAssets.cardReroll;
                    position.x = 255;
                    position.y = 167;
                    countPosition.x = 320;
                    countPosition.y = 237;
                    break;
                case STAY:
                    region = GameAssets.cardStay;
                    position.x = 375;
                    position.y = 167;
                    countPosition.x = 440;
                    countPosition.y = 237;
                    break;
                case SELECT:
                    region = GameAssets.cardSelect;
                    position.x = 495;
                    position.y = 167;
                    countPosition.x = 560;
                    countPosition.y = 237;
                    break;
                case LOCK:
                    region = GameAssets.cardLock;
                    position.x = 615;
                    position.y = 167;
                    countPosition.x = 680;
                    countPosition.y = 237;
                    break;
                case LUCKY:
                    region = GameAssets.cardLucky;
                    position.x = 735;
                    position.y = 167;
                    countPosition.x = 800;
                    countPosition.y = 237;
                    break;
                case BLOCK:
                    region = GameAssets.cardBlock;
                    position.x = 855;
                    position.y = 167;
                    countPosition.x = 920;
                    countPosition.y = 237;
                    break;
                } } else if (GameConfig.screenHeight == 1080) {
                    // Steps of 180 with badge offsets 96 and 106: SELECT is at 383 + 2 × 180 =
                    // 743, and its badge at 839, 356.
                    switch (type) {
                    case REROLL:
                        region = GameAssets.cardReroll;
                        position.x = 383;
                        position.y = 250;
                        countPosition.x = 479;
                        countPosition.y = 356;
                        break;
                    case STAY:
                        region = GameAssets.cardStay;
                        position.x = 563;
                        position.y = 250;
                        countPosition.x = 659;
                        countPosition.y = 356;
                        break;
                    case SELECT:
                        region = GameAssets.cardSelect;
                        position.x = 743;
                        position.y = 250;
                        countPosition.x = 839;
                        countPosition.y = 356;
                        break;
                    case LOCK:
                        region = GameAssets.cardLock;
                        position.x = 923;
                        position.y = 250;
                        countPosition.x = 1019;
                        countPosition.y = 356;
                        break;
                    case LUCKY:
                        region = GameAssets.cardLucky;
                        position.x = 1103;
                        position.y = 250;
                        countPosition.x = 1199;
                        countPosition.y = 356;
                        break;
                    case BLOCK:
                        region = GameAssets.cardBlock;
                        position.x = 1283;
                        position.y = 250;
                        countPosition.x = 1379;
                        countPosition.y = 356;
                        break;
                    } } else if (GameConfig.screenHeight == 768) {
                        // Same step and badge offsets as the 720 table, 120 and 65/70, but the row
                        // starts at x 167 and y 191 instead, so LUCKY lands at 167 + 4 × 120 =
                        // 647.
                        switch (type) {
                        case REROLL:
                            region = GameAssets.cardReroll;
                            position.x = 167;
                            position.y = 191;
                            countPosition.x = 232;
                            countPosition.y = 261;
                            break;
                        case STAY:
                            region = GameAssets.cardStay;
                            position.x = 287;
                            position.y = 191;
                            countPosition.x = 352;
                            countPosition.y = 261;
                            break;
                        case SELECT:
                            region = GameAssets.cardSelect;
                            position.x = 407;
                            position.y = 191;
                            countPosition.x = 472;
                            countPosition.y = 261;
                            break;
                        case LOCK:
                            region = GameAssets.cardLock;
                            position.x = 527;
                            position.y = 191;
                            countPosition.x = 592;
                            countPosition.y = 261;
                            break;
                        case LUCKY:
                            region = GameAssets.cardLucky;
                            position.x = 647;
                            position.y = 191;
                            countPosition.x = 712;
                            countPosition.y = 261;
                            break;
                        case BLOCK:
                            region = GameAssets.cardBlock;
                            position.x = 767;
                            position.y = 191;
                            countPosition.x = 832;
                            countPosition.y = 261;
                            break;
                        } } else {
                            // Fallback for every other height: steps of 240 with the badge 130
                            // right and 140 up, so BLOCK ends at 334 + 5 × 240 = 1534 and its
                            // badge at 1664, 522.
                            switch (type) {
                            case REROLL:
                                region = GameAssets.cardReroll;
                                position.x = 334;
                                position.y = 382;
                                countPosition.x = 464;
                                countPosition.y = 522;
                                break;
                            case STAY:
                                region = GameAssets.cardStay;
                                position.x = 574;
                                position.y = 382;
                                countPosition.x = 704;
                                countPosition.y = 522;
                                break;
                            case SELECT:
                                region = GameAssets.cardSelect;
                                position.x = 814;
                                position.y = 382;
                                countPosition.x = 944;
                                countPosition.y = 522;
                                break;
                            case LOCK:
                                region = GameAssets.cardLock;
                                position.x = 1054;
                                position.y = 382;
                                countPosition.x = 1184;
                                countPosition.y = 522;
                                break;
                            case LUCKY:
                                region = GameAssets.cardLucky;
                                position.x = 1294;
                                position.y = 382;
                                countPosition.x = 1424;
                                countPosition.y = 522;
                                break;
                            case BLOCK:
                                region = GameAssets.cardBlock;
                                position.x = 1534;
                                position.y = 382;
                                countPosition.x = 1664;
                                countPosition.y = 522;
                                break;
                            }
                            }
        // Uses the region's pixel size, so the clickable area matches the drawn card; it is
        // computed once, so a later change to type does not move or resize it.
        bounds = new Rectangle(position.x, position.y, region.getRegionWidth(), region.getRegionHeight());
    }    
    public void setState(int value) {
        state = value;
    }
    public void draw(SpriteBatch batch) {
        // Only state decides the picture; type is not read here, and state 0 draws cardNone alone
        // with no shadow.
        switch (state) {
        case 0:
            batch.draw(GameAssets.cardNone, position.x, position.y);
            break;
        case 1:
            batch.draw(region, position.x, position.y);
            // The shadow's top edge meets the card's bottom edge, since its y is the card's y
            // minus the shadow's height.
            batch.draw(GameAssets.cardShadow, position.x, position.y - GameAssets.cardShadow.getRegionHeight());
            break;
        // Reached for 2 and above and also for negative values, which print with their minus sign.
        default:
            batch.draw(region, position.x, position.y);
            batch.draw(GameAssets.cardShadow, position.x, position.y - GameAssets.cardShadow.getRegionHeight());
            batch.draw(GameAssets.countIcon, countPosition.x, countPosition.y);
            if (GameConfig.screenHeight == 480) {
                // The text box starts at the badge's x and is 27 wide with centered alignment and
                // wrapping, while y + 17 places the text's top inside the badge; a state of 12
                // prints "12" centered across that width.
                GameAssets.digitFont.draw(batch, "" + state, countPosition.x, countPosition.y + 17, 27, Align.center, true);
            } else if (GameConfig.screenHeight == 720) {
                // The offset and width are 1.5 times the 480 values, 25.5 and 40.5, rounded to 26
                // and 41.
                GameAssets.digitFont.draw(batch, "" + state, countPosition.x, countPosition.y + 26, 41, Align.center, true);
            } else if (GameConfig.screenHeight == 1080) {
                // These are 2.25 times the 480 values: 38.25 and 60.75 become 38 and 61.
                GameAssets.digitFont.draw(batch, "" + state, countPosition.x, countPosition.y + 38, 61, Align.center, true);
            } else if (GameConfig.screenHeight == 768) {
                // 768 reuses the 720 text metrics, matching the badge spacing the two tables
                // share.
                GameAssets.digitFont.draw(batch, "" + state, countPosition.x, countPosition.y + 26, 41, Align.center, true);
            } else {
                // The fallback layout uses its own larger offset of 52 and width of 82, fitting
                // the wider badge spacing of that table.
                GameAssets.digitFont.draw(batch, "" + state, countPosition.x, countPosition.y + 52, 82, Align.center, true);
                }
            break;
        }
    }
    /**
     * Restores from a snapshot, taking only type and state, so region, positions and bounds still
     * reflect the type given to the constructor.
     */
    public void copyFrom(PartialStateCopy copy) {
        type = copy.type;
        state = copy.state;
    }
}
