/* Stand-in for Google Mobile Ads' interstitial: a load succeeds at once; show opens the ad activity, which closes at once. */
package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;

public class InterstitialAd {
	private final Context context;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		if (listener != null)
			listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		context.startActivity(new Intent(context, AdActivity.class));
		if (listener != null) {
			listener.onAdOpened();
			listener.onAdClosed();
		}
	}
}
