// Stand-in for libGDX's Vector3 with the shrunk names j and k for x and y, kept in step by set.
package com.badlogic.gdx.math;

public class m extends Vector3 {
	public float j, k;
	@Override
	public Vector3 set(float x, float y, float z) {
		super.set(x, y, z);
		j = x;
		k = y;
		return this;
	}
	public void c(float x, float y, float z) { set(x, y, z); }
}
