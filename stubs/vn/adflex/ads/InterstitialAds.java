/* Stand-in for the Adflex SDK's interstitial: a load succeeds at once; show opens and closes it. */
package vn.adflex.ads;

import android.content.Context;

public class InterstitialAds implements Ads {
	private AdsListener listener;
	private boolean ready;

	public InterstitialAds(Context context) {
	}

	public void setAdsListener(AdsListener listener) {
		this.listener = listener;
	}

	public void loadAds(AdsRequest request) {
		ready = true;
		if (listener != null)
			listener.onAdsLoaded(this);
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		if (!ready)
			return;
		ready = false;
		if (listener != null) {
			listener.onAdsOpened(this);
			listener.onAdsClosed(this);
		}
	}
}
