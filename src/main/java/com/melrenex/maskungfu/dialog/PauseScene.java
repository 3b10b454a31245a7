/*
 * Modal dialog scene drawn over MainMenuScene. It has a 70% black full-screen overlay, a centred
 * panel, and yes and no buttons placed side by side on that panel. show attaches it as the
 * parent's child scene, and hide removes it and asks the parent to show its main menu.
 */
package com.melrenex.maskungfu.dialog;

import com.melrenex.maskungfu.GameActivity;
import com.melrenex.maskungfu.scene.MainMenuScene;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class PauseScene extends Scene {

	private Sprite panel;
	private ITextureRegion yesRegion;
	private ITextureRegion panelRegion;
	private ITextureRegion noRegion;

	private Sprite noButton;
	private Sprite yesButton;
	MainMenuScene parentScene;

	private VertexBufferObjectManager vboManager;

	public PauseScene(MainMenuScene parentScene,
			ITextureRegion panelRegion,
			ITextureRegion yesRegion,
			ITextureRegion noRegion,
			VertexBufferObjectManager vboManager) {
		this.parentScene = parentScene;
		this.noRegion = noRegion;
		this.yesRegion = yesRegion;
		this.panelRegion = panelRegion;
		this.vboManager = vboManager;
		layoutButtons();
	}

	private void layoutButtons() {
		// Positions are centres here; the integer division of the height is exact for 480.
		Rectangle overlay = new Rectangle(
				GameActivity.screenWidth / 2.0f,
				GameActivity.screenHeight / 2,
				GameActivity.screenWidth, GameActivity.screenHeight,
				vboManager);
		overlay.setColor(0.0f, 0.0f, 0.0f, 0.7f);
		this.attachChild(overlay);
		// With the background disabled, the parent scene shows through the translucent overlay.
		setBackgroundEnabled(false);
		panel = new Sprite(GameActivity.screenWidth / 2.0f,
				GameActivity.screenHeight / 2, panelRegion, vboManager);
		this.attachChild(panel);

		yesButton = new YesButton(this, 0.0f, 0.0f, yesRegion, vboManager);
		// In panel-local coordinates the yes button's right edge sits 10 units left of the panel
		// centre and its top 10 below it; e.g. a 400x300 panel with a 120x60 button gives x=130,
		// y=110.
		yesButton.setPosition(panel.getWidth() / 2.0f - 10.0f - yesButton.getWidth() / 2.0f,
				panel.getHeight() / 2.0f - 10.0f - yesButton.getHeight() / 2.0f);
		// Touch areas belong to this scene, so the buttons only respond while it is the active
		// child scene.
		this.registerTouchArea(yesButton);
		panel.attachChild(yesButton);

		noButton = new NoButton(this, 0.0f, 0.0f, noRegion, vboManager);
		// Mirrors the yes button: its left edge sits 10 units right of the panel centre, at the
		// same height; e.g. a 120-wide button gives x=270.
		noButton.setPosition(panel.getWidth() / 2.0f
				+ 10.0f + noButton.getWidth() / 2.0f,
				yesButton.getY());
		this.registerTouchArea(noButton);
		panel.attachChild(noButton);
	}

	public void show() {
		// Arguments are modalDraw=false, modalUpdate=true and modalTouch=true, so the parent keeps
		// drawing but its updates and touches are blocked.
		parentScene.setChildScene(this, false, true, true);
	}

	public void hide() {
		parentScene.clearChildScene();
		parentScene.showMainMenu();
	}
}
