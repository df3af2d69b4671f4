// Stand-in for libGDX's Vector2 under its shrunk name: its x and y are the fields j and k.
package com.badlogic.gdx.math;

public class l {
	public float j, k;
	public l() { }
	public l(float x, float y) { j = x; k = y; }
}
