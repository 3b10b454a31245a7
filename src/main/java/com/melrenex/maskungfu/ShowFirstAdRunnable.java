package com.melrenex.maskungfu;

/**
 * Shows bannerAd. showFirstAd posts this to the UI thread.
 */
class ShowFirstAdRunnable implements Runnable {
	final GameActivity activity;

	ShowFirstAdRunnable(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.bannerAd.showAd();
	}
}
