/*
 * Button on the pause dialog panel. On touch-down it closes the dialog through PauseScene.hide and
 * resets the parent's exitDialogOpen flag. It returns true for every touch action, so the event is
 * consumed.
 */
package com.melrenex.maskungfu.dialog;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class NoButton extends Sprite {

	final PauseScene owner;

	NoButton(PauseScene owner, float x, float y, ITextureRegion region,
			VertexBufferObjectManager manager) {
		super(x, y, region, manager);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(
			TouchEvent touchEvent,
			float touchAreaLocalX,
			float touchAreaLocalY) {
		// Only touch-down acts; moves and releases are swallowed with no effect.
		if (touchEvent.isActionDown()) {
			owner.hide();
			// After hide, the parent's exitDialogOpen flag is cleared so it can open again.
			owner.parentScene.exitDialogOpen = false;
		}
		return true;
	}
}
