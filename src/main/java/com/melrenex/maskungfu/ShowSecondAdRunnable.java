/*
 * Shows the activity's interstitialAd; showSecondAd posts it to the UI thread.
 */
package com.melrenex.maskungfu;

class ShowSecondAdRunnable implements Runnable {
	final GameActivity activity;

	ShowSecondAdRunnable(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.interstitialAd.showAd();
	}
}
