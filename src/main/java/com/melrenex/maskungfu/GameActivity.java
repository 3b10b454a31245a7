/*
 * Android activity hosting the AndEngine game. onCreate sets up banner and interstitial ads. The
 * engine callbacks then build a fixed-landscape 800x480 camera and a frame-capped engine, hand the
 * engine, camera and VBO manager to the ResourceManager singleton, and show the splash scene.
 * After two seconds the remaining scenes are created. Ad requests are posted to the UI thread
 * through small Runnable classes that read this activity's ad fields. Pause, restart and the back
 * key are forwarded to SceneManager's current scene.
 */
package com.melrenex.maskungfu;

import android.os.Bundle;
import android.view.KeyEvent;

import com.melrenex.maskungfu.ads.BannerAds;
import com.melrenex.maskungfu.ads.InterstitialManager;
import com.melrenex.maskungfu.manager.ResourceManager;
import com.melrenex.maskungfu.manager.SceneManager;
import com.ppwdplib.atools.ActivityTools;
import com.ppwdplib.atools.AppTools;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity {

	/**
	 * Camera size in world units; BaseScene copies these when its class loads, and PauseScene
	 * reads them for its overlay.
	 */
	public static int screenWidth = 800;
	public static int screenHeight = 480;
	/**
	 * Frame cap handed to LimitedFPSEngine in onCreateEngine.
	 */
	public static int frameRate = 60;
	public static int gameState;
	public BoundCamera camera;
	private ResourceManager resourceManager;
	InterstitialManager interstitialAd;
	/**
	 * Built with true and shown by showFirstAd; interstitialAd is built with false and shown by
	 * showSecondAd.
	 */
	public InterstitialManager alternateInterstitialAd;
	BannerAds adManager;

	/**
	 * Callable off the UI thread, because the ad is shown by a runnable posted to the UI thread.
	 */
	public void showFirstAd() {
		this.runOnUiThread(new ShowFirstAdRunnable(this));
	}

	public void showSecondAd() {
		this.runOnUiThread(new ShowSecondAdRunnable(this));
	}

	public void initAdManager() {

		// Default kept when the setting is null, not numeric or the parse throws; e.g. " 4 " gives
		// "4", "9" gives "2" and "abc" gives "2".
		String current = "2";
		try {

			int currentInteger = Integer.parseInt(AppTools.getSetting().trim());

			// only values from 1 to 6 are accepted, anything else falls back to 2
			if (currentInteger < 1 || currentInteger > 6)
				currentInteger = 2;

			current = String.valueOf(currentInteger);
		} catch (Exception e) {
		}

		adManager = new BannerAds(this, current, "0.8");
	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		AppTools.init(this.getBaseContext(), "YOUR_APP_ID", "dp_srNinjaMasterKungfu",
				"GooglePlay", "pp");
		ActivityTools.attach(this, "727e7c3f7f787f7b7075613f7c70627a647f767764");
		this.initAdManager();
		gameState = 1;
		alternateInterstitialAd = new InterstitialManager(this, true);
		interstitialAd = new InterstitialManager(this, false);
	}

	@Override
	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		return new LimitedFPSEngine(pEngineOptions, frameRate);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Stored so that onCreateResources, which AndEngine calls after this method, hands the
		// same camera to ResourceManager.
		this.camera = new BoundCamera(0, 0, screenWidth, screenHeight);

		final EngineOptions eo = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), this.camera);
		eo.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		eo.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		eo.getTouchOptions().setNeedsMultiTouch(true);
		return eo;
	}

	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) {
		// Must run before any scene is built, because BaseScene's constructor reads the engine,
		// activity, camera and VBO manager from this singleton.
		ResourceManager.init(this.mEngine, this, this.camera,
				getVertexBufferObjectManager());
		this.resourceManager = ResourceManager.getInstance();

		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(
			IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Banner ads are destroyed through a UI-thread runnable, then System.exit ends the whole
		// process.
		this.runOnUiThread(new HideAdRunnable(this));
		System.exit(0);
	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		if (pKeyCode == KeyEvent.KEYCODE_BACK) {
			// Back is forwarded to the current scene's onShow; every key returns false, reporting
			// it as not consumed.
			SceneManager.getInstance().getCurrentScene().onShow();
			return false;
		} else {
			return false;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			// Exceptions from the scene lookup or its onPause are swallowed, so pausing the
			// activity never fails here.
			SceneManager.getInstance().getCurrentScene().onPause();
		} catch (final Exception e) {
		}
	}

	@Override
	public void onPopulateScene(final Scene pScene,
			final IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) {
		// The splash scene stays up for 2 seconds, then StartGameTimerCallback builds the
		// remaining scenes.
		this.mEngine.registerUpdateHandler(new TimerHandler(2f,
				new StartGameTimerCallback(this)));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		try {
			// onRestart runs only after the activity was stopped, so a pause without a stop never
			// forwards onResume.
			SceneManager.getInstance().getCurrentScene().onResume();
		} catch (final Exception e) {
		}
	}
}
