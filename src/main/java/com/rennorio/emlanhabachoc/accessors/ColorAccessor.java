package com.rennorio.emlanhabachoc.accessors;

import aurelienribon.tweenengine.TweenAccessor;
import com.badlogic.gdx.graphics.Color;
import com.rennorio.emlanhabachoc.board.IconLayout;

/**
 * Only type 2 is supported, with four values. Other types return -1 and are ignored.
 */
public class ColorAccessor implements TweenAccessor<IconLayout> {

    @Override
    public int getValues(IconLayout target, int tweenType, float[] returnValues) {
        int returnVal = -1;

        switch (tweenType) {
            case 2:     // RGBA
                // Values are read in field order r, g, b, a, and the setter passes them back in
                // that same order, so both sides must change together.
                returnValues[0] = target.getColor().r;
                returnValues[1] = target.getColor().g;
                returnValues[2] = target.getColor().b;
                returnValues[3] = target.getColor().a;
                returnVal = 4;
                break;
        }

        return returnVal;
    }

    @Override
    public void setValues(IconLayout target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 2:     // RGBA
                Color color = target.getColor();
                color.set(newValues[0], newValues[1], newValues[2], newValues[3]);
                // The color is changed in place and then handed back through setColor.
                target.setColor(color);
                break;
        }
    }

}
