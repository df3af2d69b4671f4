// Stand-in for libGDX's TextureRegionDrawable under its shrunk name.
package d.a.a.x.a.k;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class l extends TextureRegionDrawable {
	public l(TextureRegion region) { super(region); }
	public void b(float leftWidth) { setLeftWidth(leftWidth); }
	public float f() { return getLeftWidth(); }
	public void e(float rightWidth) { setRightWidth(rightWidth); }
}
