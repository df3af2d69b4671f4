/*
 * Copies an IconLayout's height, width and position onto this subclass instance by direct
 * assignment.
 */
package com.rennorio.emlanhabachoc.data;

import com.rennorio.emlanhabachoc.board.IconLayout;

public class IconLayoutCopy extends IconLayout {
    public void copyFrom(IconLayout state) {
        height = state.height;
        width = state.width;
        position = state.position;
    }
}
