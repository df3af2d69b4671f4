/*
 * Draws framed panels, drop shadows and a full-screen dimming backdrop onto a SpriteBatch from
 * atlas regions. The region setters must be called before drawing because each region field starts
 * out null. Each draw method tints the batch with an alpha and then resets the colour to opaque
 * white so that later draws are not faded.
 */
package app.effect;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;

public class BorderFrame {
	private AtlasRegion	innerRegion;
	private AtlasRegion	borderRegion;
	private AtlasRegion	shadowRegion;
	private float					shadowAlpha;
	private float					innerAlpha;

	public void setInnerRegion(AtlasRegion region, float alpha) {
		innerRegion = region;
		innerAlpha = alpha;
	}

	public void setShadowRegion(AtlasRegion region, float alpha) {
		shadowRegion = region;
		shadowAlpha = alpha;
	}

	public void setBorderRegion(AtlasRegion region) {
		borderRegion = region;
	}

	public void drawFrame(SpriteBatch batch, int x, int y, int width, int height, int borderWidth) {
		batch.setColor(1,1,1,innerAlpha);
		// The border region is stretched over the rectangle grown by borderWidth on every side,
		// and the inner region is then drawn on top, so only a ring stays visible. For example,
		// x=10, width=100 and borderWidth=4 give a border from 6 with width 108. Both layers use
		// innerAlpha.
		batch.draw(borderRegion, x - borderWidth, y - borderWidth, width + (borderWidth * 2), height + (borderWidth * 2));
		batch.draw(innerRegion, x, y, width, height);
		// Resetting to opaque white keeps the alpha from leaking into whatever the batch draws
		// next.
		batch.setColor(1f,1f,1f,1f);
	}

	// border width goes outside of the border size
	public void drawBorder(SpriteBatch batch, int x, int y, int width, int height, int borderWidth) {
		// The four strips are top, bottom, right and left. The side strips span height plus twice
		// borderWidth so they also fill the corners. They use the batch's current colour, not
		// innerAlpha.
		batch.draw(borderRegion, x, y + height, width, borderWidth);
		batch.draw(borderRegion, x, y - borderWidth, width, borderWidth);
		batch.draw(borderRegion,  x + width, y - borderWidth, borderWidth, height + (borderWidth*2));
		batch.draw(borderRegion,  x - borderWidth, y - borderWidth, borderWidth, height + (borderWidth*2));

		batch.setColor(1,1,1,innerAlpha);
		batch.draw(innerRegion, x, y, width, height);
		batch.setColor(1f, 1f, 1f, 1f);
	}


	public void drawShadow(SpriteBatch batch, int x, int y, int width, int height) {
		batch.setColor(1,1,1,shadowAlpha);
		batch.draw(shadowRegion, x, y, width, height);
		batch.setColor(1f,1f,1f,1f);
	}

	// 0.8 valued alpha
	public void drawBackdrop(SpriteBatch batch) {
		batch.setColor(1,1,1,0.8f);
		// Covers the whole configured screen size with black at 0.8 alpha to dim everything drawn
		// before it.
		batch.draw(GameAssets.rectBlack, 0,0,GameConfig.screenWidth,GameConfig.screenHeight);
		batch.setColor(1f,1f,1f,1f);
	}
}
