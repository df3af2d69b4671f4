/*
 * Counts time toward a duration. start arms the timer, update adds each frame's delta until
 * elapsed reaches duration, and isFinished compares the two values.
 */
package app.effect;

public class DelayTimer {
	private boolean			running;
	private float			elapsed;
	private float			duration;

	public DelayTimer() {
		reset();
	}

	public void start(float delay) {
		running = true;
		elapsed = 0;
		duration = delay;
	}

	public void update(float dt) {
		if (running) {
			elapsed += dt;
			if (elapsed >= duration) {
				running = false;
			}
		}
	}

	public boolean isFinished() {
		// running is not checked here, so after reset (0 against 1) this is false, and start(0)
		// reports finished at once.
		return (elapsed >= duration);
	}

	public void reset() {
		running = false;
		elapsed = 0;
		duration = 1;	 // default duration
	}
}
