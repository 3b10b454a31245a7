/*
 * Destroys the activity's banner ads; onDestroy posts it to the UI thread.
 */
package com.melrenex.maskungfu;

class HideAdRunnable implements Runnable {
	final GameActivity activity;

	HideAdRunnable(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.adManager.destroyAds();
	}
}
