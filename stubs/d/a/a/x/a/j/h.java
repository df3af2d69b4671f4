// Stand-in for libGDX's Label under its shrunk name; a_2 holds the fields of its LabelStyle.
package d.a.a.x.a.j;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class h extends Label implements d.a.a.x.a.b {
	public h(CharSequence text, a_2 style) { super(text, new LabelStyle(style.a, new Color(style.b.a, style.b.b, style.b.c, style.b.d))); }
	public void a(int alignment) { setAlignment(alignment); }
	public void a(CharSequence text) { setText(text); }

	public static class a_2 {
		public BitmapFont a;
		public d.a.a.v.b_2 b;
	}
}
