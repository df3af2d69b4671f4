// Stand-in for libGDX's AssetManager under its shrunk name; the shrunk Sound class loads as Sound.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.audio.Sound;
import d.a.a.t.d_2;

public class d extends AssetManager {
	public boolean r() { return update(); }
	public void b(String fileName, Class<?> type) {
		Class<?> loaded = type == d_2.class ? Sound.class : type;
		load(fileName, loaded);
	}
	public void p() { finishLoading(); }
	public <T> T a(String fileName, Class<T> type) { return get(fileName, type); }
	public void e(String fileName) { unload(fileName); }
}
