/*
 * Tests the main menu under Robolectric through the Game helper. Each test builds a game at the
 * menu, then taps screen points or presses back, and checks the scene, the menu's child scene,
 * alert dialogs, toasts and the activity that results. An ad shows up as a started AdActivity,
 * because the interstitial's show opens that activity. The one test that changes the static
 * settings in AppTools and AdConfig puts their default values back in a finally block, so other
 * tests still start from those defaults.
 */
package com.melrenex.maskungfu.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.ads.AdActivity;
import com.melrenex.maskungfu.Game;
import com.melrenex.maskungfu.dialog.PauseScene;
import com.ppwdplib.atools.AdConfig;
import com.ppwdplib.atools.AppTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuSceneTest {

	/**
	 * Robolectric's getNextStartedActivity takes the intent off the queue of started activities.
	 * Because of that, each call needs an ad of its own.
	 */
	private static void assertAdShown(Game game) {
		Intent intent = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(AdActivity.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void playShowsTheAdThenLoadingThenTheGame() {
		Game game = Game.atMenu();
		game.tap(600, 83);
		assertAdShown(game);
		assertTrue(game.scene() instanceof LoadingScene);
		game.idle(1100);
		assertTrue(game.scene() instanceof GameScene);
		assertSame(game.resources.levelMapOne, ((GameScene) game.scene()).map);
	}

	@Test
	public void shareShowsTheToast() {
		Game.atMenu().tap(712, 72);
		assertEquals("Experience ninja fighting game extremely difficult", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitAndBackToggleThePromptAndTheConfirmation() {
		// With prompt flag 1 and alternate interstitial type "2", the exit tap is expected to show
		// an ad and the "Exit game" alert dialog, along with the pause scene.
		AppTools.promptFlag = 1;
		AdConfig.alternateInterstitialType = "2";
		try {
			Game game = Game.atMenu();
			MainMenuScene menu = (MainMenuScene) game.scene();
			game.tap(494, 72);
			assertTrue(menu.getChildScene() instanceof PauseScene);
			assertAdShown(game);
			assertEquals("Exit game", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
			// Pressing back while the pause scene is open closes it.
			game.back();
			assertFalse(menu.getChildScene() instanceof PauseScene);
			// Clears the recorded dialog so the null check below only sees a dialog opened by the
			// second back press.
			ShadowAlertDialog.reset();
			// With the prompt flag back at 0, pressing back opens the pause scene without an alert
			// dialog.
			AppTools.promptFlag = 0;
			game.back();
			assertTrue(menu.getChildScene() instanceof PauseScene);
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
		} finally {
			AppTools.promptFlag = 0;
			// "10" is the stub's starting value for this field.
			AdConfig.alternateInterstitialType = "10";
		}
	}

	@Test
	public void confirmationNoReturnsToTheMenuAndYesExits() {
		Game game = Game.atMenu();
		MainMenuScene menu = (MainMenuScene) game.scene();
		// Back opens the confirmation, and the tap at (470, 205) is expected to close it again.
		// After that the Play tap still reaches the loading scene.
		game.back();
		game.tap(470, 205);
		assertFalse(menu.exitDialogOpen);
		assertFalse(menu.getChildScene() instanceof PauseScene);
		game.tap(600, 83);
		assertTrue(game.scene() instanceof LoadingScene);

		game = Game.atMenu();
		game.back();
		// The tap at (330, 205) is expected to finish the activity and unload the textures of the
		// menu's regions.
		game.tap(330, 205);
		assertTrue(game.activity.isFinishing());
		assertFalse(game.resources.playRegion.getTexture().isLoadedToHardware());
		assertFalse(game.resources.yesRegion.getTexture().isLoadedToHardware());
	}

	@Test
	public void helpTextTogglesThePanelAndATouchOnThePanelHidesIt() {
		Game game = Game.atMenu();
		MainMenuScene menu = (MainMenuScene) game.scene();
		game.tap(48, 14);
		assertTrue(menu.helpPanel.isVisible());
		game.tap(400, 240);
		assertFalse(menu.helpPanel.isVisible());
		// A second tap on the help text hides the panel it showed.
		game.tap(48, 14);
		game.tap(48, 14);
		assertFalse(menu.helpPanel.isVisible());
	}
}
