// Stand-in for the tween engine's BaseTween under its shrunk name.
package c.a;

import aurelienribon.tweenengine.BaseTween;

public class a_2<T> {
	final BaseTween<?> tween;
	a_2(BaseTween<?> tween) { this.tween = tween; }
}
