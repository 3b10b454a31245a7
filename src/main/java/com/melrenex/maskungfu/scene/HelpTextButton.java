/*
 * Text label on the main menu that shows or hides the owner's helpPanel on each finger-down touch.
 */
package com.melrenex.maskungfu.scene;

import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class HelpTextButton extends Text {
	final MainMenuScene owner;

	HelpTextButton(MainMenuScene owner ,float pX, float pY, IFont pFont, CharSequence pText,
			int pMaximumLength, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pFont, pText, pMaximumLength, pVertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(TouchEvent sceneEvent, float x, float y) {
		if (sceneEvent.isActionDown()) {
			owner.helpPanel.setVisible(!owner.helpPanel.isVisible());
			// Returning true marks the down event as handled; move and up events go to the default
			// Text handling.
			return true;
		}
		return super.onAreaTouched(sceneEvent, x, y);
	}

}
