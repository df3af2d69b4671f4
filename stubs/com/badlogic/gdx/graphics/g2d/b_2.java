// Stand-in for libGDX's BitmapFont under its shrunk name.
package com.badlogic.gdx.graphics.g2d;

public class b_2 extends BitmapFont {
	public GlyphLayout a(Batch batch, CharSequence text, float x, float y, float width, int halign, boolean wrap) {
		return draw(batch, text, x, y, width, halign, wrap);
	}
	public void a(d.a.a.v.b_2 c) { setColor(c.a, c.b, c.c, c.d); }
	public void a(float r, float g, float b, float a) { setColor(r, g, b, a); }
}
