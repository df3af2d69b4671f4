// Stand-in for libGDX's FitViewport under its shrunk name.
package com.badlogic.gdx.utils.w0;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class b_2 extends e_2 {
	public b_2(float worldWidth, float worldHeight) { super(new FitViewport(worldWidth, worldHeight)); }
	public b_2(float worldWidth, float worldHeight, Camera camera) { super(new FitViewport(worldWidth, worldHeight, camera)); }
}
