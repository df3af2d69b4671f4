package app.widget;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.math.j;
import com.badlogic.gdx.utils.a_2;

/**
 * A button with a front and a back face. A touch inside bounds flips it. With autoFlip set it then
 * returns to the front by itself.
 */
public class FlipButton {
	private boolean								flipped		= false;
	private String								label;
	private int									index;
	private b_2								renderer;
	private float								x;
	private float								y;
	private float								width;
	private float								height;

	private n							frontRegion;
	private n							backRegion;

	private boolean								autoFlip;
	private float								elapsed;
	private j							bounds;

	private boolean								enabled;

	public FlipButton(String label, float x, float y, b_2 renderer, int index, a_2<m.a_2> r, boolean autoFlip) {
		this.label = label;
		this.index = index;
		this.renderer = renderer;
		this.x = x;
		this.y = y;
		// Size and front face come from the first entry of r and the back face from the second, so
		// r needs at least two entries.
		width = r.get(0).b();
		height = r.get(0).a();
		frontRegion	= r.get(0);
		backRegion	= r.get(1);
		this.autoFlip = autoFlip;
		elapsed = 0;

		bounds = new j(x, y, width, height);
		enabled = true;
	}

	public void draw(l batch, int offsetColumn, int offsetRow, int highlightIndex, float dt) {
		if (flipped) {
			if (autoFlip) {
				// back side first, front side after 50, flip back after 100
				if (elapsed > 50)
					batch.a(frontRegion, x, y, width, height);
				else
					batch.a(backRegion, x, y, width, height);
				renderer.a(batch, label, offsetColumn, offsetRow, highlightIndex, index, true);
				elapsed += dt;
				// Only the flipped auto mode adds dt to elapsed, after the face is chosen. With dt
				// 16 the back shows at 0, 16, 32 and 48, the front at 64, 80 and 96, then 112
				// passes 100 and it unflips.
				if (elapsed > 100) {
					flipped = false;
					elapsed = 0;
				}
			} else {
				batch.a(backRegion, x, y, width, height);
				renderer.a(batch, label, offsetColumn, offsetRow, highlightIndex, index, true);
			}
		} else {
			batch.a(frontRegion, x, y, width, height);
			renderer.a(batch, label, offsetColumn, offsetRow, highlightIndex, index, true);
		}
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
		this.bounds.a(x, y, width, height);
	}

	public boolean handleTouch(int x, int y) {
		if (! enabled)
			return false;

		if (bounds.a(x, y)) {
			if (! autoFlip) {
				flipped = !flipped;
			} else {
				// A touch during an auto flip keeps elapsed as it is, so the running flip goes on
				// and does not restart.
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
