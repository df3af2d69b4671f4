// Stand-in for libGDX's Gdx under its shrunk name: each field forwards to the live Gdx field.
package d.a.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;
import d.a.a.u.a_2;

public final class i {
	public static final App a = new App();
	public static final Graphics b = new Graphics();
	public static final In d = new In();
	public static final Files e = new Files();
	public static final Web f = new Web();
	public static final Gl g = new Gl();

	public static final class App {
		public q getPreferences(String name) { return new q(Gdx.app.getPreferences(name)); }
		public void log(String tag, String message) { Gdx.app.log(tag, message); }
		public void error(String tag, String message, Throwable exception) { Gdx.app.error(tag, message, exception); }
		public void exit() { Gdx.app.exit(); }
		public void postRunnable(Runnable runnable) { Gdx.app.postRunnable(runnable); }
	}

	public static final class Graphics {
		public float getDeltaTime() { return Gdx.graphics.getDeltaTime(); }
	}

	public static final class In {
		public boolean justTouched() { return Gdx.input.justTouched(); }
		public int getX() { return Gdx.input.getX(); }
		public int getY() { return Gdx.input.getY(); }
		public boolean isKeyPressed(int key) { return Gdx.input.isKeyPressed(key); }
		public void setInputProcessor(InputProcessor processor) { Gdx.input.setInputProcessor(processor); }
		public void setCatchBackKey(boolean catchBack) { Gdx.input.setCatchKey(Input.Keys.BACK, catchBack); }
	}

	public static final class Files {
		public FileHandle internal(String path) { return Gdx.files.internal(path); }
		public a_2 local(String path) { return new a_2(Gdx.files.local(path)); }
	}

	public static final class Web {
		public boolean openURI(String uri) { return Gdx.net.openURI(uri); }
		public void sendHttpRequest(Net.HttpRequest request, Net.HttpResponseListener listener) { Gdx.net.sendHttpRequest(request, listener); }
	}

	public static final class Gl {
		public void glClearColor(float red, float green, float blue, float alpha) { Gdx.gl.glClearColor(red, green, blue, alpha); }
		public void glClear(int mask) { Gdx.gl.glClear(mask); }
	}
}
