package com.melrenex.maskungfu.scene;

import com.melrenex.maskungfu.GameActivity;
import com.melrenex.maskungfu.base.BaseScene;
import com.melrenex.maskungfu.control.ControlPanel;
import com.melrenex.maskungfu.manager.SceneManager;
import com.melrenex.maskungfu.manager.SceneType;
import com.melrenex.maskungfu.manager.SoundPlayer;

import org.andengine.engine.camera.hud.controls.AnalogOnScreenControl;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * One level: the ninja on the level map, with the joystick, the Start and Options buttons and the
 * control panel on the camera's HUD. Reaching the right end of the map loads the next level.
 */
public class GameScene extends BaseScene {
	/**
	 * The ninja's moves, one row each of its sprite sheet: stand/walk, jump and cut.
	 */
	final int defaultControl = 0;
	final int startControl = 1;
	final int optionsControl = 2;

	// No initializers: init runs in the BaseScene constructor, before they would be applied.
	Player player;
	TMXTiledMap map;
	int currentControl;

	@Override
	public void init() {
		map = GameActivity.gameState == 2 ? resourceManager.levelMapTwo : resourceManager.levelMapOne;
		attachChild(map);
		camera.setBounds(0, 0, map.getWidth(), map.getHeight());
		camera.setBoundsEnabled(true);

		ITiledTextureRegion ninja = resourceManager.ninjaRegion;
		player = new Player(this, ninja.getWidth(), Player.GROUND + ninja.getHeight() / 2, ninja,
				vboManager);
		attachChild(player);
		camera.setChaseEntity(player);

		ITiledTextureRegion[] tiles = resourceManager.tileRegions;
		ControlPanel controlPanel;
		if (GameActivity.gameState == 1) {
			controlPanel = new SideControlSprite(this, false, resourceManager, camera,
					resourceManager.secondaryButtonRegion, resourceManager.jumpButtonRegion,
					resourceManager.attackButtonRegion, vboManager);
		} else {
			controlPanel = new TiledControlSprite(this, resourceManager, camera,
					new ITiledTextureRegion[] { tiles[7], tiles[11], tiles[19] }, vboManager);
		}
		camera.setHUD(controlPanel);

		ITextureRegion base = tiles[15];
		controlPanel.setChildScene(new AnalogOnScreenControl(base.getWidth() / 2 + 10,
				base.getHeight() / 2 + 10, camera, base, tiles[16], 0.1f, vboManager,
				new JoystickListener(this)));

		ITextureRegion options = resourceManager.attackButtonRegion;
		Sprite optionsButton = new OptionsButton(this, screenWidth - options.getWidth() / 2 - 10,
				options.getHeight() / 2 + 10, options, vboManager);
		ITextureRegion start = resourceManager.jumpButtonRegion;
		Sprite startButton = new StartButton(this,
				optionsButton.getX() - options.getWidth() / 2 - 20 - start.getWidth() / 2,
				start.getHeight() / 2 + 10, start, vboManager);
		controlPanel.attachChild(startButton);
		controlPanel.attachChild(optionsButton);
		controlPanel.registerTouchArea(startButton);
		controlPanel.registerTouchArea(optionsButton);

		SoundPlayer.playMusic(true, false);
	}

	/**
	 * Keeps the index as the current control; the player shows its row.
	 */
	public void selectControl(int index) {
		currentControl = index;
	}

	@Override
	protected void onManagedUpdate(float secondsElapsed) {
		super.onManagedUpdate(secondsElapsed);
		if (player != null && player.getX() + player.getWidth() / 2 >= map.getWidth()) {
			// The level's music stops before gameState moves on, since the state picks the track.
			SoundPlayer.playMusic(false, false);
			GameActivity.gameState++;
			onDispose();
			SceneManager.getInstance().startGameTransition(engine);
		}
	}

	@Override
	public void onShow() {
		SoundPlayer.playMusic(false, false);
		SceneManager.getInstance().startMenuTransition(engine);
	}

	@Override
	public SceneType getSceneKind() {
		return SceneType.SCENE_GAME;
	}

	@Override
	public void onDispose() {
		engine.runOnUpdateThread(new ClearSceneTask(this));
	}
}
