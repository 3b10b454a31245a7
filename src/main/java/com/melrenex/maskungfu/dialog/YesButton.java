/*
 * Confirm button on the pause dialog. On touch-down it calls the parent's exitGame and then closes
 * the dialog through PauseScene.hide. It returns true for every touch action, so the event is
 * consumed.
 */
package com.melrenex.maskungfu.dialog;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class YesButton extends Sprite {

	final PauseScene owner;

	YesButton(PauseScene owner, float x, float y, ITextureRegion region,
			VertexBufferObjectManager manager) {
		super(x, y, region, manager);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent,
			float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// exitGame is called before hide, and only touch-down triggers either call.
		if (touchEvent.isActionDown()) {
			owner.parentScene.exitGame();
			owner.hide();
		}
		return true;
	}
}
