/*
 * Splash scene that loads level map 1 through the resource manager during init and shows a
 * dithered splash image at the screen centre; onShow does nothing, and disposal releases the
 * sprite and the scene itself.
 */
package com.melrenex.maskungfu.scene;

import com.melrenex.maskungfu.GameActivity;
import com.melrenex.maskungfu.base.BaseScene;
import com.melrenex.maskungfu.manager.SceneType;
import com.melrenex.maskungfu.util.GameUtils;

import org.andengine.entity.sprite.Sprite;

public class SplashScene extends BaseScene {
	private Sprite splashSprite;

	@Override
	public void init() {
		resourceManager.loadLevelMap(1);
		splashSprite = new SplashSprite(this, GameActivity.screenWidth/2, GameActivity.screenHeight/2, resourceManager.splashRegion,vboManager);
		attachChild(splashSprite);
	}

	@Override
	public void onShow() {
	}

	/**
	 * 
	 * 场景的枚举类型
	 * 
	 */
	@Override
	public SceneType getSceneKind() {
		return SceneType.SCENE_SPLASH;
	}

	@Override
	public void onDispose() {
		GameUtils.disposeEntity(splashSprite);
		GameUtils.disposeEntity(this);
	}
}
