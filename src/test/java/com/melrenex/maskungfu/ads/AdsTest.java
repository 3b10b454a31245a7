/*
 * Robolectric tests of the ad helpers on a plain Activity with AppTools set up: the exit and
 * download dialogs, where the banner sits and which view it uses, handing the advertising id over,
 * which interstitial is built, and how showAd spaces its calls. AdConfig and AdFlags fields are
 * static and shared across tests, so each test sets what it needs and restoreConfig puts the
 * AdConfig values back afterwards.
 */
package com.melrenex.maskungfu.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.melrenex.maskungfu.Game;
import com.ppwdplib.atools.AdConfig;
import com.ppwdplib.atools.AppTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import vn.adflex.ads.AdsView;
import vn.clevernet.android.sdk.ClevernetView;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private Activity activity;

	@Before
	public void setUp() {
		// Clears the game singletons and sets the wall clock before each test, as Game does.
		Game.newProcess();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		AppTools.init(activity, "id", "name", "store", "pp");
	}

	@After
	public void restoreConfig() {
		// Restored after every test, since several tests change these statics.
		AdConfig.bannerType = 2;
		AdConfig.interstitialType = "2";
		AdConfig.dialogMode = 0;
	}

	/**
	 * Sets AdFlags.shown first so each test can tell whether a button cleared it, then returns the
	 * dialog Robolectric last recorded.
	 */
	private AlertDialog showExitDialog(int mode) {
		AdConfig.dialogMode = mode;
		AdFlags.shown = true;
		new ExitDialog(activity).show();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling for zero time runs whatever the click queued on the main looper without moving
		// the clock.
		Game.idle(0);
	}

	@Test
	public void downloadDialogOpensTheStore() {
		// Mode 1 gives the download dialog; its positive button opens a market VIEW intent for the
		// game's package, clears the flag and dismisses the dialog.
		AlertDialog dialog = showExitDialog(1);
		assertEquals("Download game", shadowOf(dialog).getTitle());
		assertEquals(AdConfig.getDialogMessage(), shadowOf(dialog).getMessage());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.melrenex.maskungfu", intent.getDataString());
		assertFalse(AdFlags.shown);
		assertFalse(dialog.isShowing());

		// Here the negative button also clears the flag, unlike No in the exit dialog, which keeps
		// it.
		click(showExitDialog(1), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(AdFlags.shown);
	}

	@Test
	public void exitDialogYesClearsTheFlagAndNoKeepsIt() {
		AlertDialog dialog = showExitDialog(0);
		assertEquals("Exit game", shadowOf(dialog).getTitle());
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(AdFlags.shown);
		assertFalse(dialog.isShowing());
		click(showExitDialog(0), DialogInterface.BUTTON_POSITIVE);
		assertFalse(AdFlags.shown);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void bannerPositionPicksTheEdgeAndTheColumn() {
		// Positions 1 to 6 run row by row from top left to bottom right, and "-1" lands at top
		// right.
		String[] positions = { "1", "2", "3", "4", "5", "6", "-1" };
		String[] places = { "top left", "top centre", "top right", "bottom left", "bottom centre",
				"bottom right", "top right" };
		for (int i = 0; i < positions.length; i++) {
			new BannerAds(activity, positions[i], "0.8");
			assertEquals(positions[i], places[i], Game.bannerPlace(activity));
		}
		// A position that is not a number builds no layout at all.
		BannerAds banner = new BannerAds(activity, "x", "0.8");
		assertNull(banner.adLayout);
	}

	@Test
	public void bannerTypePicksTheNetwork() {
		// Paired with views: 1 gives ClevernetView, 2 gives AdView, 10 gives AdsView and 7, like
		// 2, gives AdView.
		int[] types = { 1, 2, 10, 7 };
		Class<?>[] views = { ClevernetView.class, AdView.class, AdsView.class, AdView.class };
		for (int i = 0; i < types.length; i++) {
			AdConfig.bannerType = types[i];
			new BannerAds(activity, "5", "0.8");
			assertEquals(views[i], Game.banner(activity).getClass());
		}
		BannerAds banner = new BannerAds(activity, "5", "0.8");
		banner.destroyAds();
		assertEquals(0, banner.adLayout.getChildCount());
	}

	@Test
	public void advertisingIdIsHandedToClevernet() {
		BannerAds banner = new BannerAds(activity, "5", "0.8");
		// Run synchronously; the id the listener ends up holding must match what
		// AdvertisingIdClient reports for the same activity.
		new AdIdFetcher(banner, activity).run();
		assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(activity).getId(),
				banner.clevernetListener.getAdvertisingId());
	}

	@Test
	public void interstitialTypePicksTheNetwork() {
		// The boolean picks which interstitial is built, and the other field stays null.
		InterstitialManager admob = new InterstitialManager(activity, false);
		assertTrue(admob.interstitialAd.isLoaded());
		assertNull(admob.adflexInterstitial);
		InterstitialManager adflex = new InterstitialManager(activity, true);
		assertTrue(adflex.adflexInterstitial.isReady());
		assertNull(adflex.interstitialAd);
		// An unknown interstitialType gives networkType -1, and showAd then starts no activity.
		AdConfig.interstitialType = "none";
		InterstitialManager none = new InterstitialManager(activity, false);
		assertEquals(-1, none.networkType);
		none.showAd();
		assertNull(shadowOf(activity).getNextStartedActivity());

		// AdMob loads a new ad after each close; Adflex does not.
		admob.showAd();
		assertTrue(admob.interstitialAd.isLoaded());
		adflex.showAd();
		assertFalse(adflex.adflexInterstitial.isReady());
	}

	@Test
	public void showAdSkipsCallsWithinTenSecondsOfTheLastCall() {
		InterstitialManager manager = new InterstitialManager(activity, false);
		// Waits add up: calls at 15 s (shown), 20 s (skipped, 5 s after the last call), 28 s
		// (skipped, 8 s after the last call though 13 s after the last shown ad) and 39 s (shown,
		// 11 s after). So the ten seconds count from the last call, not from the last ad shown.
		long[] waits = { 15000, 5000, 8000, 11000 };
		boolean[] shown = { true, false, false, true };
		for (int i = 0; i < waits.length; i++) {
			Game.idle(waits[i]);
			manager.showAd();
			// getNextStartedActivity takes the intent off the queue, so each check sees only its
			// own call.
			assertEquals("call " + i, shown[i], shadowOf(activity).getNextStartedActivity() != null);
		}
	}
}
