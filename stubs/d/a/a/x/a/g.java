// Stand-in for libGDX's InputListener under its shrunk name: a is touchDown.
package d.a.a.x.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public abstract class g extends InputListener {
	public abstract boolean a(f_2 event, float x, float y, int pointer, int button);
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return a(new f_2(event), x, y, pointer, button); }
}
