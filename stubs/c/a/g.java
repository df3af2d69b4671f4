// Stand-in for the tween engine's TweenManager under its shrunk name.
package c.a;

import aurelienribon.tweenengine.TweenManager;

public class g extends TweenManager {
	public void a(float delta) { update(delta); }
	public void a() { killAll(); }
}
