// Stand-in for libGDX's SpriteBatch under its shrunk name.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class l extends SpriteBatch {
	public void l() { begin(); }
	public void i() { end(); }
	public void a() { disableBlending(); }
	public void b() { enableBlending(); }
	public void b(Matrix4 projection) { setProjectionMatrix(projection); }
	public void a(d.a.a.v.b_2 c) { setColor(c.a, c.b, c.c, c.d); }
	public void a(float r, float g, float b, float a) { setColor(r, g, b, a); }
	public void a(TextureRegion region, float x, float y) { draw(region, x, y); }
	public void a(TextureRegion region, float x, float y, float width, float height) { draw(region, x, y, width, height); }
}
