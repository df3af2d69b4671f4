// Stand-in for libGDX's InputProcessor under its shrunk name, with the Screen methods under theirs.
package d.a.a;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;

public interface n extends InputProcessor, Screen {
	void a(float delta);
	void a(int width, int height);
	void a();
	void b();
	boolean a(int keycode);
	boolean b(int keycode);
	boolean a(char character);
	boolean a(int screenX, int screenY, int pointer, int button);
	boolean b(int screenX, int screenY, int pointer, int button);
	boolean a(int screenX, int screenY, int pointer);
	boolean b(int screenX, int screenY);
	boolean a(float amountX, float amountY);

	default void render(float delta) { a(delta); }
	default void resize(int width, int height) { a(width, height); }
	default void show() { a(); }
	default void hide() { b(); }
	default boolean keyDown(int keycode) { return a(keycode); }
	default boolean keyUp(int keycode) { return b(keycode); }
	default boolean keyTyped(char character) { return a(character); }
	default boolean touchDown(int screenX, int screenY, int pointer, int button) { return a(screenX, screenY, pointer, button); }
	default boolean touchUp(int screenX, int screenY, int pointer, int button) { return b(screenX, screenY, pointer, button); }
	default boolean touchDragged(int screenX, int screenY, int pointer) { return a(screenX, screenY, pointer); }
	default boolean mouseMoved(int screenX, int screenY) { return b(screenX, screenY); }
	default boolean scrolled(float amountX, float amountY) { return a(amountX, amountY); }
	default boolean touchCancelled(int screenX, int screenY, int pointer, int button) { return false; }
}
