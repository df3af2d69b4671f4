// Stand-in for libGDX's Sprite under its shrunk name.
package com.badlogic.gdx.graphics.g2d;

public class k extends Sprite {
	public k() { }
	public k(TextureRegion region) { super(region); }
	public void a(Batch batch) { draw(batch); }
	public void a(TextureRegion region) { setRegion(region); }
	public void a(d.a.a.v.b_2 c) { setColor(c.a, c.b, c.c, c.d); }
	public void a(float degrees) { rotate(degrees); }
	public void a(float originX, float originY) { setOrigin(originX, originY); }
	public void b(float x, float y) { setPosition(x, y); }
	public void b(float x, float y, float width, float height) { setBounds(x, y, width, height); }
	public void c(float x, float y) { setPosition(x, y); }
	public void d(float width, float height) { setSize(width, height); }
	public int b() { return getRegionWidth(); }
	public int a() { return getRegionHeight(); }
	public float n() { return getX(); }
	public float o() { return getY(); }
}
