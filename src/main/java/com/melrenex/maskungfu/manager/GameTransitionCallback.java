/*
 * Timer callback that finishes the switch into play. It loads the map for the current level and
 * the game resources, then builds a new game scene and shows it.
 */
package com.melrenex.maskungfu.manager;

import com.melrenex.maskungfu.GameActivity;
import com.melrenex.maskungfu.scene.GameScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class GameTransitionCallback implements ITimerCallback {
	final SceneManager sceneManager;
	private final Engine engine;

	GameTransitionCallback(final SceneManager sceneManager, final Engine engine) {
		this.sceneManager = sceneManager;
		this.engine = engine;
	}

	@Override
	public void onTimePassed(final TimerHandler pTimerHandler) {
		// Dropping the handler first takes it out of the engine's update list before the slow
		// loading below.
		engine.unregisterUpdateHandler(pTimerHandler);
		ResourceManager.getInstance().loadLevelMap(GameActivity.gameState);
		ResourceManager.getInstance().loadGame();
		sceneManager.gameScene = new GameScene();
		sceneManager.setCurrentScene(sceneManager.gameScene);
	}
}
