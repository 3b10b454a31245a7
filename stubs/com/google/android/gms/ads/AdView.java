/* Stand-in for Google Mobile Ads' banner view: a plain View that takes the banner's size and fetches nothing. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public AdSize getAdSize() {
		return adSize;
	}

	public void loadAd(AdRequest request) {
		setMinimumWidth(adSize.getWidth());
		setMinimumHeight(adSize.getHeight());
	}

	public void destroy() {
		setVisibility(GONE);
	}
}
