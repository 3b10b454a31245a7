/*
 * Receives Adflex interstitial callbacks for an InterstitialManager, which registers it on its
 * Adflex interstitial. Every callback body is empty, so load, failure, open, close and leave
 * events cause no reload or logging.
 */
package com.melrenex.maskungfu.ads;

import vn.adflex.ads.Ads;
import vn.adflex.ads.AdsListener;
import vn.adflex.ads.ErrorCode;

class AdflexListener implements AdsListener {

    final InterstitialManager owner;

    AdflexListener(InterstitialManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdsClosed(Ads ads) {
    }

    @Override
    public void onAdsFailedToLoad(Ads ads, ErrorCode code) {
    }

    @Override
    public void onAdsLoaded(Ads ads) {
    }

    @Override
    public void onAdsOpened(Ads ads) {
    }

    @Override
    public void onLeaveApplication(Ads ads) {
    }

}
