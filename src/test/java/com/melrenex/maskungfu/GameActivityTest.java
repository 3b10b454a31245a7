/*
 * Robolectric tests that launch GameActivity through the Game helper and check what the launch
 * sets up: the banner, its place and alpha, the interstitial, the engine type, the 800x480 camera,
 * landscape orientation, keep-screen-on, sound and multi-touch. Further tests check the
 * splash-to-menu timing, that a stopped activity holds the splash, and banner teardown. Each test
 * builds its own Game, which clears the singletons first, so no scene or resource carries over
 * from an earlier test.
 */
package com.melrenex.maskungfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;
import com.melrenex.maskungfu.scene.MainMenuScene;
import com.melrenex.maskungfu.scene.SplashScene;
import com.ppwdplib.atools.AppTools;

import org.andengine.engine.LimitedFPSEngine;
import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	@Test
	public void launchSetsUpTheBannerAndTheEngine() {
		GameActivity activity = new Game().activity;
		assertTrue(Game.banner(activity) instanceof AdView);
		assertEquals("top centre", Game.bannerPlace(activity));
		// The 0.8 alpha is read from the banner's parent layout, not from the AdView itself.
		assertEquals(0.8f, ((View) Game.banner(activity).getParent()).getAlpha(), 0);
		assertNotNull(activity.interstitialAd);
		assertTrue(activity.getEngine() instanceof LimitedFPSEngine);
		assertEquals(800, activity.camera.getWidth(), 0);
		assertEquals(480, activity.camera.getHeight(), 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertNotNull(activity.getEngine().getMusicManager());
		assertNotNull(activity.getEngine().getSoundManager());
		assertTrue(activity.getEngine().getEngineOptions().getTouchOptions().needsMultiTouch());
	}

	@Test
	public void initAdManagerKeepsSettingsOneToSix() {
		GameActivity activity = new Game().activity;
		// Paired by index with places: null, the out-of-range "9" and the non-number "x" all leave
		// the banner at top centre, while " 4 " with spaces still gives bottom left, so the
		// setting is trimmed before it is read.
		String[] settings = { null, " 4 ", "9", "x" };
		String[] places = { "top centre", "bottom left", "top centre", "top centre" };
		try {
			for (int i = 0; i < settings.length; i++) {
				AppTools.setting = settings[i];
				activity.initAdManager();
				assertEquals(settings[i], places[i], Game.bannerPlace(activity));
			}
		} finally {
			// AppTools.setting is static, so it is reset even when an assertion fails; otherwise
			// later tests in the same run would see the last value.
			AppTools.setting = null;
		}
	}

	@Test
	public void splashShowsCentredWithLevelOnePreloaded() {
		Game game = new Game();
		assertTrue(game.scene() instanceof SplashScene);
		assertSame(game.scene(), game.activity.getEngine().getScene());
		// The splash sprite is the scene's first child and sits at 400,240, the centre of the
		// 800x480 camera.
		Entity splash = game.scene().getChildByIndex(0);
		assertEquals(400, splash.getX(), 0);
		assertEquals(240, splash.getY(), 0);
		assertNotNull(game.resources.levelMapOne);
		// At 1.9 s the splash still shows; the next test sees the menu at 2.1 s, so the switch
		// falls between the two.
		game.idle(1900);
		assertTrue(game.scene() instanceof SplashScene);
	}

	@Test
	public void menuFollowsTheSplashAfterTwoSeconds() {
		Game game = new Game();
		SplashScene splash = (SplashScene) game.scene();
		game.idle(2100);
		assertTrue(game.scene() instanceof MainMenuScene);
		assertSame(game.scene(), game.activity.getEngine().getScene());
		assertTrue(splash.isDisposed());
		assertNotNull(game.resources.strokeFont);
		assertTrue(game.resources.yesRegion.getTexture().isLoadedToHardware());
		assertTrue(game.resources.playRegion.getTexture().isLoadedToHardware());
	}

	@Test
	public void pauseHoldsTheGameAndRestartGoesOn() {
		Game game = new Game();
		game.controller.pause().stop();
		// Three seconds of game time is longer than the splash's two, so the splash staying up
		// shows the engine does not tick while stopped.
		game.idle(3000);
		assertTrue(game.scene() instanceof SplashScene);
		game.controller.restart().start().resume();
		game.idle(2100);
		assertTrue(game.scene() instanceof MainMenuScene);

		// Before any scene exists, onPause and onRestart swallow the failure.
		Game.newProcess();
		// The test passes only if none of these lifecycle calls throws.
		Robolectric.buildActivity(GameActivity.class).create().start().pause().stop().restart();
	}

	@Test
	public void hideAdRunnableTearsTheBannerDown() {
		GameActivity activity = new Game().activity;
		View banner = Game.banner(activity);
		ViewGroup layout = (ViewGroup) banner.getParent();
		// Run directly on the test thread rather than posted, so the layout can be checked right
		// after.
		new HideAdRunnable(activity).run();
		assertEquals(0, layout.getChildCount());
		assertFalse(banner.isShown());
	}
}
