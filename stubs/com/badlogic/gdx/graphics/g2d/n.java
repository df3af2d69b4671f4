// Stand-in for libGDX's TextureRegion under its shrunk name.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class n extends TextureRegion {
	public n() { }
	public n(TextureRegion region) { super(region); }
	public n(Texture texture, int width, int height) { super(texture, width, height); }
	public int b() { return getRegionWidth(); }
	public int a() { return getRegionHeight(); }
}
