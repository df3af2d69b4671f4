/*
 * Holds a restored game in public static fields that any class can read or set; clear releases the
 * object references once they have been handed over. The ints, booleans, label strings and
 * currentPerson are left alone by clear, so they keep the last loaded values.
 */
package com.rennorio.emlanhabachoc.data;

import com.badlogic.gdx.math.Vector2;
import com.rennorio.emlanhabachoc.model.DiceColor;
import com.rennorio.emlanhabachoc.model.GameEvent;

import app.effect.DelayTimer;

import java.util.ArrayList;

/**
 * The saved game as GamePrefs.loadGameState reads it, held until GameScreen resumes from it.
 */
public class GameData {
    /**
     * The GameEvent the game resumes in; null after clear.
     */
    public static GameEvent state;
    public static int numComputer, numPlayer, gameMode, randomTarget;
    public static GameStateCopy blueBox, greenBox, redBox, yellowBox;
    public static DiceColor currentPerson;
    public static ExtendedState bluePerson, greenPerson, redPerson, yellowPerson;
    public static ArrayList<DiceColor> turnColors, otherPlayers;
    public static ArrayList<Integer> lockIndexes;
    public static int turnCount, stateType, cardSelected, optionSelected;
    public static boolean initDelay, setTargetTemp, handCursorVisible;
    public static DiceRollerCopy dice;
    public static DelayTimer actionTimer;
    public static IconLayoutCopy highlight;
    public static String blockLabel1, blockLabel2, blockLabel3,
            luckyLabel1, luckyLabel2, luckyLabel3, luckyLabel4, luckyLabel5, luckyLabel6,
            selectLabel1, selectLabel2, notification, hintText;
    public static LevelButtonCopy target1, target2, target3, target4, target5, target6,
            tempTarget, previousTarget;
    public static PartialStateCopy blockCard, lockCard, luckyCard, rerollCard, selectCard, stayCard;
    /**
     * Cursor positions as vectors; null after clear like the other objects.
     */
    public static Vector2 handCursorTarget, handCursorPosition;

    /**
     * Drops the restored objects once GameScreen has taken them.
     */
    public static void clear() {
        // Chained assignments null every listed field in one statement each; a second call changes
        // nothing.
        state = null;
        blueBox = greenBox = redBox = yellowBox = null;
        bluePerson = greenPerson = redPerson = yellowPerson = null;
        turnColors = otherPlayers = null;
        lockIndexes = null;
        dice = null;
        actionTimer = null;
        highlight = null;
        target1 = target2 = target3 = target4 = target5 = target6 = tempTarget = previousTarget = null;
        blockCard = lockCard = luckyCard = rerollCard = selectCard = stayCard = null;
        handCursorTarget = handCursorPosition = null;
    }
}
