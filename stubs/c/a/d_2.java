// Stand-in for the tween engine's TweenAccessor under its shrunk name: a is getValues, b is setValues.
package c.a;

import aurelienribon.tweenengine.TweenAccessor;

public interface d_2<T> extends TweenAccessor<T> {
	int a(T target, int tweenType, float[] returnValues);
	void b(T target, int tweenType, float[] newValues);
	default int getValues(T target, int tweenType, float[] returnValues) { return a(target, tweenType, returnValues); }
	default void setValues(T target, int tweenType, float[] newValues) { b(target, tweenType, newValues); }
}
