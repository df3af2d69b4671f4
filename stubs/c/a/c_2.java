// Stand-in for the tween engine's Tween under its shrunk name (Tween is final, so this wraps one).
package c.a;

import aurelienribon.tweenengine.Tween;

public final class c_2 extends a_2<c_2> {
	private c_2(Tween tween) { super(tween); }
	private Tween tween() { return (Tween) tween; }

	public static void a(Class<?> someClass, d_2<?> accessor) { Tween.registerAccessor(someClass, accessor); }
	public static c_2 b(Object target, int tweenType, float duration) { return new c_2(Tween.to(target, tweenType, duration)); }
	public static void d(int limit) { Tween.setCombinedAttributesLimit(limit); }

	public c_2 a(float targetValue1, float targetValue2) { tween().target(targetValue1, targetValue2); return this; }
	public c_2 a(float... targetValues) { tween().target(targetValues); return this; }
	public c_2 a(int count, float delay) { tween().repeatYoyo(count, delay); return this; }
	public c_2 a(e_2 callback) { tween().setCallback(callback); return this; }
	public c_2 a(g manager) { tween().start(manager); return this; }
}
