/*
 * Lets the tween engine animate a Pawn's position. Tween type 1 reads X and Y into two slots and
 * returns 2, and writes them back through setPositionXY; any other type returns -1 and writes
 * nothing.
 */
package com.rennorio.emlanhabachoc.accessors;

import aurelienribon.tweenengine.TweenAccessor;
import com.rennorio.emlanhabachoc.board.Pawn;

public class PositionAccessor implements TweenAccessor<Pawn> {

    @Override
    public int getValues(Pawn target, int tweenType, float[] returnValues) {
        int returnVal = -1;

        switch (tweenType) {
            case 1:     // XY
                returnValues[0] = target.getX();
                returnValues[1] = target.getY();
                returnVal = 2;
                break;
        }

        return returnVal;
    }

    @Override
    public void setValues(Pawn target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 1:     // XY
                target.setPositionXY(newValues[0], newValues[1]);
                break;
        }
    }

}
