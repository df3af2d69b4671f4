// Stand-in for libGDX's Array under its shrunk name.
package com.badlogic.gdx.utils;

public class a_2<T> extends Array<T> {
}
