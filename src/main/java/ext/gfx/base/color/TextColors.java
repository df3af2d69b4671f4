package ext.gfx.base.color;

import d.a.a.v.b_2;

// Text colours for the game screen: NORMAL is white, REPLY (the current reply) is yellow.
public class TextColors {
    public static final b_2 NORMAL = b_2.e;
    public static final b_2 REPLY = b_2.x;
}
