// Stand-in for libGDX's Rectangle under its shrunk name.
package com.badlogic.gdx.math;

public class j extends Rectangle {
	public j() { }
	public j(float x, float y, float width, float height) { super(x, y, width, height); }
	public boolean a(float x, float y) { return contains(x, y); }
	public void a(float x, float y, float width, float height) { set(x, y, width, height); }
}
