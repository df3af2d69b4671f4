// Stand-in for libGDX's ExtendViewport under its shrunk name.
package com.badlogic.gdx.utils.w0;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class a_2 extends e_2 {
	public a_2(float minWidth, float minHeight, float maxWidth, float maxHeight) { super(new ExtendViewport(minWidth, minHeight, maxWidth, maxHeight)); }
	public a_2(float minWidth, float minHeight, float maxWidth, float maxHeight, Camera camera) { super(new ExtendViewport(minWidth, minHeight, maxWidth, maxHeight, camera)); }
}
