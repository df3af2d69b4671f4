// Stand-in for libGDX's Stage under its shrunk name.
package d.a.a.x.a;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

public class h extends Stage {
	public h(Viewport viewport) { super(viewport); }
	public void a(Actor actor) { addActor(actor); }
	public void b(float delta) { act(delta); }
	public void q() { draw(); }
	public Actors s() { return new Actors(); }
	public CameraView t() { return new CameraView(); }
	public ViewportView y() { return new ViewportView(); }

	public class Actors {
		public boolean a(Actor actor, boolean identity) { return getActors().contains(actor, identity); }
	}

	public class CameraView {
		public final Position a = new Position();
	}

	public class Position {
		public void c(float x, float y, float z) { getCamera().position.set(x, y, z); }
	}

	public class ViewportView {
		public void a(int screenWidth, int screenHeight, boolean centerCamera) { getViewport().update(screenWidth, screenHeight, centerCamera); }
	}
}
