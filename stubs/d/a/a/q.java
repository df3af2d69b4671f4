// Stand-in for libGDX's Preferences under its shrunk name.
package d.a.a;

import com.badlogic.gdx.Preferences;

public class q {
	private final Preferences prefs;
	q(Preferences prefs) { this.prefs = prefs; }
	public void putString(String key, String val) { prefs.putString(key, val); }
	public void putInteger(String key, int val) { prefs.putInteger(key, val); }
	public void putBoolean(String key, boolean val) { prefs.putBoolean(key, val); }
	public void putLong(String key, long val) { prefs.putLong(key, val); }
	public String getString(String key) { return prefs.getString(key); }
	public String getString(String key, String defValue) { return prefs.getString(key, defValue); }
	public int getInteger(String key) { return prefs.getInteger(key); }
	public int getInteger(String key, int defValue) { return prefs.getInteger(key, defValue); }
	public boolean getBoolean(String key) { return prefs.getBoolean(key); }
	public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
	public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
	public void remove(String key) { prefs.remove(key); }
	public void flush() { prefs.flush(); }
}
