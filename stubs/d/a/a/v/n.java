// Stand-in for libGDX's Texture under its shrunk name.
package d.a.a.v;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class n extends Texture {
	public n(FileHandle file) { super(file); }
	public int x() { return getWidth(); }
	public int v() { return getHeight(); }
}
