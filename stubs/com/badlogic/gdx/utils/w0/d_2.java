// Stand-in for libGDX's StretchViewport under its shrunk name.
package com.badlogic.gdx.utils.w0;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class d_2 extends e_2 {
	public d_2(float worldWidth, float worldHeight, Camera camera) { super(new StretchViewport(worldWidth, worldHeight, camera)); }
}
