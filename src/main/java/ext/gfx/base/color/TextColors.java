/*
 * Two shared colours that refer to libGDX's own Color.WHITE and Color.YELLOW objects.
 */
package ext.gfx.base.color;

import com.badlogic.gdx.graphics.Color;

// Text colours for the game screen: NORMAL is white, REPLY (the current reply) is yellow.
public class TextColors {
    public static final Color NORMAL = Color.WHITE;
    public static final Color REPLY = Color.YELLOW;
}
