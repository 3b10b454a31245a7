/*
 * On-screen options button for GameScene: a finger-down touch selects the options control,
 * forwards an options press to the player and consumes the event.
 */
package com.melrenex.maskungfu.scene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class OptionsButton extends Sprite {
	final GameScene owner;
	OptionsButton(GameScene owner ,float x, float y, ITextureRegion tex, VertexBufferObjectManager m) {
		super(x, y, tex, m);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(TouchEvent sceneEvent, float x, float y) {
		if (sceneEvent.isActionDown()) {
			owner.selectControl(owner.optionsControl);
			// owner.player must be non-null here; ClearSceneTask sets it to null.
			owner.player.pressOptions();
			return true;
		}
		return super.onAreaTouched(sceneEvent, x, y);
	}

}
