package com.melrenex.maskungfu.manager;

/**
 * Các cảnh trong game
 */

public enum SceneType {
	/**
	 * This is the starting value before any scene has been set.
	 */
	SCENE_SPLASH,
	SCENE_MENU, // Cảnh menu chính của game
	SCENE_GAME, // Cảnh game
	SCENE_LOADING
}
