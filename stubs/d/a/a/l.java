// Stand-in for libGDX's InputAdapter under its shrunk name.
package d.a.a;

import com.badlogic.gdx.InputAdapter;

public class l extends InputAdapter {
}
