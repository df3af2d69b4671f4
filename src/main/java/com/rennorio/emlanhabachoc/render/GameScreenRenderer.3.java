package com.rennorio.emlanhabachoc.render;
import com.rennorio.emlanhabachoc.board.ActionButton;
import com.rennorio.emlanhabachoc.board.Customer;
import com.rennorio.emlanhabachoc.board.DiceActor;
import com.rennorio.emlanhabachoc.board.DiceRoller;
import com.rennorio.emlanhabachoc.board.LevelButton;
import com.rennorio.emlanhabachoc.board.LocalizedText;
import com.rennorio.emlanhabachoc.board.PopupDialog;
import com.rennorio.emlanhabachoc.board.TurnBanner;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.model.Module;
import ext.gfx.base.color.TextColors;
import app.widget.FlipToggle;

public class GameScreenRenderer {

    private com.badlogic.gdx.graphics.g2d.l batch;

    private DiceActor backgroundImage, cursorImage;
    private PopupDialog effectLayer;
    private LevelButton frameLeft, frameRight, frameTop, frameBottom, frameCenter;
    private TurnBanner counter;

    private ActionButton counters, arrows;
    private LocalizedText strings;
    private FlipToggle fliper;
    private DiceRoller cardRoll;
    private Customer animator;

    private GameScreen gameState;

    /**
     * This Module key is passed to every getLocalizedString lookup in this class, so all card and
     * reply strings are looked up under it.
     */
    private final Module screen = Module.GameRenderer;

    // Draws the message and the card image for the card that was rolled, laid out per screen height.
    private void drawCardMessage(float delta) {
        // The colour is set on every call rather than assumed, since bodyFont is a shared static
        // in GameAssets that other drawing can leave in another colour.
        GameAssets.bodyFont.a(TextColors.NORMAL);
        // The animation is advanced once per call, before any drawing and whichever layout branch
        // is taken.
        updateAnimation(delta);

        // Each screen height has its own hand-placed layout. The 720 and 1080 numbers are the 480
        // ones times 1.5 and 2.25, rounded. For example, label bar x 119 becomes 179 and 268, and
        // text width 615 becomes 923 and 1384. Keep all branches in step when moving anything.
        if (GameConfig.screenHeight == 480) {
            batch.a(GameAssets.labelBars.get(0), 119, 178);

            // Final values 1 to 6 map to reroll, stay, select, lock, lucky and block. Any other
            // value draws only the label bar, with no text and no card.
            switch (cardRoll.getFinalValue()) {
                case 1:
                    // When isLast() is true the "you_got_" string is shown alone. Otherwise the
                    // name is joined straight onto the "got_" string with no separator, so any
                    // space between them has to come from the localized text.
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_reroll")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_reroll"), 93,
                            215, 615, 1, true);
                    batch.a(GameAssets.cardReroll, 370, 76);
                    break;
                case 2:
                    GameAssets.bodyFont
                            .a(batch,
                                    animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_stay")
                                            : animator.getName()+
                                            strings.getLocalizedString(screen, "got_card_stay"), 93,
                                    215, 615, 1, true);
                    batch.a(GameAssets.cardStay, 370, 76);
                    break;
                case 3:
                    GameAssets.bodyFont
                            .a(batch,
                                    animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_select")
                                            : animator.getName()+
                                            strings.getLocalizedString(screen, "got_card_select"),
                                    93, 215, 615, 1, true);
                    batch.a(GameAssets.cardSelect, 370, 76);
                    break;
                case 4:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_lock")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_lock"), 93,
                            215, 615, 1, true);
                    batch.a(GameAssets.cardLock, 370, 76);
                    break;
                case 5:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_lucky")
                                    : animator.getName() +
                                    strings.getLocalizedString(screen, "got_card_lucky"), 93,
                            215, 615, 1, true);
                    batch.a(GameAssets.cardLucky, 370, 76);
                    break;
                case 6:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_block")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_block"), 93,
                            215, 615, 1, true);
                    batch.a(GameAssets.cardBlock, 370, 76);
                    break;
            }
        } else if (GameConfig.screenHeight == 720) {
            batch.a(GameAssets.labelBars.get(0), 179, 267);
            switch (cardRoll.getFinalValue()) {
                case 1:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_reroll")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_reroll"), 140,
                            323, 923, 1, true);
                    batch.a(GameAssets.cardReroll, 555, 114);
                    break;
                case 2:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_stay")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_stay"), 140,
                            323, 923, 1, true);
                    batch.a(GameAssets.cardStay, 555, 114);
                    break;
                case 3:
                    GameAssets.bodyFont
                            .a(batch,
                                    animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_select")
                                            : animator.getName()+
                                            strings.getLocalizedString(screen, "got_card_select"),
                                    140, 323, 923, 1, true);
                    batch.a(GameAssets.cardSelect, 555, 114);
                    break;
                case 4:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_lock")
                                    : animator.getName() +
                                    strings.getLocalizedString(screen, "got_card_lock"), 140,
                            323, 923, 1, true);
                    batch.a(GameAssets.cardLock, 555, 114);
                    break;
                case 5:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_lucky")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_lucky"), 140,
                            323, 923, 1, true);
                    batch.a(GameAssets.cardLucky, 555, 114);
                    break;
                case 6:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_block")
                                    : animator.getName() +
                                    strings.getLocalizedString(screen, "got_card_block"), 140,
                            323, 923, 1, true);
                    batch.a(GameAssets.cardBlock, 555, 114);
                    break;
            }
        } else if (GameConfig.screenHeight == 1080) {
            batch.a(GameAssets.labelBars.get(0), 268, 401);
            switch (cardRoll.getFinalValue()) {
                case 1:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_reroll")
                                    : animator.getName() +
                                    strings.getLocalizedString(screen, "got_card_reroll"), 209,
                            484, 1384, 1, true);
                    batch.a(GameAssets.cardReroll, 833, 171);
                    break;
                case 2:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_stay")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_stay"), 209,
                            484, 1384, 1, true);
                    batch.a(GameAssets.cardStay, 833, 171);
                    break;
                case 3:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_select")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_select"), 209,
                            484, 1384, 1, true);
                    batch.a(GameAssets.cardSelect, 833, 171);
                    break;
                case 4:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_lock")
                                    : animator.getName() +
                                    strings.getLocalizedString(screen, "got_card_lock"), 209,
                            484, 1384, 1, true);
                    batch.a(GameAssets.cardLock, 833, 171);
                    break;
                case 5:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_lucky")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_lucky"), 209,
                            484, 1384, 1, true);
                    batch.a(GameAssets.cardLucky, 833, 171);
                    break;
                case 6:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_block")
                                    : animator.getName() +
                                    strings.getLocalizedString(screen, "got_card_block"), 209,
                            484, 1384, 1, true);
                    batch.a(GameAssets.cardBlock, 833, 171);
                    break;
            }
        } else if (GameConfig.screenHeight == 768) {
            batch.a(GameAssets.labelBars.get(0), 91, 291);
            switch (cardRoll.getFinalValue()) {
                case 1:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_reroll")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_reroll"), 52,
                            347, 923, 1, true);
                    batch.a(GameAssets.cardReroll, 467, 138);
                    break;
                case 2:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_stay")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_stay"), 52,
                            347, 923, 1, true);
                    batch.a(GameAssets.cardStay, 467, 138);
                    break;
                case 3:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_select")
                                    : animator.getName() +
                                    strings.getLocalizedString(screen, "got_card_select"), 52,
                            347, 923, 1, true);
                    batch.a(GameAssets.cardSelect, 467, 138);
                    break;
                case 4:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_lock")
                                    : animator.getName() +
                                    strings.getLocalizedString(screen, "got_card_lock"), 52,
                            347, 923, 1, true);
                    batch.a(GameAssets.cardLock, 467, 138);
                    break;
                case 5:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_lucky")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_lucky"), 52,
                            347, 923, 1, true);
                    batch.a(GameAssets.cardLucky, 467, 138);
                    break;
                case 6:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_block")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_block"), 52,
                            347, 923, 1, true);
                    batch.a(GameAssets.cardBlock, 467, 138);
                    break;
            }
        } else {
            batch.a(GameAssets.labelBars.get(0), 182, 582);

            switch (cardRoll.getFinalValue()) {
                case 1:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_reroll")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_reroll"), 104,
                            694, 1846, 1, true);
                    batch.a(GameAssets.cardReroll, 934, 276);
                    break;
                case 2:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_stay")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_stay"), 104,
                            694, 1846, 1, true);
                    batch.a(GameAssets.cardStay, 934, 276);
                    break;
                case 3:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_select")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_select"), 104,
                            694, 1846, 1, true);
                    batch.a(GameAssets.cardSelect, 934, 276);
                    break;
                case 4:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_lock")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_lock"), 104,
                            694, 1846, 1, true);
                    batch.a(GameAssets.cardLock, 934, 276);
                    break;
                case 5:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_lucky")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_lucky"), 104,
                            694, 1846, 1, true);
                    batch.a(GameAssets.cardLucky, 934, 276);
                    break;
                case 6:
                    GameAssets.bodyFont.a(batch,
                            animator.isLast() ? strings.getLocalizedString(screen, "you_got_card_block")
                                    : animator.getName()+
                                    strings.getLocalizedString(screen, "got_card_block"), 104,
                            694, 1846, 1, true);
                    batch.a(GameAssets.cardBlock, 934, 276);
                    break;
            }
        }
    }

    // Target value -2 shows the lock icon, -1 the gift icon, anything else the reply text.
    private void drawRewardItems() {
        // The colour is reset to NORMAL on entry because the default branch below leaves menuFont
        // set to REPLY. Without this, getText() would be drawn in the reply colour from the second
        // frame on.
        GameAssets.menuFont.a(TextColors.NORMAL);

        // This uses the same scaling as drawCardMessage. 720 is the 480 layout times 1.5 (540,356
        // becomes 810,534) and 1080 is times 2.25 (1215,801). 768 is the 720 layout moved 88 left
        // and 24 up (722,558). Any other height uses the 768 layout doubled (1444,1116).
        if (GameConfig.screenHeight == 480) {
            // The upper bar holds getText() and the lower bar holds the reply or an icon, with the
            // arrow drawn between them. Bars, arrow and text share one set of offsets per height.
            batch.a(GameAssets.labelBars.get(1), 540, 356);
            batch.a(GameAssets.labelBars.get(1), 540, 263);

            batch.a(GameAssets.arrows.get(0), 627, 323);

            GameAssets.menuFont.a(batch, animator.getText(), 551, 387,
                    166, 1, true);

            // getTempTarget() is read on every call and must be non-null whenever this draws. Only
            // the default path changes the font colour, which is why the reset at the top is
            // needed.
            switch (gameState.getTempTarget().getIndex()) {
                default:
                case 1:
                    GameAssets.menuFont.a(TextColors.REPLY);
                    GameAssets.menuFont.a(batch, animator.getReply(), 551, 294, 166, 1, true);
                    break;
                case -1:
                    batch.a(GameAssets.iconGift, 619, 270);
                    break;
                case -2:
                    // Lock and gift use different y offsets (269 against 270 here, 605 against 608
                    // at 1080). Move them separately rather than copying one onto the other.
                    batch.a(GameAssets.iconLock, 619, 269);
                    break;
            }
        } else if (GameConfig.screenHeight == 720) {
            batch.a(GameAssets.labelBars.get(1), 810, 534);
            batch.a(GameAssets.labelBars.get(1), 810, 395);

            batch.a(GameAssets.arrows.get(0), 941, 485);

            GameAssets.menuFont.a(batch, animator.getText(), 827, 581,
                    249, 1, true);

            switch (gameState.getTempTarget().getIndex()) {
                default:
                case 1:
                    GameAssets.menuFont.a(TextColors.REPLY);
                    GameAssets.menuFont.a(batch, animator.getReply(), 827, 441, 249, 1, true);
                    break;
                case -1:
                    batch.a(GameAssets.iconGift, 929, 405);
                    break;
                case -2:
                    batch.a(GameAssets.iconLock, 929, 404);
                    break;
            }

        } else if (GameConfig.screenHeight == 1080) {
            batch.a(GameAssets.labelBars.get(1), 1215, 801);
            batch.a(GameAssets.labelBars.get(1), 1215, 592);

            batch.a(GameAssets.arrows.get(0), 1411, 727);

            GameAssets.menuFont.a(batch, animator.getText(), 1240, 871,
                    374, 1, true);

            switch (gameState.getTempTarget().getIndex()) {
                default:
                case 1:
                    GameAssets.menuFont.a(TextColors.REPLY);
                    GameAssets.menuFont.a(batch, animator.getReply(), 1240, 662, 374, 1, true);
                    break;
                case -1:
                    batch.a(GameAssets.iconGift, 1393, 608);
                    break;
                case -2:
                    batch.a(GameAssets.iconLock, 1393, 605);
                    break;
            }

        } else if (GameConfig.screenHeight == 768) {
            batch.a(GameAssets.labelBars.get(1), 722, 558);
            batch.a(GameAssets.labelBars.get(1), 722, 419);

            batch.a(GameAssets.arrows.get(0), 853, 509);

            GameAssets.menuFont.a(batch, animator.getText(), 739, 605,
                    249, 1, true);

            switch (gameState.getTempTarget().getIndex()) {
                default:
                case 1:
                    GameAssets.menuFont.a(TextColors.REPLY);
                    GameAssets.menuFont.a(batch, animator.getReply(), 739, 465, 249, 1, true);
                    break;
                case -1:
                    batch.a(GameAssets.iconGift, 841, 429);
                    break;
                case -2:
                    batch.a(GameAssets.iconLock, 841, 428);
                    break;
            }
        } else {
            batch.a(GameAssets.labelBars.get(1), 1444, 1116);
            batch.a(GameAssets.labelBars.get(1), 1444, 838);

            batch.a(GameAssets.arrows.get(0), 1706, 1018);

            GameAssets.menuFont.a(batch, animator.getText(), 1478, 1210,
                    498, 1, true);

            switch (gameState.getTempTarget().getIndex()) {
                default:
                case 1:
                    GameAssets.menuFont.a(TextColors.REPLY);
                    GameAssets.menuFont.a(batch, animator.getReply(), 1478, 930, 498, 1, true);
                    break;
                case -1:
                    batch.a(GameAssets.iconGift, 1682, 858);
                    break;
                case -2:
                    batch.a(GameAssets.iconLock, 1682, 856);
                    break;
            }

        }
    }

    private void drawFade(float delta) {
        // The slot index is read from cursorImage at draw time, so the lost-turn drawing follows
        // whatever slot that actor reports in the current frame.
        counter.drawLostTurn(batch, cursorImage.getSlotIndex(), delta);
    }

    private void drawEffectLayer(float delta) {
        effectLayer.draw(batch, delta);
    }

    private void drawOverlay(float delta) {
        counter.render(batch, delta);
    }

}
