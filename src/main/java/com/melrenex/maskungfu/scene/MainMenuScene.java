/*
 * Main menu scene with a background image, a child MenuScene holding start, share and quit items,
 * an image from textRegion, a help panel with its Help text trigger, and an exit dialog. Start
 * shows an ad and asks SceneManager to switch to the game, and share posts a callback that shows a
 * toast. Quit and onShow both flip exitDialogOpen, which alternately shows and hides exitDialog.
 * HelpTextButton and HelpPanelSprite reach back into helpPanel, so init creates it before
 * registering either as a touch area.
 */
package com.melrenex.maskungfu.scene;

import com.melrenex.maskungfu.base.BaseScene;
import com.melrenex.maskungfu.manager.SceneManager;
import com.melrenex.maskungfu.manager.SceneType;
import com.melrenex.maskungfu.dialog.PauseScene;
import com.melrenex.maskungfu.util.GameUtils;

import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class MainMenuScene extends BaseScene implements IOnMenuItemClickListener {
	private Sprite backgroundSprite;//主菜单背景的精灵
	private MenuScene menuScene;
	private Text helpText;
	/**
	 * Package-private so that HelpTextButton and HelpPanelSprite can change its visibility.
	 */
	Sprite helpPanel;//帮助面板

	private PauseScene exitDialog;
	/**
	 * Item IDs that onMenuItemClicked switches on; they are constant variables, so they can serve
	 * as case labels, and each must stay unique.
	 */
	private final int itemStart = 0;
	private final int itemShare = 1;
	private final int itemQuit = 2;

	public boolean exitDialogOpen = false;

	private void initExitDialog() {
		exitDialog = new PauseScene(this, resourceManager.exitDialogRegion, resourceManager.yesRegion, resourceManager.noRegion, vboManager);
	}

	private void requestRating() {
		activity.showFirstAd();
		// The prompt runs on the Android UI thread because it builds a dialog on the activity; the
		// first ad is shown from the calling thread.
		activity.runOnUiThread(new RatingPromptTask(this));
	}

	/**
	 * 背景图
	 * menuBackgroundRegion
	 * 
	 */
	private void createBackground() {
		backgroundSprite = new Sprite(screenWidth / 2,
				screenHeight / 2, resourceManager.menuBackgroundRegion,vboManager);
		attachChild(backgroundSprite);
	}

	/**
	 * 创建主菜单
	 * 开始游戏
	 * 分享
	 * 退出
	 */
	private void buildMenu() {
		menuScene = new MenuScene(camera);

		// Each item is scaled to 1.2 while selected and back to 1 otherwise.
		IMenuItem startItem = new ScaleMenuItemDecorator(new SpriteMenuItem(itemStart, resourceManager.playRegion, vboManager),1.2f, 1);
		IMenuItem shareItem = new ScaleMenuItemDecorator(new SpriteMenuItem(itemShare, resourceManager.shareRegion, vboManager), 1.2f,1);
		IMenuItem quitItem = new ScaleMenuItemDecorator(new SpriteMenuItem(itemQuit, resourceManager.exitRegion, vboManager), 1.2f,1);

		menuScene.addMenuItem(startItem);
		menuScene.addMenuItem(shareItem);
		menuScene.addMenuItem(quitItem);
		// buildAnimations lays the items out, and the setPosition calls below then replace that
		// layout with fixed coordinates, so they must stay after it.
		menuScene.buildAnimations();
		menuScene.setBackgroundEnabled(false);

		quitItem.setPosition(494, 72);
		shareItem.setPosition(712, 72);
		startItem.setPosition(600, 83);

		menuScene.setOnMenuItemClickListener(this);
		setChildScene(menuScene);

	}

	@Override
	public void init() {
		camera.setCenter(screenWidth / 2, screenHeight / 2);

		createBackground();
		buildMenu();

		Sprite poweredBy = new Sprite(0, 0, resourceManager.textRegion, vboManager);
		attachChild(poweredBy);
		poweredBy.setPosition(553, 286);
		initExitDialog();
		// Starts false so the first onShow call flips it to true and opens the exit dialog.
		exitDialogOpen = false;
		helpPanel = new HelpPanelSprite(this, screenWidth / 2,
				screenHeight / 2, resourceManager.helpRegion, vboManager);
		helpPanel.setVisible(false);
		attachChild(helpPanel);

		helpText = new HelpTextButton(this,0, 0, resourceManager.strokeFont,"Help", 4, vboManager);
		// Positions refer to the text's centre, so the half-size offsets put the label 20 px from
		// the left edge and resting on the bottom; the 1.7 scale applied next grows it around that
		// centre.
		helpText.setPosition((helpText.getWidth() / 2) + 20,helpText.getHeight() / 2);
		helpText.setScale(1.7f);
		attachChild(helpText);
		
		// Without registration the onAreaTouched overrides of these two never run.
		registerTouchArea(helpText);
		registerTouchArea(helpPanel);

	}

	@Override
	public void onShow() {
		// Each call flips exitDialogOpen: odd calls request a rating and show exitDialog, even calls
		// hide it.
		exitDialogOpen = !exitDialogOpen;
		if (exitDialogOpen) {
			requestRating();
			showExitDialog();
		} else {
			hideExitDialog();
		}

	}

	@Override
	public SceneType getSceneKind() {
		return SceneType.SCENE_MENU;
	}

	@Override
	public void onDispose() {
		GameUtils.disposeEntity(backgroundSprite);
		GameUtils.disposeEntity(menuScene);
		GameUtils.disposeEntity(helpPanel);
		GameUtils.disposeEntity(helpText);
		GameUtils.disposeEntity(this);
	}

	public void showExitDialog() {
		exitDialog.show();
	}

	public void hideExitDialog() {
		exitDialog.hide();
	}

	public void showMainMenu() {
		setChildScene(menuScene);
	}

	public void exitGame() {
		resourceManager.unloadGameResources();
		resourceManager.unloadMenuResources();
		activity.finish();
	}

	/**
	 * Returns true only for start and share; quit runs the onShow toggle and returns false.
	 */
	@Override
	public boolean onMenuItemClicked(final MenuScene pScene, IMenuItem pItem,
			float pX, float pY) {
		boolean menuClicked = false;
		switch (pItem.getID()) {
		case itemStart:
			activity.showSecondAd();
			SceneManager.getInstance().startGameTransition(engine);
			menuClicked = true;
			break;
		case itemShare:
			postCallback(new ToastCallback(this));
			menuClicked = true;
			break;
		case itemQuit:
			// Quit reuses the onShow toggle, so pressing it alternately opens and closes the exit
			// dialog and requests a rating on each opening.
			onShow();
		   break;
		}
		return menuClicked;
	}

}
