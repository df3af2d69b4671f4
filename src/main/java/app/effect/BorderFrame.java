package app.effect;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.m;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;

public class BorderFrame {
	private m.a_2	innerRegion;
	private m.a_2	borderRegion;
	private m.a_2	shadowRegion;
	private float					shadowAlpha;
	private float					borderAlpha;

	public void setInnerRegion(m.a_2 region, float alpha) {
		innerRegion = region;
		borderAlpha = alpha;
	}

	public void setShadowRegion(m.a_2 region, float alpha) {
		shadowRegion = region;
		shadowAlpha = alpha;
	}

	public void setBorderRegion(m.a_2 region) {
		borderRegion = region;
	}

	public void drawFrame(l batch, int x, int y, int width, int height, int borderWidth) {
		batch.a(1,1,1,borderAlpha);
		// The border is grown by borderWidth on each side and the inner region is drawn over it.
		// For 100x50 with borderWidth 4 the border is 108x58 at x-4, y-4.
		batch.a(borderRegion, x - borderWidth, y - borderWidth, width + (borderWidth * 2), height + (borderWidth * 2));
		batch.a(innerRegion, x, y, width, height);
		batch.a(1f,1f,1f,1f);
	}

	// border width goes outside of the border size
	public void drawBorder(l batch, int x, int y, int width, int height, int borderWidth) {
		// The top and bottom strips span only the width. The side strips span height plus twice
		// borderWidth and so cover the corners. For height 50 and borderWidth 4 the sides are
		// 4x58.
		batch.a(borderRegion, x, y + height, width, borderWidth);
		batch.a(borderRegion, x, y - borderWidth, width, borderWidth);
		batch.a(borderRegion,  x + width, y - borderWidth, borderWidth, height + (borderWidth*2));
		batch.a(borderRegion,  x - borderWidth, y - borderWidth, borderWidth, height + (borderWidth*2));

		batch.a(1,1,1,borderAlpha);
		batch.a(innerRegion, x, y, width, height);
		batch.a(1f, 1f, 1f, 1f);
	}


	public void drawShadow(l batch, int x, int y, int width, int height) {
		batch.a(1,1,1,shadowAlpha);
		batch.a(shadowRegion, x, y, width, height);
		batch.a(1f,1f,1f,1f);
	}

	// 0.8 valued alpha
	public void drawBackdrop(l batch) {
		batch.a(1,1,1,0.8f);
		// This covers the whole screen from the origin.
		batch.a(GameAssets.rectBlack, 0,0,GameConfig.screenWidth,GameConfig.screenHeight);
		batch.a(1f,1f,1f,1f);
	}
}
