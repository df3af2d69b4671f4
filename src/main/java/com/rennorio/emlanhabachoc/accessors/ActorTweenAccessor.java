/*
 * Lets the tween engine read and write a DiceActor's position. getValues fills the buffer for
 * tween type 1 (both axes), 3 (X only) or 4 (Y only) and returns how many slots it used, and
 * setValues writes the same slots back.
 */
package com.rennorio.emlanhabachoc.accessors;

import aurelienribon.tweenengine.TweenAccessor;
import com.rennorio.emlanhabachoc.board.DiceActor;

public class ActorTweenAccessor implements TweenAccessor<DiceActor> {

    @Override
    public int getValues(DiceActor target, int tweenType, float[] returnValues) {
        // Any other tween type leaves the buffer untouched and returns -1.
        int returnVal = -1;

        switch (tweenType) {
            case 1:     // XY
                // The XY read uses getRoundedX and getRoundedY, while the X and Y cases read getX
                // and getY.
                returnValues[0] = target.getRoundedX();
                returnValues[1] = target.getRoundedY();
                returnVal = 2;
                break;
            case 3:     // X
                returnValues[0] = target.getX();
                returnVal = 1;
                break;
            case 4:     // Y
                returnValues[0] = target.getY();
                returnVal = 1;
                break;
        }

        return returnVal;
    }

    @Override
    public void setValues(DiceActor target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 1:     // XY
                target.setPosition(newValues[0], newValues[1]);
                break;
            case 3:     // X
                target.setX(newValues[0]);
                break;
            case 4:     // Y
                target.setY(newValues[0]);
                break;
        }
    }

}
