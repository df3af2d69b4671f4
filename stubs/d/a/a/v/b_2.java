// Stand-in for libGDX's Color under its shrunk name: r, g, b, a are the fields a, b, c, d.
package d.a.a.v;

import com.badlogic.gdx.graphics.Color;

public class b_2 {
	public static final b_2 e = new b_2(Color.WHITE);
	public static final b_2 h = new b_2(Color.DARK_GRAY);
	public static final b_2 x = new b_2(Color.YELLOW);
	public static final b_2 E = new b_2(Color.RED);

	public float a, b, c, d;

	public b_2(float r, float g, float b, float a) { a(r, g, b, a); }
	private b_2(Color color) { this(color.r, color.g, color.b, color.a); }

	public void a(float r, float g, float b, float a) {
		this.a = r;
		this.b = g;
		this.c = b;
		this.d = a;
	}
}
