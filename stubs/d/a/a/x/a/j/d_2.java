// Stand-in for libGDX's CheckBox under its shrunk name; a_2 holds the fields of its CheckBoxStyle.
package d.a.a.x.a.j;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class d_2 extends CheckBox implements d.a.a.x.a.b {
	public d_2(String text, a_2 style) { super(text, new CheckBoxStyle(style.A, style.z, style.p, new Color(style.q.a, style.q.b, style.q.c, style.q.d))); }
	public void e(boolean checked) { setChecked(checked); }
	public boolean U() { return isChecked(); }

	public static class a_2 {
		public BitmapFont p;
		public d.a.a.v.b_2 q;
		public Drawable z, A;
	}
}
