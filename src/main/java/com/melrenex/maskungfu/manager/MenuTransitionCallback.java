/*
 * Timer callback that finishes the return to the menu. It removes its own handler from the engine,
 * reloads the menu textures built earlier, and shows a freshly created main menu scene.
 */
package com.melrenex.maskungfu.manager;

import com.melrenex.maskungfu.scene.MainMenuScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class MenuTransitionCallback implements ITimerCallback {
	final SceneManager sceneManager;
	private final Engine engine;

	MenuTransitionCallback(final SceneManager sceneManager, final Engine engine) {
		this.sceneManager = sceneManager;
		this.engine = engine;
	}

	@Override
	public void onTimePassed(final TimerHandler pTimerHandler) {
		this.engine.unregisterUpdateHandler(pTimerHandler);
		ResourceManager.getInstance().loadMenuTextures();
		this.sceneManager.menuScene = new MainMenuScene();
		this.sceneManager.setCurrentScene(sceneManager.menuScene);
	}
}
