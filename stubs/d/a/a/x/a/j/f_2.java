// Stand-in for libGDX's ImageButton under its shrunk name; a_2 holds the up (a) and down (b) fields of its ImageButtonStyle.
package d.a.a.x.a.j;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class f_2 extends ImageButton implements d.a.a.x.a.b {
	public f_2(a_2 style) { super(new ImageButtonStyle(style.a, style.b, null, null, null, null)); }

	public static class a_2 {
		public Drawable a, b;
	}
}
