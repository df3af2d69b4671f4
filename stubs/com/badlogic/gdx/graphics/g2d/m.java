// Stand-in for libGDX's TextureAtlas under its shrunk name; a_2 stands in for its AtlasRegion.
package com.badlogic.gdx.graphics.g2d;

public class m extends TextureAtlas {
	public static class a_2 extends n {
		public a_2(TextureRegion region) { super(region); }
	}
}
