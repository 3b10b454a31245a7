/* Stand-in for the ppwdplib ad configuration library's AdConfig: plain defaults in static fields. */
package com.ppwdplib.atools;

public class AdConfig {
	public static int bannerType = 2;
	public static String interstitialType = "2";
	public static String alternateInterstitialType = "10";
	public static int dialogMode;
	public static String dialogMessage = "Do you want to leave the game?";
	public static String storeUrl;

	public static int getBannerType() {
		return bannerType;
	}

	public static String getInterstitialType() {
		return interstitialType;
	}

	public static String getAlternateInterstitialType() {
		return alternateInterstitialType;
	}

	public static int getDialogMode() {
		return dialogMode;
	}

	public static String getDialogMessage() {
		return dialogMessage;
	}

	public static String getStoreUrl() {
		return storeUrl != null ? storeUrl : "market://details?id=" + AppTools.packageName;
	}
}
