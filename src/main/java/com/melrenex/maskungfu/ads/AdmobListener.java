/*
 * Reacts to AdMob interstitial events for its InterstitialManager. When an ad closes it triggers a
 * reload, so the next showAd call can find a loaded ad. Load results are printed through the
 * manager's logMessage.
 */
package com.melrenex.maskungfu.ads;

import com.google.android.gms.ads.AdListener;

class AdmobListener extends AdListener {
    final InterstitialManager owner;

    AdmobListener(InterstitialManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        this.owner.reloadAd();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        //show log
        owner.logMessage("Load bi loi errorCode : " + errorCode);
    }

    @Override
    public void onAdLoaded() {
        //show log
        owner.logMessage("Load thanh cong !!!!!!!!1");
    }
}
