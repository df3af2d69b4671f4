/*
 * Copies a DiceActor's position, variant, slot, color, bright and selected fields onto this
 * subclass instance by direct assignment.
 */
package com.rennorio.emlanhabachoc.data;

import com.rennorio.emlanhabachoc.board.DiceActor;

public class GameStateCopy extends DiceActor {
    public void copyFrom(DiceActor state) {
        position = state.position;
        variant = state.variant;
        slot = state.slot;
        color = state.color;
        bright = state.bright;
        selected = state.selected;
    }
}
