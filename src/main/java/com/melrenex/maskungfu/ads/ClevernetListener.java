/*
 * Implements Clevernet's banner callbacks for BannerAds. Every event callback has an empty body.
 * Its one working method supplies the advertising ID that the AdIdFetcher thread stored in
 * BannerAds.
 */
package com.melrenex.maskungfu.ads;

import vn.clevernet.android.sdk.ClevernetView;
import vn.clevernet.android.sdk.ClevernetView.ClevernetViewCallbackListener;

class ClevernetListener implements ClevernetViewCallbackListener {

    final BannerAds bannerAds;

    ClevernetListener(BannerAds bannerAds) {
        this.bannerAds = bannerAds;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onApplicationPause() {

    }

    @Override
    public void onApplicationResume() {

    }

    @Override
    public void onError(Exception error) {

    }

    @Override
    public void onIllegalHttpStatusCode(int statusCode, String message) {

    }

    @Override
    public void onLoaded(boolean loaded, ClevernetView view) {

    }

    /**
     * Returns null until the background lookup finishes, or if that lookup failed.
     */
    @Override
    public String getAdvertisingId() {
        return bannerAds.advertisingId;
    }

}
