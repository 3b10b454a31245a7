/*
 * Loads one interstitial at construction, from AdMob or Adflex depending on a type number read
 * from AdConfig, and shows it on demand at most once per 10-second window. The AdMob path wires
 * AdmobListener, which reloads the ad after it closes and logs load results through logMessage.
 * The Adflex path wires AdflexListener. Only types 2 and 10 load anything, and showAd switches on
 * the same networkType to pick which ad to show.
 */
package com.melrenex.maskungfu.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ppwdplib.atools.AdConfig;

import vn.adflex.ads.AdsListener;
import vn.adflex.ads.AdsRequest;
import vn.adflex.ads.InterstitialAds;

public class InterstitialManager {

    /**
     * These are constant variables, so the switch statements can use them as case labels. Only
     * admobType and adflexType are acted on.
     */
    public final int adType1 =   1;
    public final int admobType = 2;
    public final int adType3 =   3;
    public final int adType4 =   4;
    public final int adType5 =   5;
    public final int adType6 =   6;
    public final int adType7 =   7;
    public final int adType8 =   8;
    public final int adType9 =   9;
    public final int adflexType = 10;


    Activity activity;
    int networkType;
    // adflex ad
    InterstitialAds adflexInterstitial;
    InterstitialAd interstitialAd;

    public AdsListener adflexListener;
    public AdListener admobListener;

    /**
     * Chooses which AdConfig key supplies the network type.
     */
    boolean alternate = false;
    /**
     * Time of the last showAd call, whether or not it showed anything; the starting value 0 lets
     * the first call pass.
     */
    private long lastShowMillis = 0;

    public InterstitialManager(Activity activity, boolean alternate){

        adflexListener = new AdflexListener(this);
        admobListener = new AdmobListener(this);

        this.activity = activity;
        this.alternate = alternate;
        lastShowMillis = 0;
        String strType;
        if (alternate == false)
            strType = AdConfig.getInterstitialType();
        else
            strType = AdConfig.getAlternateInterstitialType();
        try {
            networkType = Integer.parseInt(strType);
        } catch (NumberFormatException ex) {
            // A missing or non-numeric type becomes -1. That matches no case, so nothing loads and
            // showAd never shows anything.
            networkType = -1;
        }

        switch (networkType) {
            case admobType:
                loadAdmobAd();
                break;
            case adflexType:
                loadAdflexAd();
                break;
            default:
                break;
        }
    }

    /**
     * Called by AdmobListener after an ad closes. It requests a new AdMob ad only if one was
     * created, so an Adflex interstitial is never reloaded here.
     */
    final void reloadAd () {
        if (interstitialAd != null) {
            AdRequest adRequest = new AdRequest.Builder().
                    addTestDevice(AdRequest.DEVICE_ID_EMULATOR).
                    build();
            interstitialAd.loadAd(adRequest);
        }
    }

    private void loadAdflexAd() {
        adflexInterstitial = new InterstitialAds(activity);
        adflexInterstitial.setAdsListener(adflexListener);
        adflexInterstitial.loadAds(new AdsRequest());

    }

    private void loadAdmobAd() {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.setAdListener(admobListener);
        AdRequest adRequest = new AdRequest.Builder().
                addTestDevice(AdRequest.DEVICE_ID_EMULATOR).
                build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Shows the loaded ad only if more than 10 seconds have passed since the previous call.
     * Because skipped calls also update lastShowMillis, the window restarts on every call. With
     * calls at 0 s, 5 s, 12 s and 23 s, only the first and the last can show. A call that passes
     * the check but finds no ready ad still uses up the window.
     */
    public void showAd () {
        long now = System.currentTimeMillis();
        // only show when more than 10 seconds passed since the last call
        if (now - lastShowMillis > 10000) {
            lastShowMillis = now;
            //show
            switch (networkType) {
                case admobType:
                    if (interstitialAd != null && interstitialAd.isLoaded())
                        interstitialAd.show();
                    break;
                case adflexType:
                    if (adflexInterstitial != null && adflexInterstitial.isReady())
                        adflexInterstitial.show();
                    break;
            }
        } else {
            lastShowMillis = now;
        }
    }

    /**
     * Prints to standard output; AdmobListener uses it to report load results.
     */
    public void logMessage (String message) {
        System.out.println(message);
    }

}
