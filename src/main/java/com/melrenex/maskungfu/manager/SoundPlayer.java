/*
 * Static helpers that play the sounds and music tracks held by ResourceManager, so loadGame must
 * have filled them first.
 */
package com.melrenex.maskungfu.manager;

import com.melrenex.maskungfu.GameActivity;

import org.andengine.audio.music.Music;

public class SoundPlayer {

	public static void playBoom() {
		ResourceManager.getInstance().boomSound.play();
	}

	/**
	 * Picks the track from GameActivity.gameState and victory. State 1 always uses
	 * backgroundMusicOne. Any other state uses victoryMusic when victory is set and
	 * backgroundMusicTwo otherwise. Example: state 2 with victory false plays backgroundMusicTwo.
	 * Stopping turns looping off before stop.
	 */
	public static void playMusic(boolean isPlay, boolean victory) {
		Music music = null;
		if (GameActivity.gameState == 1) {
			music = ResourceManager.getInstance().backgroundMusicOne;
		} else {
			if (victory){
				music = ResourceManager.getInstance().victoryMusic;
			}
			else music = ResourceManager.getInstance().backgroundMusicTwo;
		}
		if (isPlay) {
			 music.play();
			 music.setLooping(true);
		} else {
			 music.setLooping(false);
			 music.stop();
		}
	}

	public static void playCut() {
		ResourceManager.getInstance().cutSound.play();
	}

	public static void playDark() {
		ResourceManager.getInstance().darkSound.play();
	}

	public static void playDie() {
		ResourceManager.getInstance().dieSound.play();

	}

	public static void playJump() {
		ResourceManager.getInstance().jumpSound.play();
	}

	public static void playRevival() {
		ResourceManager.getInstance().revivalSound.play();
	}

	public static void playEatItem() {
		ResourceManager.getInstance().eatItemSound.play();
	}
	public static void playDieSold() {
		ResourceManager.getInstance().dieSoldSound.play();
	}
	
	public static void playCutDark() {
		ResourceManager.getInstance().cutDarkSound.play();
	}
}
