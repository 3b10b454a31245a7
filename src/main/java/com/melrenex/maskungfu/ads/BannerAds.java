/*
 * Picks a banner network from AdConfig, builds that network's banner view and lays it over the
 * activity inside a full-screen RelativeLayout. The caller's strings set the banner's position and
 * opacity. The constructor also starts an AdIdFetcher thread whose result lands in advertisingId,
 * which ClevernetListener reports to Clevernet. Each show method first clears the previous
 * layout's children, then addToLayout creates a new layout and stores it in adLayout. As a result,
 * removeBannerViews and destroyAds act only on the most recent layout.
 */
package com.melrenex.maskungfu.ads;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ppwdplib.atools.AdConfig;

import vn.adflex.ads.AdsRequest;
import vn.adflex.ads.AdsView;
import vn.clevernet.android.sdk.ClevernetView;
import vn.clevernet.android.sdk.ClevernetView.ClevernetViewCallbackListener;

public class BannerAds {

    private Activity activity = null;
    private AdView admobView;
    /**
     * Written by the AdIdFetcher thread and read by ClevernetListener; null until that lookup
     * succeeds.
     */
    String advertisingId;
    RelativeLayout adLayout;

    ClevernetViewCallbackListener clevernetListener;

    public BannerAds(Activity activity, String advPos, String opacity) {

        this.activity = activity;
        new Thread(new AdIdFetcher(this, activity)).start();

        clevernetListener = new ClevernetListener(this);

        try {
            String pos, placement;
            // A non-numeric advPos throws here and the empty catch below swallows it, so no banner
            // is created.
            int ipos = Integer.parseInt(advPos);
            // Values below 4 give "1" (top) and all others "0" (bottom); for example 3 gives top
            // and 5 gives bottom.
            if (ipos < 4)
                pos = "1";
            else
                pos = "0";

            // The remainder picks the horizontal placement: 0 gives "2" (right), 1 gives "1"
            // (left) and 2 gives "0" (centre). So 5 gives bottom centre and 3 gives top right. A
            // negative value leaves a negative remainder, falls to the default "", and addToLayout
            // then aligns right.
            switch (ipos % 3) {
                case 0:
                    placement = "2";
                    break;
                case 1:
                    placement = "1";
                    break;
                case 2:
                    placement = "0";
                    break;
                default:
                    placement = "";
                    break;
            }

            // 1 = Clevernet, 2 = AdMob, 10 = Adflex
            switch (AdConfig.getBannerType()) {
                case 1:
                    showClevernetBanner(pos, placement, opacity);
                    break;
                case 2:
                    showAdmobBanner(pos, placement, opacity);
                    break;
                case 10:
                    showAdflexBanner(pos, placement, opacity);
                    break;
                // Any unrecognised banner type falls back to AdMob.
                default:
                    showAdmobBanner(pos, placement, opacity);
            }
        } catch (Exception ex) {
        }


    }

    /**
     * Wraps the banner in a new RelativeLayout and aligns it by position ("1" top, else bottom)
     * and placement ("0" centre, "1" left, else right). It then applies the opacity and adds the
     * layout on top of the activity's content. Returns the layout, or null if any step throws; the
     * show methods ignore the return value.
     */
    private RelativeLayout addToLayout(View view, String position, String placement, String opacity){
        RelativeLayout relative = null;
        try {
            adLayout = new RelativeLayout(activity);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            if (position.equals("1"))
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            else
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            if (placement.equals("0"))
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            else
            if (placement.equals("1"))
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            else
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            adLayout.addView(view, layoutParams);
            // An unparsable opacity string keeps the banner fully opaque.
            float alpha = 1;
            try {
                alpha = Float.valueOf(opacity);
            } catch (NumberFormatException ex) {
            }
            // View.setAlpha exists only from API 11. Older versions get a zero-length
            // AlphaAnimation whose fillAfter keeps the alpha applied after it ends.
            if (Build.VERSION.SDK_INT > 10) {
                adLayout.setAlpha(alpha);
            } else {
                final AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
                animation.setDuration(0);
                animation.setFillAfter(true);

                adLayout.startAnimation(animation);
            }
            // The MATCH_PARENT layout covers the whole window, so the alignment rules act relative
            // to the screen.
            activity.addContentView(adLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            relative = adLayout;
        } catch (Exception ex){

        }
        return relative;
    }

    private void showAdmobBanner(String position, String placement, String opacity){
        removeBannerViews();
        admobView = new AdView(activity);

        admobView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        admobView.setAdSize(AdSize.BANNER);
        addToLayout(admobView, position, placement, opacity);

        AdRequest request = new AdRequest.Builder().build();

        admobView.loadAd(request);

        // Prints the height of the banner size in dp.
        System.out.println("chieu cao quang cao la : " + admobView.getAdSize().getHeight());
    }

    private void showClevernetBanner(String position, String placement, String opacity){
        removeBannerViews();

        // Age and gender targeting are set statically on ClevernetView before the view is created.
        ClevernetView.setAge("15-30");
        ClevernetView.setGender("M");
        ClevernetView clevernetview = new ClevernetView(activity);
        clevernetview.setCleverNetViewCallbackListener(clevernetListener);
        clevernetview.LoadAd(true);

        addToLayout(clevernetview, position, placement, opacity);
    }

    /**
     * Releases the AdMob view when one was created, then clears the current layout's children.
     * Clevernet and Adflex views are only removed, not destroyed.
     */
    public void destroyAds() {

        if (admobView != null) {
            admobView.destroy();
        }

        removeBannerViews();
    }

    public void showAdflexBanner(String position, String placement, String opacity) {
        removeBannerViews();
        AdsView adflexView = new AdsView(activity);
        addToLayout(adflexView, position, placement, opacity);
        adflexView.loadAds(new AdsRequest());
    }

    /**
     * Only the children of the most recent layout are removed; the empty layout itself stays
     * attached to the activity.
     */
    public void removeBannerViews(){
        if (adLayout != null)
            adLayout.removeAllViewsInLayout();
    }
}
