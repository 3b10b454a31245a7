/*
 * Tests for ResourceManager and SoundPlayer: which slot each level map goes into, which music
 * track plays for each gameState and victory flag, sound calls before and after loadGame, the size
 * and place of tiled regions, and the unloading and reloading of game and menu textures. Each test
 * starts from a fresh Game, so levelMapOne is already loaded when it begins.
 */
package com.melrenex.maskungfu.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.melrenex.maskungfu.Game;
import com.melrenex.maskungfu.GameActivity;

import org.andengine.audio.music.Music;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceManagerTest {

	@Test
	public void loadLevelMapKeepsOneMapInItsSlot() {
		Game game = new Game();
		ResourceManager resources = game.resources;
		TMXTiledMap levelOne = resources.levelMapOne;
		// Map widths are tiles times 32 px: level one is 30 tiles, level two 40 and level three
		// 50.
		assertEquals(30 * 32, levelOne.getWidth(), 0);
		// Trace: loading level 1 again keeps the same object; level 2 fills levelMapTwo and nulls
		// levelMapOne; level 3 fills levelMapOne and nulls levelMapTwo. So only one slot holds a
		// map at a time, and levels 1 and 3 share the first slot.
		resources.loadLevelMap(1);
		assertSame(levelOne, resources.levelMapOne);
		resources.loadLevelMap(2);
		assertNull(resources.levelMapOne);
		assertEquals(40 * 32, resources.levelMapTwo.getWidth(), 0);
		resources.loadLevelMap(3);
		assertNull(resources.levelMapTwo);
		assertEquals(50 * 32, resources.levelMapOne.getWidth(), 0);
		resources.loadLevelMap(1);
		assertEquals(30 * 32, resources.levelMapOne.getWidth(), 0);
		resources.loadLevelMap(3);
		assertEquals(50 * 32, resources.levelMapOne.getWidth(), 0);
		// For this path loadTmxMap returns null instead of throwing.
		assertNull(resources.loadTmxMap("gfx/game/game.xml", game.activity, game.activity.getEngine(),
				resources.vertexBufferManager));
	}

	@Test
	public void playMusicPicksTheTrackByStateAndVictory() {
		ResourceManager resources = new Game().resources;
		resources.loadGame();
		// At state 1, playMusic(true, true) starts backgroundMusicOne looping and leaves
		// victoryMusic silent; playMusic(false, true) then stops it and turns its looping off.
		GameActivity.gameState = 1;
		SoundPlayer.playMusic(true, true);
		assertTrue(resources.backgroundMusicOne.isPlaying());
		assertTrue(resources.backgroundMusicOne.isLooping());
		assertFalse(resources.victoryMusic.isPlaying());
		SoundPlayer.playMusic(false, true);
		assertFalse(resources.backgroundMusicOne.isPlaying());
		assertFalse(resources.backgroundMusicOne.isLooping());

		// At state 3 the track is backgroundMusicTwo, and through these calls neither victoryMusic
		// nor track one plays.
		GameActivity.gameState = 3;
		SoundPlayer.playMusic(true, false);
		SoundPlayer.playMusic(true, true);
		SoundPlayer.playMusic(false, true);
		Music two = resources.backgroundMusicTwo;
		assertTrue(two.isPlaying() && two.isLooping());
		assertFalse(resources.victoryMusic.isPlaying());
		assertFalse(resources.backgroundMusicOne.isPlaying());
	}

	@Test
	public void soundsPlayOnceLoaded() {
		new Game();
		// Before loadGame the sounds are not loaded and playJump throws NullPointerException;
		// after it, every play call must return normally.
		assertThrows(NullPointerException.class, SoundPlayer::playJump);
		ResourceManager.getInstance().loadGame();
		SoundPlayer.playBoom();
		SoundPlayer.playCut();
		SoundPlayer.playDark();
		SoundPlayer.playDie();
		SoundPlayer.playJump();
		SoundPlayer.playRevival();
		SoundPlayer.playEatItem();
		SoundPlayer.playDieSold();
		SoundPlayer.playCutDark();
	}

	@Test
	public void tiledRegionsTakeColumnsBeforeRows() {
		ResourceManager resources = new Game().resources;
		resources.loadGame();
		// Trace: 3 by 6 gives 18 tiles of 32x32, and the region starts at texture x 0, y 384,
		// which is 12 tile heights down.
		TiledTextureRegion region = resources.textureFactory.getTiledRegion(17, 3, 6);
		assertEquals(18, region.getTileCount());
		assertEquals(32, region.getWidth(), 0);
		assertEquals(32, region.getHeight(), 0);
		assertEquals(0, region.getTextureX(), 0);
		assertEquals(384, region.getTextureY(), 0);
		// The control-panel tiles hold two frames each, the two that ControlPanel switches between
		// for unselected and selected.
		assertEquals(96, resources.tileRegions[7].getWidth(), 0);
		assertEquals(2, resources.tileRegions[7].getTileCount());
		assertTrue(region.getTexture().isLoadedToHardware());
	}

	@Test
	public void unloadMethodsReleaseTheirTextures() {
		Game game = Game.atMenu();
		ResourceManager resources = game.resources;
		resources.loadGame();
		// unloadGameResources releases the button, ninja and quit textures, but the texture behind
		// tileRegions[15], the joystick base, stays loaded.
		resources.unloadGameResources();
		assertFalse(resources.jumpButtonRegion.getTexture().isLoadedToHardware());
		assertFalse(resources.ninjaRegion.getTexture().isLoadedToHardware());
		assertFalse(resources.quitRegion.getTexture().isLoadedToHardware());
		assertTrue(resources.tileRegions[15].getTexture().isLoadedToHardware());
		resources.unloadMenuResources();
		assertFalse(resources.playRegion.getTexture().isLoadedToHardware());
		assertFalse(resources.noRegion.getTexture().isLoadedToHardware());
		assertFalse(resources.exitDialogRegion.getTexture().isLoadedToHardware());
		// After a menu unload, loadMenuTextures must bring back all four menu textures.
		resources.loadMenuTextures();
		assertTrue(resources.playRegion.getTexture().isLoadedToHardware());
		assertTrue(resources.yesRegion.getTexture().isLoadedToHardware());
		assertTrue(resources.noRegion.getTexture().isLoadedToHardware());
		assertTrue(resources.exitDialogRegion.getTexture().isLoadedToHardware());
	}
}
