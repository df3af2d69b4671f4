// Stand-in for libGDX's TextField under its shrunk name; g is its TextFieldListener, h holds the fields of its TextFieldStyle.
package d.a.a.x.a.j;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class r extends TextField implements d.a.a.x.a.b {
	public r(String text, h style) { super(text, new TextFieldStyle(style.a, new Color(style.b.a, style.b.b, style.b.c, style.b.d), style.h, null, style.e)); }
	public void a(int maxLength) { setMaxLength(maxLength); }
	public void a(String text) { setText(text); }
	public void a(g listener) { setTextFieldListener(listener); }
	public String P() { return getText(); }
	public Keyboard O() { return new Keyboard(); }

	public class Keyboard {
		public void a(boolean visible) { getOnscreenKeyboard().show(visible); }
	}

	public interface g extends TextFieldListener {
		void a(r textField, char c);
		default void keyTyped(TextField textField, char c) { a((r) textField, c); }
	}

	public static class h {
		public BitmapFont a;
		public d.a.a.v.b_2 b;
		public d.a.a.x.a.k.l e;
		public Drawable h;
	}
}
