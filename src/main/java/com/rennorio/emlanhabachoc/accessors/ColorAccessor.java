package com.rennorio.emlanhabachoc.accessors;

import c.a.d_2;

import com.rennorio.emlanhabachoc.board.IconLayout;

import d.a.a.v.b_2;

/**
 * Only type 2 is supported, with four values. Other types return -1 and are ignored.
 */
public class ColorAccessor implements d_2<IconLayout> {

    @Override
    public int a(IconLayout target, int tweenType, float[] returnValues) {
        int returnVal = -1;

        switch (tweenType) {
            case 2:     // RGBA
                // Values are read in field order a, b, c, d, and the setter passes them back in
                // that same order, so both sides must change together.
                returnValues[0] = target.getColor().a;
                returnValues[1] = target.getColor().b;
                returnValues[2] = target.getColor().c;
                returnValues[3] = target.getColor().d;
                returnVal = 4;
                break;
        }

        return returnVal;
    }

    @Override
    public void b(IconLayout target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 2:     // RGBA
                b_2 color = target.getColor();
                color.a(newValues[0], newValues[1], newValues[2], newValues[3]);
                // The color is changed in place and then handed back through setColor.
                target.setColor(color);
                break;
        }
    }

}
