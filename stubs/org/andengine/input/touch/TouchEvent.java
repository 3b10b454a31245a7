/* Stand-in for AndEngine's TouchEvent: one pointer's action at a point, y growing upwards. */
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	private final float x;
	private final float y;
	private final int action;

	/**
	 * AndEngine takes its events from a pool through TouchEvent.obtain instead of this
	 * constructor.
	 */
	public TouchEvent(float x, float y, int action) {
		this.x = x;
		this.y = y;
		this.action = action;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public int getAction() {
		return action;
	}

	public boolean isActionDown() {
		return action == MotionEvent.ACTION_DOWN;
	}

	public boolean isActionMove() {
		return action == MotionEvent.ACTION_MOVE;
	}

	public boolean isActionUp() {
		return action == MotionEvent.ACTION_UP;
	}
}
