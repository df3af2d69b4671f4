/*
 * Snapshots a Customer into this Customer subclass: copyFrom assigns the listed fields one by one,
 * and keeps the mood only as its toString text in description.
 */
package com.rennorio.emlanhabachoc.data;

import com.rennorio.emlanhabachoc.board.Customer;

public class ExtendedState extends Customer {
	public String description;
    public void copyFrom(Customer state) {
        // The toString call throws NullPointerException if state or its mood is null.
        description = state.mood.toString();
        target = state.target;
        last = state.last;
        level = state.level;
        name = state.name;
        color = state.color;
        text = state.text;
        stateTimer = state.stateTimer;
        frameIndex = state.frameIndex;
        selected = state.selected;
        score = state.score;
        choice = state.choice;
        reply = state.reply;
        bonus = state.bonus;
        shapeCount = state.shapeCount;
        blueCount = state.blueCount;
        redCount = state.redCount;
        greenCount = state.greenCount;
        yellowCount = state.yellowCount;
    }
}
