// Stand-in for the shrunk Actor members that the widget stand-ins share.
package d.a.a.x.a;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;

public interface b {
	default float A() { return ((Actor) this).getX(); }
	default float B() { return ((Actor) this).getY(); }
	default float z() { return ((Actor) this).getWidth(); }
	default void b(float x, float y) { ((Actor) this).setPosition(x, y); }
	default void b(float x, float y, float width, float height) { ((Actor) this).setBounds(x, y, width, height); }
	default void b(float height) { ((Actor) this).setHeight(height); }
	default void c(float width) { ((Actor) this).setWidth(width); }
	default boolean F() { return ((Actor) this).remove(); }
	default boolean a(EventListener listener) { return ((Actor) this).addListener(listener); }
}
