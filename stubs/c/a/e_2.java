// Stand-in for the tween engine's TweenCallback under its shrunk name: a is onEvent.
package c.a;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

public interface e_2 extends TweenCallback {
	void a(int type, a_2<?> source);
	default void onEvent(int type, BaseTween<?> source) { a(type, new a_2<Object>(source)); }
}
