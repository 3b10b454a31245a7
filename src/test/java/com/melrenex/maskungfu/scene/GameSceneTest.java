/*
 * Robolectric tests that play the game through Game.inGame and check what a player sees: the
 * joystick walking the ninja with the camera following, Start jumping, Options cutting, how
 * JoystickListener scales its input, Back returning to a fresh menu, and the move from level to
 * level at the map's right end. Touches are given in camera coordinates with y up, and timings
 * rest on Player's constants: 200 px/s, a 0.5 s jump 120 px high, and 70 ms frames.
 */
package com.melrenex.maskungfu.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.melrenex.maskungfu.Game;
import com.melrenex.maskungfu.GameActivity;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.camera.hud.controls.AnalogOnScreenControl;
import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameSceneTest {

	/**
	 * The animation row is the tile index divided by the seven columns, for example index 15 is
	 * row 2.
	 */
	private static int row(Player player) {
		return player.getCurrentTileIndex() / Player.COLUMNS;
	}

	@Test
	public void joystickWalksTheNinjaAndTheCameraChasesIt() {
		Game game = Game.inGame();
		GameScene scene = (GameScene) game.scene();
		BoundCamera camera = game.activity.camera;
		assertTrue(camera.getHUD() instanceof SideControlSprite);
		assertTrue(camera.getHUD().getChildScene() instanceof AnalogOnScreenControl);
		assertSame(scene, scene.player.getParent());
		assertEquals(64, scene.player.getX(), 0);
		// The player starts at x 64, but the bound camera cannot centre left of 400, half its
		// width.
		assertEquals(400, camera.getCenterX(), 0);
		assertTrue(game.resources.backgroundMusicOne.isPlaying());
		assertTrue(game.resources.backgroundMusicOne.isLooping());

		// A held touch here gives the joystick a rightward value, as the rising x and the
		// unflipped sprite show.
		game.touch(MotionEvent.ACTION_DOWN, 134, 74);
		game.idle(2000);
		// Two seconds at up to 200 px/s can carry the ninja 400 px from 64; 420 asks for most of
		// that.
		assertTrue(scene.player.getX() > 420);
		assertFalse(scene.player.isFlippedHorizontal());
		assertEquals(0, row(scene.player));
		// Once the ninja is past 400, the camera centre follows it exactly.
		assertEquals(scene.player.getX(), camera.getCenterX(), 0.01);
		game.touch(MotionEvent.ACTION_UP, 134, 74);
		// After release the ninja gets 200 ms to settle; then x stays put and tile 0, the standing
		// frame, shows.
		game.idle(200);
		float x = scene.player.getX();
		game.idle(500);
		assertEquals(x, scene.player.getX(), 0);
		assertEquals(0, scene.player.getCurrentTileIndex());
	}

	@Test
	public void startJumpsOnceAtATime() {
		Game game = Game.inGame();
		GameScene scene = (GameScene) game.scene();
		float ground = scene.player.getY();
		game.tap(626, 58);
		assertEquals(scene.startControl, scene.currentControl);
		// 250 ms is half the 0.5 s jump, where sin(pi/2) = 1 puts the ninja near its full 120 px
		// height.
		game.idle(250);
		assertTrue(scene.player.getY() > ground + 100);
		assertEquals(1, row(scene.player));
		// A second tap in the air is ignored, since pressStart returns while jump time is left; by
		// 550 ms the jump has ended and the ninja is back on the ground.
		game.tap(626, 58);
		game.idle(300);
		assertEquals(ground, scene.player.getY(), 0.01);
		assertEquals(scene.defaultControl, scene.currentControl);
		assertEquals(0, scene.player.getCurrentTileIndex());
	}

	@Test
	public void optionsCutsOncePerPress() {
		Game game = Game.inGame();
		GameScene scene = (GameScene) game.scene();
		game.tap(742, 58);
		assertEquals(scene.optionsControl, scene.currentControl);
		// The cut row runs 7 frames of 70 ms, 490 ms in all; at 300 ms it is still on row 2, and
		// by 600 ms it has ended and Player has reset the control to default.
		game.idle(300);
		assertEquals(2, row(scene.player));
		game.idle(300);
		assertEquals(scene.defaultControl, scene.currentControl);
		assertEquals(0, scene.player.getCurrentTileIndex());
		// A tap on the side panel's second item puts the ninja on row 1.
		game.tap(752, 336);
		game.idle(100);
		assertEquals(1, row(scene.player));
	}

	@Test
	public void joystickListenerKeepsOnlyTheDirectionOfX() {
		Game game = Game.inGame();
		GameScene scene = (GameScene) game.scene();
		Player player = scene.player;
		// Removing the HUD stops the on-screen joystick from feeding the player, so only this
		// listener's values act.
		game.activity.camera.setHUD(null);
		JoystickListener listener = new JoystickListener(scene);
		// x is cut down to its sign (0.4 gives 1, -0.2 gives -1, 0 stays 0), and each step is
		// checked as move times 200 px/s times 0.16 s, for example 1 gives 32 px, within 0.5 px.
		float[][] values = { { 0.4f, 0.6f }, { 0, 0.3f }, { -0.2f, 0.4f }, { 0, -1 } };
		float[][] moves = { { 1, 1 }, { 0, 0.3f }, { -1, 0 }, { 0, -1 } };
		for (int i = 0; i < values.length; i++) {
			float x = player.getX(), y = player.getY();
			listener.onControlChange(null, values[i][0], values[i][1]);
			game.idle(160);
			assertEquals(moves[i][0] * Player.SPEED * 0.16f, player.getX() - x, 0.5f);
			assertEquals(moves[i][1] * Player.SPEED * 0.16f, player.getY() - y, 0.5f);
		}
		// The last nonzero x was negative, so the ninja still faces left after the x = 0 steps.
		assertTrue(player.isFlippedHorizontal());
		// Full down-left for a second clamps the ninja to the map's left edge and the bottom of
		// the ground band.
		listener.onControlChange(null, -1, -1);
		game.idle(1000);
		assertEquals(player.getWidth() / 2, player.getX(), 0);
		assertEquals(Player.GROUND + player.getHeight() / 2, player.getY(), 0);
	}

	@Test
	public void backInTheGameReturnsToANewMenu() {
		Game game = Game.inGame();
		GameScene scene = (GameScene) game.scene();
		game.back();
		// Back switches to LoadingScene at once, with the music stopped and the ninja texture
		// released.
		assertTrue(game.scene() instanceof LoadingScene);
		assertFalse(game.resources.backgroundMusicOne.isPlaying());
		assertFalse(game.resources.ninjaRegion.getTexture().isLoadedToHardware());
		// After 20 ms the clearing task has run on the update thread: the scene is empty, the
		// player field is null and the HUD is gone.
		game.idle(20);
		assertEquals(0, scene.getChildCount());
		assertNull(scene.player);
		assertNull(game.activity.camera.getHUD());
		game.idle(100);
		assertTrue(game.scene() instanceof MainMenuScene);
		assertEquals(400, game.activity.camera.getCenterX(), 0);
	}

	@Test
	public void theMapEndLoadsTheNextLevel() {
		Game game = Game.inGame();
		GameScene one = (GameScene) game.scene();
		// Putting x at the map width pushes the right edge past it, so the next update takes the
		// level-end branch.
		one.player.setX(one.map.getWidth());
		game.idle(20);
		assertEquals(2, GameActivity.gameState);
		assertTrue(game.scene() instanceof LoadingScene);
		assertFalse(game.resources.backgroundMusicOne.isPlaying());
		game.idle(1100);
		GameScene two = (GameScene) game.scene();
		assertSame(game.resources.levelMapTwo, two.map);
		assertEquals(40 * 32, two.map.getWidth(), 0);
		assertTrue(game.resources.backgroundMusicTwo.isPlaying());
		// Level two uses the tiled panel; a tap on its second tile selects index 1, which shows
		// frame 1 while the other tiles show frame 0.
		TiledControlSprite panel = (TiledControlSprite) game.activity.camera.getHUD();
		game.tap(752, 384);
		assertEquals(1, two.currentControl);
		assertEquals(0, ((TiledSprite) panel.getChildByIndex(0)).getCurrentTileIndex());
		assertEquals(1, ((TiledSprite) panel.getChildByIndex(1)).getCurrentTileIndex());

		// Level three reuses the levelMapOne slot with the 50-tile map and plays
		// backgroundMusicTwo.
		two.player.setX(two.map.getWidth());
		game.idle(1200);
		GameScene three = (GameScene) game.scene();
		assertEquals(3, GameActivity.gameState);
		assertSame(game.resources.levelMapOne, three.map);
		assertEquals(50 * 32, three.map.getWidth(), 0);
		assertTrue(game.resources.backgroundMusicTwo.isPlaying());
	}
}
