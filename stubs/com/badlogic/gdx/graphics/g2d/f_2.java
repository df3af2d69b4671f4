// Stand-in for libGDX's ParticleEffect under its shrunk name.
package com.badlogic.gdx.graphics.g2d;

public class f_2 extends ParticleEffect {
	public void a(Batch batch, float delta) { draw(batch, delta); }
}
