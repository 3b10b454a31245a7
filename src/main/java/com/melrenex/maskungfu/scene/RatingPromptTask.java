/*
 * Runnable for the UI thread that shows an ExitDialog on the owner's activity, but only when
 * AppTools reports a prompt flag of 1.
 */
package com.melrenex.maskungfu.scene;

import com.melrenex.maskungfu.ads.ExitDialog;
import com.ppwdplib.atools.AppTools;

class RatingPromptTask implements Runnable {
	final MainMenuScene owner;
	RatingPromptTask(MainMenuScene owner){
		this.owner = owner;
	}
	@Override
	public void run() {
		if (AppTools.getPromptFlag() == 1) {
			new ExitDialog(owner.activity).show();
		}

	}

}
