/*
 * Help image on the main menu that hides itself on a finger-down touch and consumes that event;
 * other touch actions go to the default Sprite handling.
 */
package com.melrenex.maskungfu.scene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class HelpPanelSprite extends Sprite {
	final MainMenuScene owner;
	HelpPanelSprite(MainMenuScene owner ,float x, float y, ITextureRegion tex, VertexBufferObjectManager m) {
		super(x, y, tex, m);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(TouchEvent sceneEvent, float x, float y) {
		if (sceneEvent.isActionDown()) {
			setVisible(false);
			return true;
		}
		return super.onAreaTouched(sceneEvent, x, y);
	}
}
