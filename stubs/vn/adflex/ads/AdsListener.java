/* Stand-in for the Adflex SDK's AdsListener. */
package vn.adflex.ads;

public interface AdsListener {
	void onAdsClosed(Ads ads);

	void onAdsFailedToLoad(Ads ads, ErrorCode code);

	void onAdsLoaded(Ads ads);

	void onAdsOpened(Ads ads);

	void onLeaveApplication(Ads ads);
}
