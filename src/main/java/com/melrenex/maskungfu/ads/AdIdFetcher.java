/*
 * Looks up the device's advertising ID off the main thread and stores it in the owning BannerAds.
 * The Clevernet listener later hands that ID to the Clevernet SDK. getAdvertisingIdInfo blocks, so
 * it runs on the thread the BannerAds constructor starts.
 */
package com.melrenex.maskungfu.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

class AdIdFetcher implements Runnable {

    final BannerAds bannerAds;
    private final Activity activity;

    AdIdFetcher(BannerAds bannerAds, Activity activity) {
        this.bannerAds = bannerAds;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext());
            bannerAds.advertisingId = adInfo.getId();
            Log.d("Ads", bannerAds.advertisingId.toString());

        } catch (Exception ex) {
            // Any failure is only logged, so advertisingId stays null.
            Log.d("Ads", ex.getMessage());
        }
    }
}
