/*
 * Builds six (id, label) offers for a level and hands them to six buttons that the board supplies.
 * The constructor caches the buttons and seeds each slot with (0, ""). loadState then overwrites
 * the slots from a fixed per-level table, gathers them into targetBuffer, optionally shuffles it,
 * and configures the buttons in buffer order. Entries routed through resolveTarget ask the board
 * whether an id is locked and become (-2, "") if so, while randomTarget adds MathUtils draws for
 * levels 21, 22 and 30. Two static GameConfig values shape the result: gameMode swaps some slots
 * for (-1, "") and randomTarget switches the shuffle on.
 */
package com.rennorio.emlanhabachoc.board;

import com.badlogic.gdx.math.MathUtils;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.model.Module;
import com.rennorio.emlanhabachoc.render.GameScreen;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Picks the six targets offered for the current level and hands them to the target buttons.
 */
public class TargetPicker {
    /**
     * The board is kept after construction because resolveTarget asks it about locked ids on every
     * loadState call, not only when the buttons are fetched.
     */
    private GameScreen board;
    /**
     * One LocalizedText per picker. Every label in this class comes from its getLocalizedString,
     * always with targetsModule as the first argument and a key starting with "target_".
     */
    private LocalizedText localize;
    /**
     * Fixed lookup namespace passed to each label request, so every key in the switch and in
     * randomTarget is resolved against Module.TargetManager.
     */
    private final Module targetsModule = Module.TargetManager;
    /**
     * The six button references are fetched once, in the constructor, from board indices 1 to 6.
     * loadState only calls configure on these cached objects and never asks the board for buttons
     * again.
     */
    private LevelButton target1;
    private LevelButton target2;
    private LevelButton target3;
    private LevelButton target4;
    private LevelButton target5;
    private LevelButton target6;
    /**
     * Current contents of slot 1 through slot 6, which keep their values between calls. A level
     * with no case in the switch (26, 27, 35, anything below 0 or above 53) assigns none of them.
     * The buttons are then configured again with the previous call's pairs, or with the
     * constructor's (0, "") if loadState has not run yet.
     */
    private Pair<Integer, String> targetLevel1;
    private Pair<Integer, String> targetLevel2;
    private Pair<Integer, String> targetLevel3;
    private Pair<Integer, String> targetLevel4;
    private Pair<Integer, String> targetLevel5;
    private Pair<Integer, String> targetLevel6;
    /**
     * Reused list that each loadState clears and refills with exactly six pairs, slot 1 first.
     * After the optional shuffle, its index i feeds button i + 1.
     */
    private ArrayList<Pair<Integer, String>> targetBuffer;

    /**
     * The board must already hand out usable buttons for indices 1 to 6 here, since they are read
     * only in this constructor and never refreshed.
     */
    public TargetPicker(GameScreen board) {
        this.board = board;
        this.localize = new LocalizedText();
        // Indices run from 1 to 6 to match target1 to target6; index 0 is never requested.
        this.target1 = board.getTargetByIndex(1);
        this.target2 = board.getTargetByIndex(2);
        this.target3 = board.getTargetByIndex(3);
        this.target4 = board.getTargetByIndex(4);
        this.target5 = board.getTargetByIndex(5);
        this.target6 = board.getTargetByIndex(6);
        // Each slot starts as (0, "") so that the buffer and the configure calls in loadState
        // always have a pair to read, even for a level the switch does not handle.
        this.targetLevel1 = Pair.of(0, "");
        this.targetLevel2 = Pair.of(0, "");
        this.targetLevel3 = Pair.of(0, "");
        this.targetLevel4 = Pair.of(0, "");
        this.targetLevel5 = Pair.of(0, "");
        this.targetLevel6 = Pair.of(0, "");
        // Starts empty; only loadState fills it, after clearing it.
        this.targetBuffer = new ArrayList<>();
    }

    /**
     * Fills the six target slots for the given level, collects them in slot order, shuffles them
     * when randomTarget is 1, and configures target1 to target6 from the result. Most cases pair an
     * id equal to the level with the "target_stay" label, and every other id with the key
     * "target_" followed by that id. Pairs made with Pair.of are always offered. Pairs made with
     * resolveTarget become (-2, "") when the board reports the id as locked.
     */
    public void loadState(int level) {
        // Clearing first keeps the buffer at six entries. Without it, each call would append six
        // more pairs, and get(0) to get(5) would keep returning the first call's pairs.
        this.targetBuffer.clear();
        // Each case assigns all six slot fields, and any int without a case leaves them as they
        // were. Cases 2, 38 and 48 pair their own id with their own "target_N" key rather than
        // "target_stay".
        switch (level) {
            // Level 0 uses only Pair.of, so none of its six slots can become a locked placeholder;
            // its ids are 0, 19, 28, 45, 1 and 46.
            case 0: {
                this.targetLevel1 = Pair.of(0, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(19, this.localize.getLocalizedString(this.targetsModule, "target_19"));
                this.targetLevel3 = Pair.of(28, this.localize.getLocalizedString(this.targetsModule, "target_28"));
                this.targetLevel4 = Pair.of(45, this.localize.getLocalizedString(this.targetsModule, "target_45"));
                this.targetLevel5 = Pair.of(1, this.localize.getLocalizedString(this.targetsModule, "target_1"));
                this.targetLevel6 = Pair.of(46, this.localize.getLocalizedString(this.targetsModule, "target_46"));
                break;
            }
            // Level 1 repeats id 20 in slots 5 and 6. Duplicates stay as separate entries because
            // targetBuffer is a list and nothing here removes repeats, so two buttons get the same
            // id and label.
            case 1: {
                this.targetLevel1 = Pair.of(1, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(10, this.localize.getLocalizedString(this.targetsModule, "target_10"));
                this.targetLevel3 = Pair.of(46, this.localize.getLocalizedString(this.targetsModule, "target_46"));
                this.targetLevel4 = Pair.of(37, this.localize.getLocalizedString(this.targetsModule, "target_37"));
                this.targetLevel5 = Pair.of(20, this.localize.getLocalizedString(this.targetsModule, "target_20"));
                this.targetLevel6 = Pair.of(20, this.localize.getLocalizedString(this.targetsModule, "target_20"));
                break;
            }
            // In level 2 the own id sits in slot 1 under the "target_2" key, and only slot 2
            // depends on the board's lock state.
            case 2: {
                this.targetLevel1 = Pair.of(2, this.localize.getLocalizedString(this.targetsModule, "target_2"));
                // The label argument is evaluated before resolveTarget runs, so the "target_39"
                // lookup happens even when id 39 is locked and the label is then dropped for (-2,
                // "").
                this.targetLevel2 = this.resolveTarget(39, this.localize.getLocalizedString(this.targetsModule, "target_39"));
                this.targetLevel3 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                this.targetLevel4 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                this.targetLevel5 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                this.targetLevel6 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                break;
            }
            // Worked example: level 3 with gameMode 0, randomTarget 0 and id 6 locked fills the
            // buffer as (3, stay), (3, stay), (29, …), (29, …), (21, …), (-2, ""), so target6
            // receives -2 and an empty label.
            case 3: {
                this.targetLevel1 = Pair.of(3, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(3, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                this.targetLevel4 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                this.targetLevel5 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                this.targetLevel6 = this.resolveTarget(6, this.localize.getLocalizedString(this.targetsModule, "target_6"));
                break;
            }
            // Level 4 matches level 3 in slots 1 to 5 apart from its own id; only slot 6 differs,
            // checking id 22 instead of 6.
            case 4: {
                this.targetLevel1 = Pair.of(4, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(4, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                this.targetLevel4 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                this.targetLevel5 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                this.targetLevel6 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                break;
            }
            // Level 5 checks id 22 in slots 3 and 4 (slot 3 only outside gameMode 1) and id 8 in
            // slot 6. With gameMode 0 and id 22 locked, slots 3 and 4 both become (-2, ""), and
            // slot 6 depends on id 8 alone.
            case 5: {
                this.targetLevel1 = Pair.of(5, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(5, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                // When GameConfig.gameMode is 1, this slot gets id -1 with an empty label
                // instead of a target. This keeps it apart from -2, which marks a locked target.
                // Cases 17, 21, 25, 30, 34, 44 and 50 do the same, on slot 3 or slot 4.
                if (GameConfig.gameMode == 1) {
                    this.targetLevel3 = Pair.of(-1, "");
                } else {
                    // Only this branch looks up "target_22" and checks the lock for slot 3, so in
                    // gameMode 1 neither call is made for this slot.
                    this.targetLevel3 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                }
                this.targetLevel4 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel5 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                this.targetLevel6 = this.resolveTarget(8, this.localize.getLocalizedString(this.targetsModule, "target_8"));
                break;
            }
            // Level 6 passes four of its six slots through resolveTarget. If ids 22, 17 and 34 are
            // all locked, only the two own-id slots remain real offers.
            case 6: {
                this.targetLevel1 = Pair.of(6, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(6, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel4 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel5 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                this.targetLevel6 = this.resolveTarget(34, this.localize.getLocalizedString(this.targetsModule, "target_34"));
                break;
            }
            // Ids 17 and 53 are each checked twice, once per slot, so this level calls
            // isLockedIndex four times.
            case 7: {
                this.targetLevel1 = Pair.of(7, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(7, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                this.targetLevel4 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                this.targetLevel5 = this.resolveTarget(53, this.localize.getLocalizedString(this.targetsModule, "target_53"));
                this.targetLevel6 = this.resolveTarget(53, this.localize.getLocalizedString(this.targetsModule, "target_53"));
                break;
            }
            // Level 8 splits into three own-id slots and three checked copies of id 17. If 17 is
            // locked, half the buttons receive (-2, "").
            case 8: {
                this.targetLevel1 = Pair.of(8, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(8, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(8, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel4 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                this.targetLevel5 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                this.targetLevel6 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                break;
            }
            // Level 9 does not put its own id first: slot 1 is id 18 with the "target_18" key, and
            // the own-id "target_stay" entries sit in slots 2 and 3. Without the shuffle, target1
            // therefore shows id 18.
            case 9: {
                this.targetLevel1 = Pair.of(18, this.localize.getLocalizedString(this.targetsModule, "target_18"));
                this.targetLevel2 = Pair.of(9, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(9, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel4 = Pair.of(19, this.localize.getLocalizedString(this.targetsModule, "target_19"));
                this.targetLevel5 = Pair.of(19, this.localize.getLocalizedString(this.targetsModule, "target_19"));
                this.targetLevel6 = Pair.of(19, this.localize.getLocalizedString(this.targetsModule, "target_19"));
                break;
            }
            // Level 10 has one checked slot, slot 5 with id 12; the other five are offered
            // whatever the lock state.
            case 10: {
                this.targetLevel1 = Pair.of(10, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(38, this.localize.getLocalizedString(this.targetsModule, "target_38"));
                this.targetLevel3 = Pair.of(1, this.localize.getLocalizedString(this.targetsModule, "target_1"));
                this.targetLevel4 = Pair.of(37, this.localize.getLocalizedString(this.targetsModule, "target_37"));
                this.targetLevel5 = this.resolveTarget(12, this.localize.getLocalizedString(this.targetsModule, "target_12"));
                this.targetLevel6 = Pair.of(20, this.localize.getLocalizedString(this.targetsModule, "target_20"));
                break;
            }
            // Levels 11 and 12 use only Pair.of, so their six offers never depend on lock state or
            // on gameMode.
            case 11: {
                this.targetLevel1 = Pair.of(11, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(11, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(47, this.localize.getLocalizedString(this.targetsModule, "target_47"));
                this.targetLevel4 = Pair.of(38, this.localize.getLocalizedString(this.targetsModule, "target_38"));
                this.targetLevel5 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                this.targetLevel6 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                break;
            }
            case 12: {
                this.targetLevel1 = Pair.of(12, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(12, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(38, this.localize.getLocalizedString(this.targetsModule, "target_38"));
                this.targetLevel4 = Pair.of(38, this.localize.getLocalizedString(this.targetsModule, "target_38"));
                this.targetLevel5 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                this.targetLevel6 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                break;
            }
            // Level 13 matches level 3 apart from its own id and slot 6, which checks id 43.
            case 13: {
                this.targetLevel1 = Pair.of(13, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(13, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                this.targetLevel4 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                this.targetLevel5 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                this.targetLevel6 = this.resolveTarget(43, this.localize.getLocalizedString(this.targetsModule, "target_43"));
                break;
            }
            // Levels 14, 32 and 49 share one layout: own id twice, then 21, two checked copies of
            // 22, and a last slot that differs per level (checked 15 here, fixed 30 for 32,
            // checked 51 for 49).
            case 14: {
                this.targetLevel1 = Pair.of(14, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(14, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                this.targetLevel4 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel5 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel6 = this.resolveTarget(15, this.localize.getLocalizedString(this.targetsModule, "target_15"));
                break;
            }
            // Levels 15 and 16 send every slot except their own id through resolveTarget, using
            // ids 25, 34 and 17 in a different order.
            case 15: {
                this.targetLevel1 = Pair.of(15, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(15, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = this.resolveTarget(25, this.localize.getLocalizedString(this.targetsModule, "target_25"));
                this.targetLevel4 = this.resolveTarget(25, this.localize.getLocalizedString(this.targetsModule, "target_25"));
                this.targetLevel5 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                this.targetLevel6 = this.resolveTarget(34, this.localize.getLocalizedString(this.targetsModule, "target_34"));
                break;
            }
            case 16: {
                this.targetLevel1 = Pair.of(16, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(16, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = this.resolveTarget(34, this.localize.getLocalizedString(this.targetsModule, "target_34"));
                this.targetLevel4 = this.resolveTarget(34, this.localize.getLocalizedString(this.targetsModule, "target_34"));
                this.targetLevel5 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                this.targetLevel6 = this.resolveTarget(25, this.localize.getLocalizedString(this.targetsModule, "target_25"));
                break;
            }
            // With id 44 locked, gameMode 0 ends the buffer with three (-2, "") entries, while
            // gameMode 1 ends it with (-1, ""), (-2, ""), (-2, "").
            case 17: {
                this.targetLevel1 = Pair.of(17, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(17, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(17, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                // When gameMode is 1, slot 4 rather than slot 3 gets (-1, ""), because slots 1
                // to 3 are all this level's own id.
                if (GameConfig.gameMode == 1) {
                    this.targetLevel4 = Pair.of(-1, "");
                } else {
                    // Skipped in gameMode 1, so id 44 is checked only twice for this level in that
                    // mode.
                    this.targetLevel4 = this.resolveTarget(44, this.localize.getLocalizedString(this.targetsModule, "target_44"));
                }
                this.targetLevel5 = this.resolveTarget(44, this.localize.getLocalizedString(this.targetsModule, "target_44"));
                this.targetLevel6 = this.resolveTarget(44, this.localize.getLocalizedString(this.targetsModule, "target_44"));
                break;
            }
            // Level 18 uses only Pair.of: own id twice, 36 twice, then 9 and 19.
            case 18: {
                this.targetLevel1 = Pair.of(18, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(18, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(36, this.localize.getLocalizedString(this.targetsModule, "target_36"));
                this.targetLevel4 = Pair.of(36, this.localize.getLocalizedString(this.targetsModule, "target_36"));
                this.targetLevel5 = Pair.of(9, this.localize.getLocalizedString(this.targetsModule, "target_9"));
                this.targetLevel6 = Pair.of(19, this.localize.getLocalizedString(this.targetsModule, "target_19"));
                break;
            }
            // Level 19 has a single checked slot, slot 3 with id 23.
            case 19: {
                this.targetLevel1 = Pair.of(19, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(19, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = this.resolveTarget(23, this.localize.getLocalizedString(this.targetsModule, "target_23"));
                this.targetLevel4 = Pair.of(45, this.localize.getLocalizedString(this.targetsModule, "target_45"));
                this.targetLevel5 = Pair.of(28, this.localize.getLocalizedString(this.targetsModule, "target_28"));
                this.targetLevel6 = Pair.of(20, this.localize.getLocalizedString(this.targetsModule, "target_20"));
                break;
            }
            // Level 20 uses only Pair.of and repeats id 21 in slots 5 and 6.
            case 20: {
                this.targetLevel1 = Pair.of(20, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(46, this.localize.getLocalizedString(this.targetsModule, "target_46"));
                this.targetLevel3 = Pair.of(1, this.localize.getLocalizedString(this.targetsModule, "target_1"));
                this.targetLevel4 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                this.targetLevel5 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                this.targetLevel6 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                break;
            }
            // Slot 6 is always (30, …) because it uses Pair.of. The random slots are drawn
            // independently and can repeat each other, including both landing on (-2, "") for
            // different locked ids.
            case 21: {
                this.targetLevel1 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                // When gameMode is 1, slot 3 gets (-1, "") and randomTarget is called only twice
                // for this level instead of three times. So the number of MathUtils draws this
                // call makes, and every later draw, depends on gameMode.
                if (GameConfig.gameMode == 1) {
                    this.targetLevel3 = Pair.of(-1, "");
                } else {
                    // Draws happen in slot order, so with gameMode 0 the first MathUtils value
                    // decides slot 3, the second slot 4 and the third slot 5.
                    this.targetLevel3 = randomTarget();
                }
                this.targetLevel4 = randomTarget();
                this.targetLevel5 = randomTarget();
                this.targetLevel6 = Pair.of(30, this.localize.getLocalizedString(this.targetsModule, "target_30"));
                break;
            }
            // Level 22 always makes three randomTarget draws, whatever gameMode is, and then
            // checks id 17 for slot 6. For example, draws 0, 8 and 3 with nothing locked give ids
            // 3, 2 and 40 in slots 3 to 5.
            case 22: {
                this.targetLevel1 = Pair.of(22, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(22, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = randomTarget();
                this.targetLevel4 = randomTarget();
                this.targetLevel5 = randomTarget();
                this.targetLevel6 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                break;
            }
            // Level 23 checks ids 41 and 43 in slots 3 and 6, and keeps 29 and 21 fixed between
            // them.
            case 23: {
                this.targetLevel1 = Pair.of(23, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(23, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = this.resolveTarget(41, this.localize.getLocalizedString(this.targetsModule, "target_41"));
                this.targetLevel4 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                this.targetLevel5 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                this.targetLevel6 = this.resolveTarget(43, this.localize.getLocalizedString(this.targetsModule, "target_43"));
                break;
            }
            // Level 24 has its own id twice and four checked slots, for ids 33, 22, 53 and 34.
            case 24: {
                this.targetLevel1 = Pair.of(24, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(24, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = this.resolveTarget(33, this.localize.getLocalizedString(this.targetsModule, "target_33"));
                this.targetLevel4 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel5 = this.resolveTarget(53, this.localize.getLocalizedString(this.targetsModule, "target_53"));
                this.targetLevel6 = this.resolveTarget(34, this.localize.getLocalizedString(this.targetsModule, "target_34"));
                break;
            }
            // Level 25 checks id 34 in slots 3 and 6 and id 17 in slots 4 and 5. In gameMode 1,
            // slot 3 is (-1, "") and only three checks remain.
            case 25: {
                this.targetLevel1 = Pair.of(25, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(25, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                if (GameConfig.gameMode == 1) {
                    this.targetLevel3 = Pair.of(-1, "");
                } else {
                    this.targetLevel3 = this.resolveTarget(34, this.localize.getLocalizedString(this.targetsModule, "target_34"));
                }
                this.targetLevel4 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                this.targetLevel5 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                this.targetLevel6 = this.resolveTarget(34, this.localize.getLocalizedString(this.targetsModule, "target_34"));
                break;
            }
            // Slot 3 here is (0, "target_0"). It has the same id as the constructor's default (0,
            // "") but a looked-up label, so the two differ only by label.
            case 28: {
                this.targetLevel1 = Pair.of(28, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = this.resolveTarget(13, this.localize.getLocalizedString(this.targetsModule, "target_13"));
                this.targetLevel3 = Pair.of(0, this.localize.getLocalizedString(this.targetsModule, "target_0"));
                this.targetLevel4 = Pair.of(45, this.localize.getLocalizedString(this.targetsModule, "target_45"));
                this.targetLevel5 = Pair.of(20, this.localize.getLocalizedString(this.targetsModule, "target_20"));
                this.targetLevel6 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                break;
            }
            // Level 29 uses only Pair.of, with six different ids: 29, 10, 11, 38, 2 and 21.
            case 29: {
                this.targetLevel1 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(10, this.localize.getLocalizedString(this.targetsModule, "target_10"));
                this.targetLevel3 = Pair.of(11, this.localize.getLocalizedString(this.targetsModule, "target_11"));
                this.targetLevel4 = Pair.of(38, this.localize.getLocalizedString(this.targetsModule, "target_38"));
                this.targetLevel5 = Pair.of(2, this.localize.getLocalizedString(this.targetsModule, "target_2"));
                this.targetLevel6 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                break;
            }
            // Level 30 draws like level 21, but slot 6 checks id 22 instead of fixing id 30.
            case 30: {
                this.targetLevel1 = Pair.of(30, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(30, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                // As in case 21, gameMode decides whether two or three randomTarget draws are
                // made here, which shifts every later MathUtils draw.
                if (GameConfig.gameMode == 1) {
                    this.targetLevel3 = Pair.of(-1, "");
                } else {
                    this.targetLevel3 = randomTarget();
                }
                this.targetLevel4 = randomTarget();
                this.targetLevel5 = randomTarget();
                this.targetLevel6 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                break;
            }
            // Levels 31 and 40 share their first five slots apart from the own id: two checked
            // copies of 22, then 21. Slot 6 checks 25 here and 42 in level 40.
            case 31: {
                this.targetLevel1 = Pair.of(31, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(31, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel4 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel5 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                this.targetLevel6 = this.resolveTarget(25, this.localize.getLocalizedString(this.targetsModule, "target_25"));
                break;
            }
            // Level 32 ends with a fixed (30, …), so its last button never becomes a placeholder.
            case 32: {
                this.targetLevel1 = Pair.of(32, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(32, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                this.targetLevel4 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel5 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel6 = Pair.of(30, this.localize.getLocalizedString(this.targetsModule, "target_30"));
                break;
            }
            // Level 33 checks four different ids: 24, 22, 16 and 34.
            case 33: {
                this.targetLevel1 = Pair.of(33, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(33, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = this.resolveTarget(24, this.localize.getLocalizedString(this.targetsModule, "target_24"));
                this.targetLevel4 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel5 = this.resolveTarget(16, this.localize.getLocalizedString(this.targetsModule, "target_16"));
                this.targetLevel6 = this.resolveTarget(34, this.localize.getLocalizedString(this.targetsModule, "target_34"));
                break;
            }
            // Worked example: level 34 in gameMode 1 with id 17 unlocked gives three own-id
            // entries, then (-1, ""), (17, …), (17, …).
            case 34: {
                this.targetLevel1 = Pair.of(34, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(34, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(34, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                if (GameConfig.gameMode == 1) {
                    this.targetLevel4 = Pair.of(-1, "");
                } else {
                    this.targetLevel4 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                }
                this.targetLevel5 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                this.targetLevel6 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                break;
            }
            // Level 36 follows level 9's shape: slot 1 is id 18 with "target_18", its own id fills
            // slots 2 and 3, then 9 twice and 19, all through Pair.of.
            case 36: {
                this.targetLevel1 = Pair.of(18, this.localize.getLocalizedString(this.targetsModule, "target_18"));
                this.targetLevel2 = Pair.of(36, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(36, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel4 = Pair.of(9, this.localize.getLocalizedString(this.targetsModule, "target_9"));
                this.targetLevel5 = Pair.of(9, this.localize.getLocalizedString(this.targetsModule, "target_9"));
                this.targetLevel6 = Pair.of(19, this.localize.getLocalizedString(this.targetsModule, "target_19"));
                break;
            }
            // Level 37 uses only Pair.of, with its own id in slot 1 followed by 10, 20, 38, 1 and
            // 46.
            case 37: {
                this.targetLevel1 = Pair.of(37, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(10, this.localize.getLocalizedString(this.targetsModule, "target_10"));
                this.targetLevel3 = Pair.of(20, this.localize.getLocalizedString(this.targetsModule, "target_20"));
                this.targetLevel4 = Pair.of(38, this.localize.getLocalizedString(this.targetsModule, "target_38"));
                this.targetLevel5 = Pair.of(1, this.localize.getLocalizedString(this.targetsModule, "target_1"));
                this.targetLevel6 = Pair.of(46, this.localize.getLocalizedString(this.targetsModule, "target_46"));
                break;
            }
            // Level 38 never uses the "target_stay" key: its own id in slot 1 is labelled with
            // "target_38", and all six slots use Pair.of.
            case 38: {
                this.targetLevel1 = Pair.of(38, this.localize.getLocalizedString(this.targetsModule, "target_38"));
                this.targetLevel2 = Pair.of(37, this.localize.getLocalizedString(this.targetsModule, "target_37"));
                this.targetLevel3 = Pair.of(10, this.localize.getLocalizedString(this.targetsModule, "target_10"));
                this.targetLevel4 = Pair.of(20, this.localize.getLocalizedString(this.targetsModule, "target_20"));
                this.targetLevel5 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                this.targetLevel6 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                break;
            }
            // Level 39 checks ids 50 and 41 in slots 3 and 4, and keeps 29 and 21 fixed.
            case 39: {
                this.targetLevel1 = Pair.of(39, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(39, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = this.resolveTarget(50, this.localize.getLocalizedString(this.targetsModule, "target_50"));
                this.targetLevel4 = this.resolveTarget(41, this.localize.getLocalizedString(this.targetsModule, "target_41"));
                this.targetLevel5 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                this.targetLevel6 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                break;
            }
            // Only slot 6 sets level 40 apart from level 31: it checks id 42 rather than 25.
            case 40: {
                this.targetLevel1 = Pair.of(40, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(40, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel4 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel5 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                this.targetLevel6 = this.resolveTarget(42, this.localize.getLocalizedString(this.targetsModule, "target_42"));
                break;
            }
            // Level 41 keeps 29 fixed twice and checks ids 24 and 33 in the last two slots.
            case 41: {
                this.targetLevel1 = Pair.of(41, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(41, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                this.targetLevel4 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                this.targetLevel5 = this.resolveTarget(24, this.localize.getLocalizedString(this.targetsModule, "target_24"));
                this.targetLevel6 = this.resolveTarget(33, this.localize.getLocalizedString(this.targetsModule, "target_33"));
                break;
            }
            // Level 42 checks id 22 twice, then 17 and 25, so up to four of its buttons can
            // receive (-2, "").
            case 42: {
                this.targetLevel1 = Pair.of(42, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(42, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel4 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel5 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                this.targetLevel6 = this.resolveTarget(25, this.localize.getLocalizedString(this.targetsModule, "target_25"));
                break;
            }
            // Level 43 has three own-id slots, then three single checks for ids 25, 17 and 22.
            case 43: {
                this.targetLevel1 = Pair.of(43, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(43, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(43, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel4 = this.resolveTarget(25, this.localize.getLocalizedString(this.targetsModule, "target_25"));
                this.targetLevel5 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                this.targetLevel6 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                break;
            }
            // Level 44 follows level 17's pattern with id 26 in place of 44, including the (-1,
            // "") in slot 4 for gameMode 1.
            case 44: {
                this.targetLevel1 = Pair.of(44, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(44, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(44, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                if (GameConfig.gameMode == 1) {
                    this.targetLevel4 = Pair.of(-1, "");
                } else {
                    this.targetLevel4 = this.resolveTarget(26, this.localize.getLocalizedString(this.targetsModule, "target_26"));
                }
                this.targetLevel5 = this.resolveTarget(26, this.localize.getLocalizedString(this.targetsModule, "target_26"));
                this.targetLevel6 = this.resolveTarget(26, this.localize.getLocalizedString(this.targetsModule, "target_26"));
                break;
            }
            // Level 45 uses only Pair.of, and its slot 4 is (0, "target_0"), the same entry level
            // 28 uses in slot 3.
            case 45: {
                this.targetLevel1 = Pair.of(45, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(19, this.localize.getLocalizedString(this.targetsModule, "target_19"));
                this.targetLevel3 = Pair.of(28, this.localize.getLocalizedString(this.targetsModule, "target_28"));
                this.targetLevel4 = Pair.of(0, this.localize.getLocalizedString(this.targetsModule, "target_0"));
                this.targetLevel5 = Pair.of(1, this.localize.getLocalizedString(this.targetsModule, "target_1"));
                this.targetLevel6 = Pair.of(46, this.localize.getLocalizedString(this.targetsModule, "target_46"));
                break;
            }
            // Level 46 uses only Pair.of, with its own id first followed by 10, 1, 37, 47 and 20.
            case 46: {
                this.targetLevel1 = Pair.of(46, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(10, this.localize.getLocalizedString(this.targetsModule, "target_10"));
                this.targetLevel3 = Pair.of(1, this.localize.getLocalizedString(this.targetsModule, "target_1"));
                this.targetLevel4 = Pair.of(37, this.localize.getLocalizedString(this.targetsModule, "target_37"));
                this.targetLevel5 = Pair.of(47, this.localize.getLocalizedString(this.targetsModule, "target_47"));
                this.targetLevel6 = Pair.of(20, this.localize.getLocalizedString(this.targetsModule, "target_20"));
                break;
            }
            // Level 47 has a single checked slot, slot 3 with id 3, and repeats id 20 in slots 4
            // and 5.
            case 47: {
                this.targetLevel1 = Pair.of(47, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(38, this.localize.getLocalizedString(this.targetsModule, "target_38"));
                this.targetLevel3 = this.resolveTarget(3, this.localize.getLocalizedString(this.targetsModule, "target_3"));
                this.targetLevel4 = Pair.of(20, this.localize.getLocalizedString(this.targetsModule, "target_20"));
                this.targetLevel5 = Pair.of(20, this.localize.getLocalizedString(this.targetsModule, "target_20"));
                this.targetLevel6 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                break;
            }
            // Level 48 labels its own id with the "target_48" key, offers 47 twice, and checks id
            // 52 only in slot 6.
            case 48: {
                this.targetLevel1 = Pair.of(48, this.localize.getLocalizedString(this.targetsModule, "target_48"));
                this.targetLevel2 = Pair.of(47, this.localize.getLocalizedString(this.targetsModule, "target_47"));
                this.targetLevel3 = Pair.of(47, this.localize.getLocalizedString(this.targetsModule, "target_47"));
                this.targetLevel4 = Pair.of(20, this.localize.getLocalizedString(this.targetsModule, "target_20"));
                this.targetLevel5 = Pair.of(29, this.localize.getLocalizedString(this.targetsModule, "target_29"));
                this.targetLevel6 = this.resolveTarget(52, this.localize.getLocalizedString(this.targetsModule, "target_52"));
                break;
            }
            // Only slot 6 sets level 49 apart from level 14's layout: it checks id 51.
            case 49: {
                this.targetLevel1 = Pair.of(49, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(49, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                this.targetLevel4 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel5 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel6 = this.resolveTarget(51, this.localize.getLocalizedString(this.targetsModule, "target_51"));
                break;
            }
            // Level 50 keeps slot 3 fixed at 21, so its gameMode 1 placeholder goes into slot 4,
            // and id 22 is then checked only once.
            case 50: {
                this.targetLevel1 = Pair.of(50, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(50, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = Pair.of(21, this.localize.getLocalizedString(this.targetsModule, "target_21"));
                if (GameConfig.gameMode == 1) {
                    this.targetLevel4 = Pair.of(-1, "");
                } else {
                    this.targetLevel4 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                }
                this.targetLevel5 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel6 = this.resolveTarget(25, this.localize.getLocalizedString(this.targetsModule, "target_25"));
                break;
            }
            // Level 51 checks four different ids: 25, 22, 17 and 7.
            case 51: {
                this.targetLevel1 = Pair.of(51, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(51, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = this.resolveTarget(25, this.localize.getLocalizedString(this.targetsModule, "target_25"));
                this.targetLevel4 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel5 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                this.targetLevel6 = this.resolveTarget(7, this.localize.getLocalizedString(this.targetsModule, "target_7"));
                break;
            }
            // Level 52 checks id 22 in both slot 3 and slot 6. Without the shuffle, a lock on 22
            // therefore shows on target3 and target6.
            case 52: {
                this.targetLevel1 = Pair.of(52, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(52, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                this.targetLevel4 = this.resolveTarget(25, this.localize.getLocalizedString(this.targetsModule, "target_25"));
                this.targetLevel5 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                this.targetLevel6 = this.resolveTarget(22, this.localize.getLocalizedString(this.targetsModule, "target_22"));
                break;
            }
            // Level 53 is the last case, so leaving out break changes nothing; control reaches the
            // buffer code either way.
            case 53: {
                this.targetLevel1 = Pair.of(53, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel2 = Pair.of(53, this.localize.getLocalizedString(this.targetsModule, "target_stay"));
                this.targetLevel3 = this.resolveTarget(25, this.localize.getLocalizedString(this.targetsModule, "target_25"));
                this.targetLevel4 = this.resolveTarget(34, this.localize.getLocalizedString(this.targetsModule, "target_34"));
                this.targetLevel5 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
                this.targetLevel6 = this.resolveTarget(17, this.localize.getLocalizedString(this.targetsModule, "target_17"));
            }
        }
        // The six adds always run in slot order, whatever the switch did, so before any shuffle
        // index 0 holds slot 1.
        this.targetBuffer.add(this.targetLevel1);
        this.targetBuffer.add(this.targetLevel2);
        this.targetBuffer.add(this.targetLevel3);
        this.targetBuffer.add(this.targetLevel4);
        this.targetBuffer.add(this.targetLevel5);
        this.targetBuffer.add(this.targetLevel6);
        // The shuffle runs only when GameConfig.randomTarget is exactly 1. For any other value the
        // buttons receive the pairs in the slot order written in the switch, so target1 always
        // gets slot 1. Once shuffled, the (-1, "") and (-2, "") placeholders can land on any
        // button.
        if (GameConfig.randomTarget == 1) {
            // Collections.shuffle(List) uses the JDK's own random source, not MathUtils. Shuffling
            // therefore makes no MathUtils draws and is not reproduced by seeding MathUtils alone.
            Collections.shuffle(this.targetBuffer);
        }
        // get(0) to get(5) are always in range because exactly six pairs were added after the
        // clear. Each button receives the id as its first argument and the label as its second.
        this.target1.configure(this.targetBuffer.get(0).first, this.targetBuffer.get(0).second);
        this.target2.configure(this.targetBuffer.get(1).first, this.targetBuffer.get(1).second);
        this.target3.configure(this.targetBuffer.get(2).first, this.targetBuffer.get(2).second);
        this.target4.configure(this.targetBuffer.get(3).first, this.targetBuffer.get(3).second);
        this.target5.configure(this.targetBuffer.get(4).first, this.targetBuffer.get(4).second);
        this.target6.configure(this.targetBuffer.get(5).first, this.targetBuffer.get(5).second);
    }

    // A locked target is replaced by the placeholder id -2 with no label.
    private Pair<Integer, String> resolveTarget(int targetId, String label) {
        // The lock check uses the target id itself and runs on every call, so the same id can
        // resolve differently in later loadState calls if the board's answer changes.
        if (this.board.isLockedIndex(targetId)) {
            return Pair.of(-2, "");
        }
        // An unlocked id keeps the label the caller already looked up; no range check is made on
        // the id and none on the label.
        return Pair.of(targetId, label);
    }

    /**
     * Draws one of nine outcomes with MathUtils.random(0, 8), whose bounds are both inclusive, so
     * each has a 1-in-9 chance. Values 0 to 7 pick ids 3, 4, 31, 40, 49, 32, 14 and 5 through
     * resolveTarget, and 8 matches no case. Worked example: a draw of 6 gives (14, label), or (-2,
     * "") if id 14 is locked.
     */
    private Pair<Integer, String> randomTarget() {
        // Each call makes exactly one MathUtils draw, even when the chosen id turns out to be
        // locked.
        switch (MathUtils.random(0, 8)) {
            case 0: {
                return this.resolveTarget(3, this.localize.getLocalizedString(this.targetsModule, "target_3"));
            }
            case 1: {
                return this.resolveTarget(4, this.localize.getLocalizedString(this.targetsModule, "target_4"));
            }
            case 2: {
                return this.resolveTarget(31, this.localize.getLocalizedString(this.targetsModule, "target_31"));
            }
            case 3: {
                return this.resolveTarget(40, this.localize.getLocalizedString(this.targetsModule, "target_40"));
            }
            case 4: {
                return this.resolveTarget(49, this.localize.getLocalizedString(this.targetsModule, "target_49"));
            }
            case 5: {
                return this.resolveTarget(32, this.localize.getLocalizedString(this.targetsModule, "target_32"));
            }
            case 6: {
                return this.resolveTarget(14, this.localize.getLocalizedString(this.targetsModule, "target_14"));
            }
            case 7: {
                return this.resolveTarget(5, this.localize.getLocalizedString(this.targetsModule, "target_5"));
            }
        }
        // Reached only for a draw of 8. This entry uses Pair.of rather than resolveTarget, so id 2
        // is offered whatever the board reports; it is the only outcome here that never becomes
        // (-2, "").
        return Pair.of(2, this.localize.getLocalizedString(this.targetsModule, "target_2"));
    }
}
