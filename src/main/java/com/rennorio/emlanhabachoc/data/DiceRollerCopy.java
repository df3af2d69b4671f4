/*
 * Copies a DiceRoller's index, values and elapsed fields onto this subclass instance by direct
 * assignment.
 */
package com.rennorio.emlanhabachoc.data;

import com.rennorio.emlanhabachoc.board.DiceRoller;

public class DiceRollerCopy extends DiceRoller {
    public void copyFrom(DiceRoller roller) {
        index = roller.index;
        values = roller.values;
        elapsed = roller.elapsed;
    }
}
