/*
 * Timer callback for the splash delay: it removes its spent timer from the engine, then has
 * SceneManager build the game scenes.
 */
package com.melrenex.maskungfu;

import com.melrenex.maskungfu.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class StartGameTimerCallback implements ITimerCallback {
	final GameActivity activity;

	StartGameTimerCallback(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimePassed(final TimerHandler pTimerHandler) {
		this.activity.getEngine().unregisterUpdateHandler(pTimerHandler);
		SceneManager.getInstance().createScenes();
	}
}
