// Stand-in for libGDX's OrthographicCamera under its shrunk name; f is its combined matrix.
package d.a.a.v;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class k extends OrthographicCamera {
	public final Matrix4 f = combined;
	public void a() { update(); }
	public Vector3 b(Vector3 screenCoords, float viewportX, float viewportY, float viewportWidth, float viewportHeight) {
		return unproject(screenCoords, viewportX, viewportY, viewportWidth, viewportHeight);
	}
}
