package app.widget;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class FlipToggle {
	private boolean flipped = false;

	private int x;
	private int y;
	private int width;
	private int height;

	private TextureRegion frontRegion;
	private TextureRegion backRegion;
	private boolean autoFlip;
	private float elapsed;
	private Rectangle bounds;
	private boolean enabled;

	/**
	 * The toggle takes its size from the first entry of regions. It needs a second entry for the
	 * back face.
	 */
	public FlipToggle(int x, int y, Array<AtlasRegion> regions, boolean autoFlip) {
		this.x = x;
		this.y = y;
		this.width = regions.get(0).getRegionWidth();
		this.height = regions.get(0).getRegionHeight();
		this.frontRegion = regions.get(0);
		this.backRegion = regions.get(1);
		this.autoFlip = autoFlip;
		this.elapsed = 0;
		this.bounds = new Rectangle(x, y, width, height);
		this.enabled = true;
	}

	public boolean containsPoint(float x, float y) {
		return this.bounds.contains(x, y);
	}

	public void draw(SpriteBatch batch, float dt) {
		if (flipped) {
			if (autoFlip) {
				// back side first, front side after 50, flip back after 100
				if (elapsed > 50)
					batch.draw(frontRegion, x, y, width, height);
				else
					batch.draw(backRegion, x, y, width, height);
				// Time builds up only while the toggle is flipped in auto mode. The front shows
				// again once elapsed passes 50, and the toggle unflips after 100.
				elapsed += dt;
				if (elapsed > 100) {
					flipped = false;
					elapsed = 0;
				}
			} else {
				batch.draw(backRegion, x, y, width, height);
			}
		} else {
			batch.draw(frontRegion, x, y, width, height);
		}
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
		this.bounds.set(x, y, width, height);
	}

	public FlipToggle(Array<AtlasRegion> regions, boolean autoFlip) {
		// When regions is null the constructor returns early and enabled stays false, so handleTouch
		// returns false before it reaches the unset bounds.
		if (regions == null)
			return;

		this.x = 0;
		this.y = 0;
		this.width = regions.get(0).getRegionWidth();
		this.height = regions.get(0).getRegionHeight();
		this.frontRegion = regions.get(0);
		this.backRegion = regions.get(1);
		this.autoFlip = autoFlip;
		this.elapsed = 0;
		this.bounds = new Rectangle();
		this.enabled = true;
	}

	public boolean handleTouch(int x, int y) {
		if (!enabled) {
			return false;
		}

		if (bounds.contains(x, y)) {
			if (!autoFlip) {
				flipped = !flipped;
			} else {
				flipped = true;
			}
			return true;
		}
		return false;
	}

	public void setFlipped(boolean flipped) {
		// This leaves elapsed unchanged, so a later auto flip carries on from any time left over.
		this.flipped = flipped;
	}

	public boolean isFlipped() {
		return flipped;
	}
}
