/* Stand-in for AndEngine's TimerHandler: calls back once the time has passed, or every period when it auto-resets. */
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private final float timerSeconds;
	private final boolean autoReset;
	private final ITimerCallback callback;
	private float elapsed;
	private boolean timerPassed;

	public TimerHandler(float timerSeconds, ITimerCallback callback) {
		this(timerSeconds, false, callback);
	}

	public TimerHandler(float timerSeconds, boolean autoReset, ITimerCallback callback) {
		this.timerSeconds = timerSeconds;
		this.autoReset = autoReset;
		this.callback = callback;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		if (timerPassed)
			return;
		elapsed += secondsElapsed;
		// This fires at most once per update. AndEngine's auto-reset timer loops, firing once for
		// each period covered.
		if (elapsed >= timerSeconds) {
			if (autoReset)
				elapsed -= timerSeconds;
			else
				timerPassed = true;
			callback.onTimePassed(this);
		}
	}
}
