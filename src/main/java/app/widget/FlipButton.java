/*
 * A tappable button with a front face, a back face and a text label. handleTouch checks the point
 * against bounds and changes the flipped state, and draw renders the matching face plus the label
 * each frame. In autoFlip mode a touch starts a timed sequence that draw advances by dt: the back
 * face shows until elapsed passes 50, then the front face, and the button resets once elapsed
 * passes 100. Without autoFlip, each touch toggles the face.
 */
package app.widget;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class FlipButton {
	private boolean								flipped		= false;
	private String								label;
	private int									halign;
	private BitmapFont								font;
	private float								x;
	private float								y;
	private float								width;
	private float								height;

	private TextureRegion							frontRegion;
	private TextureRegion							backRegion;

	private boolean								autoFlip;
	private float								elapsed;
	private Rectangle							bounds;

	private boolean								enabled;

	public FlipButton(String label, float x, float y, BitmapFont font, int halign, Array<AtlasRegion> regions, boolean autoFlip) {
		this.label = label;
		this.halign = halign;
		this.font = font;
		this.x = x;
		this.y = y;
		// Size and front face come from the first entry of regions and the back face from the
		// second, so regions needs at least two entries.
		width = regions.get(0).getRegionWidth();
		height = regions.get(0).getRegionHeight();
		frontRegion	= regions.get(0);
		backRegion	= regions.get(1);
		this.autoFlip = autoFlip;
		elapsed = 0;

		// The hit area uses the starting position. Moving the button needs setPosition so that the
		// drawing and the touches stay in line.
		bounds = new Rectangle(x, y, width, height);
		enabled = true;
	}

	/**
	 * The label is placed at caller-given coordinates, not at x and y, and wraps within
	 * labelWidth.
	 */
	public void draw(SpriteBatch batch, int labelX, int labelY, int labelWidth, float dt) {
		if (flipped) {
			if (autoFlip) {
				// back side first, front side after 50, flip back after 100
				if (elapsed > 50)
					batch.draw(frontRegion, x, y, width, height);
				else
					batch.draw(backRegion, x, y, width, height);
				font.draw(batch, label, labelX, labelY, labelWidth, halign, true);
				// Elapsed grows after drawing. With dt=20, the calls see 0, 20 and 40 and draw the
				// back face, then see 60, 80 and 100 and draw the front face, and the last of
				// these pushes elapsed to 120, which clears flipped.
				elapsed += dt;
				if (elapsed > 100) {
					flipped = false;
					elapsed = 0;
				}
			} else {
				batch.draw(backRegion, x, y, width, height);
				font.draw(batch, label, labelX, labelY, labelWidth, halign, true);
			}
		} else {
			batch.draw(frontRegion, x, y, width, height);
			font.draw(batch, label, labelX, labelY, labelWidth, halign, true);
		}
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
		this.bounds.set(x, y, width, height);
	}

	public boolean handleTouch(int x, int y) {
		if (! enabled)
			return false;

		if (bounds.contains(x, y)) {
			if (! autoFlip) {
				flipped = !flipped;
			} else {
				// A second touch during the sequence only sets flipped again and leaves elapsed as
				// it is, so the timing does not restart.
				flipped = true;
			}
			return true;
		}
		return false;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
