// Stand-in for libGDX's ClickListener under its shrunk name: b is clicked.
package d.a.a.x.a.k;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import d.a.a.x.a.f_2;

public abstract class c_2 extends ClickListener {
	public abstract void b(f_2 event, float x, float y);
	@Override
	public void clicked(InputEvent event, float x, float y) { b(new f_2(event), x, y); }
}
