/*
 * On-screen start button for GameScene: a finger-down touch selects the start control, forwards a
 * start press to the player and consumes the event; other actions use the default sprite handling.
 */
package com.melrenex.maskungfu.scene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class StartButton extends Sprite {
	final GameScene owner;
	StartButton(GameScene owner ,float x, float y, ITextureRegion tex, VertexBufferObjectManager m) {
		super(x, y, tex, m);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(TouchEvent sceneEvent, float x, float y) {
		if (sceneEvent.isActionDown()) {
			owner.selectControl(owner.startControl);
			owner.player.pressStart();
			return true;
		}
		return super.onAreaTouched(sceneEvent, x, y);
	}
}
