/*
 * Loading screen on a black background that centres the splash image and puts a LOADING... caption
 * just below it; onShow does nothing, and disposal releases both entities and the scene itself.
 */
package com.melrenex.maskungfu.scene;

import com.melrenex.maskungfu.base.BaseScene;
import com.melrenex.maskungfu.manager.SceneType;
import com.melrenex.maskungfu.util.GameUtils;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.adt.color.Color;

public class LoadingScene extends BaseScene {
	private Sprite loadingSprite;
	private Text loadingText;

	@Override
	public void init() {
		setBackground(new Background(Color.BLACK));
		loadingSprite = new Sprite(screenWidth / 2,
				screenHeight / 2, resourceManager.splashRegion, vboManager);
		loadingText = new Text(screenWidth / 2, 0, resourceManager.strokeFont,"LOADING...", vboManager);
		// Y is the sprite's bottom edge minus half the caption height, so the caption's top meets
		// the sprite's bottom: sprite centre 240, height 100 and caption height 30 give 240 - 50 -
		// 15 = 175.
		loadingText.setY(loadingSprite.getY() - (loadingSprite.getHeight() / 2)- (loadingText.getHeight() / 2));
		attachChild(loadingText);
		attachChild(loadingSprite);
	}

	@Override
	public void onShow() {
	}

	@Override
	public SceneType getSceneKind() {
		return SceneType.SCENE_LOADING;
	}

	@Override
	public void onDispose() {
		GameUtils.disposeEntity(loadingSprite);
		GameUtils.disposeEntity(loadingText);
		GameUtils.disposeEntity(this);
	}
}
