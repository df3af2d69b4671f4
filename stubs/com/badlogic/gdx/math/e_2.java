// Stand-in for libGDX's MathUtils under its shrunk name.
package com.badlogic.gdx.math;

public final class e_2 {
	public static float a() { return MathUtils.random(); }
	public static int a(int start, int end) { return MathUtils.random(start, end); }
}
