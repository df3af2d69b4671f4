// Stand-in for libGDX's Image under its shrunk name.
package d.a.a.x.a.j;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class e_2 extends Image implements d.a.a.x.a.b {
	public e_2() { }
	public e_2(Drawable drawable) { super(drawable); }
	public void a(Drawable drawable) { setDrawable(drawable); }
}
