// Stand-in for libGDX's Sound under its shrunk name (the asset manager loads it as Sound).
package d.a.a.t;

import com.badlogic.gdx.audio.Sound;

public interface d_2 extends Sound {
}
