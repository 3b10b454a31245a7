/* Stand-in for AndEngine's EngineOptions, with its audio and touch options. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private final boolean fullscreen;
	private final ScreenOrientation screenOrientation;
	private final FillResolutionPolicy resolutionPolicy;
	private final Camera camera;
	private final AudioOptions audioOptions = new AudioOptions();
	private final TouchOptions touchOptions = new TouchOptions();
	/**
	 * This is null until set. AndEngine's EngineOptions starts with WakeLockOptions.SCREEN_ON.
	 */
	private WakeLockOptions wakeLockOptions;

	public EngineOptions(boolean fullscreen, ScreenOrientation screenOrientation,
			FillResolutionPolicy resolutionPolicy, Camera camera) {
		this.fullscreen = fullscreen;
		this.screenOrientation = screenOrientation;
		this.resolutionPolicy = resolutionPolicy;
		this.camera = camera;
	}

	public boolean isFullscreen() {
		return fullscreen;
	}

	public ScreenOrientation getScreenOrientation() {
		return screenOrientation;
	}

	public Camera getCamera() {
		return camera;
	}

	public AudioOptions getAudioOptions() {
		return audioOptions;
	}

	public TouchOptions getTouchOptions() {
		return touchOptions;
	}

	public WakeLockOptions getWakeLockOptions() {
		return wakeLockOptions;
	}

	public EngineOptions setWakeLockOptions(WakeLockOptions wakeLockOptions) {
		this.wakeLockOptions = wakeLockOptions;
		return this;
	}

	public static class AudioOptions {
		private boolean needsMusic;
		private boolean needsSound;

		public boolean needsMusic() {
			return needsMusic;
		}

		public AudioOptions setNeedsMusic(boolean needsMusic) {
			this.needsMusic = needsMusic;
			return this;
		}

		public boolean needsSound() {
			return needsSound;
		}

		public AudioOptions setNeedsSound(boolean needsSound) {
			this.needsSound = needsSound;
			return this;
		}
	}

	public static class TouchOptions {
		private boolean needsMultiTouch;

		public boolean needsMultiTouch() {
			return needsMultiTouch;
		}

		public TouchOptions setNeedsMultiTouch(boolean needsMultiTouch) {
			this.needsMultiTouch = needsMultiTouch;
			return this;
		}
	}
}
