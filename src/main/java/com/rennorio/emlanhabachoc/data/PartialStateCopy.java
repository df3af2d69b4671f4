/*
 * Copies an ActionButton's type and state onto this subclass instance by direct assignment.
 */
package com.rennorio.emlanhabachoc.data;

import com.rennorio.emlanhabachoc.board.ActionButton;

public class PartialStateCopy extends ActionButton {
    public void copyFrom(ActionButton state) {
        type = state.type;
        this.state = state.state;
    }
}
