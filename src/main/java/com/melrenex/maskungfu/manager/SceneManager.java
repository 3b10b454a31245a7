/*
 * Keeps the single scene switcher. It creates the splash scene for the engine's startup callback,
 * then the menu and loading scenes, and swaps scenes through the engine while recording the
 * current one. Moving between menu and game goes through the loading scene and a timer. The
 * timer's callback in this package loads resources and assigns the new scene to menuScene or
 * gameScene.
 */
package com.melrenex.maskungfu.manager;

import com.melrenex.maskungfu.base.BaseScene;
import com.melrenex.maskungfu.scene.LoadingScene;
import com.melrenex.maskungfu.scene.MainMenuScene;
import com.melrenex.maskungfu.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;

/**
 * Quản lý các cảnh trong game
 */
public class SceneManager {
	// ===========================================================
	// Hằng số final
	// ===========================================================

	private final static SceneManager instance = new SceneManager();

	// ===========================================================
	// Trường thể hiện
	// ===========================================================

	private Engine engine;
	private SceneType sceneType = SceneType.SCENE_SPLASH;

	private BaseScene splashScene;
	BaseScene menuScene;
	BaseScene gameScene;
	private BaseScene loadingScene;
	private BaseScene currentScene;
	
	// ===========================================================
	// Phương thức khởi tạo
	// ===========================================================

	public SceneManager() {
		// The instance is built when this class is first used, so ResourceManager.init must
		// already have stored the engine or this field stays null.
		this.engine = ResourceManager.getInstance().engine;
	}

	// ===========================================================
	// Phương thức truy xuất
	// ===========================================================

	public static SceneManager getInstance() {
		return instance;
	}

	public BaseScene getCurrentScene()
	{
		return currentScene;
	}

	// ===========================================================
	// Phương thức
	// ===========================================================

	private void disposeSplash() {
		ResourceManager.getInstance().unloadSplash();
		splashScene.onDispose();
		splashScene = null;
	}

	public void setCurrentScene(BaseScene scene) 
	{
		engine.setScene(scene);
		this.currentScene = scene;
		this.sceneType = scene.getSceneKind();
	}

	public void startMenuTransition(final Engine engine)
	{
		// The game scene is disposed and its textures unloaded while the loading scene is shown.
		// The 0.1 second timer then hands the menu reload to MenuTransitionCallback.
		setCurrentScene(loadingScene);
		gameScene.onDispose();
		ResourceManager.getInstance().unloadGameResources();
		engine.registerUpdateHandler(new TimerHandler(0.1f, new MenuTransitionCallback(this, engine)));
	}

	public void createSplashScene(final OnCreateSceneCallback callback) 
	{
		ResourceManager.getInstance().loadSplashResources();
		splashScene = new SplashScene();
		// This does not go through setCurrentScene: the engine receives the scene through the
		// callback, and sceneType keeps its splash default.
		currentScene = splashScene;
		callback.onCreateSceneFinished(splashScene);
	}

	public void startGameTransition(final Engine engine) {
		setCurrentScene(loadingScene);
		// The one-second timer runs the map and resource loading in a later engine update, after
		// the loading scene has been set.
		engine.registerUpdateHandler(new TimerHandler(1f, new GameTransitionCallback(this, engine)));
		
	}

	public void createScenes() {
		ResourceManager.getInstance().loadMenuResources();
		menuScene = new MainMenuScene();
		loadingScene = new LoadingScene();
		SceneManager.getInstance().setCurrentScene(menuScene);
		// The splash is disposed only after the menu scene has replaced it on the engine.
		disposeSplash();
	}

}
