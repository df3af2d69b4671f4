// Stand-in for libGDX's Viewport under its shrunk name; it hands every update to the real viewport it holds.
package com.badlogic.gdx.utils.w0;

import com.badlogic.gdx.utils.viewport.Viewport;

public abstract class e_2 extends Viewport {
	private final Viewport real;

	e_2(Viewport real) {
		this.real = real;
		setCamera(real.getCamera());
		setWorldSize(real.getWorldWidth(), real.getWorldHeight());
	}

	@Override
	public void update(int screenWidth, int screenHeight, boolean centerCamera) {
		real.update(screenWidth, screenHeight, centerCamera);
		setWorldSize(real.getWorldWidth(), real.getWorldHeight());
		setScreenBounds(real.getScreenX(), real.getScreenY(), real.getScreenWidth(), real.getScreenHeight());
	}

	public void a(int screenWidth, int screenHeight, boolean centerCamera) { update(screenWidth, screenHeight, centerCamera); }
	public int b() { return getScreenHeight(); }
	public int c() { return getScreenWidth(); }
	public int d() { return getScreenX(); }
	public int e() { return getScreenY(); }
}
