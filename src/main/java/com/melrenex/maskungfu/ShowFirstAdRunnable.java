package com.melrenex.maskungfu;

/**
 * Shows alternateInterstitialAd. showFirstAd posts this to the UI thread.
 */
class ShowFirstAdRunnable implements Runnable {
	final GameActivity activity;

	ShowFirstAdRunnable(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.alternateInterstitialAd.showAd();
	}
}
