// Stand-in for libGDX's scene2d InputEvent under its shrunk name.
package d.a.a.x.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class f_2 {
	public final InputEvent event;
	public f_2(InputEvent event) { this.event = event; }
}
