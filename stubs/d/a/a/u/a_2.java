// Stand-in for libGDX's FileHandle under its shrunk name.
package d.a.a.u;

import com.badlogic.gdx.files.FileHandle;

public class a_2 extends FileHandle {
	public a_2(FileHandle file) { super(file.file(), file.type()); }
}
