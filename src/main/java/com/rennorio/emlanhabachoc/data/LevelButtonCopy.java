/*
 * Copies a LevelButton's text, index and state onto this subclass instance by direct assignment.
 */
package com.rennorio.emlanhabachoc.data;

import com.rennorio.emlanhabachoc.board.LevelButton;

public class LevelButtonCopy extends LevelButton {
    public void copyFrom(LevelButton state) {
        text = state.text;
        index = state.index;
        this.state = state.state;
    }
}
