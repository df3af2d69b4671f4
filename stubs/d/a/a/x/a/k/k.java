// Stand-in for libGDX's SpriteDrawable under its shrunk name.
package d.a.a.x.a.k;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

public class k extends SpriteDrawable {
	public k(Sprite sprite) { super(sprite); }
}
