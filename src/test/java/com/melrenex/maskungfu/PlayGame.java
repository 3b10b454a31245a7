package com.melrenex.maskungfu;

import com.melrenex.maskungfu.manager.SceneManager;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game: launches GameActivity as the launcher does, lets the engine run for a few seconds
 * of game time and prints each scene that it shows. Run: mvn -q test -Dtest=PlayGame
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {
	@Test
	public void play() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		Scene shown = null;
		for (int tick = 0; tick < 40; tick++) {
			Scene scene = activity.getEngine().getScene();
			if (scene != shown)
				System.out.println("Scene shown: " + scene.getClass().getSimpleName() + " ("
						+ SceneManager.getInstance().getCurrentScene().getSceneKind() + ")");
			shown = scene;
			Game.idle(100);
		}
	}
}
