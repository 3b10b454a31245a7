/*
 * Completion callback that shows a fixed toast message through the owner's activity; MainMenuScene
 * posts it when the share item is clicked.
 */
package com.melrenex.maskungfu.scene;

import com.melrenex.maskungfu.CompletionCallback;
import com.melrenex.maskungfu.util.GameUtils;

class ToastCallback implements CompletionCallback {
	final MainMenuScene owner;
	ToastCallback(MainMenuScene owner){
		this.owner = owner;
	}
	@Override
	public void onComplete() {
		GameUtils.showToast(
				"Experience ninja fighting game extremely difficult",owner.activity);
	}

}
