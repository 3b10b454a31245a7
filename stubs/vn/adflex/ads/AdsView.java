/* Stand-in for the Adflex SDK's banner view: a plain View that fetches nothing. */
package vn.adflex.ads;

import android.content.Context;
import android.view.View;

public class AdsView extends View implements Ads {
	public AdsView(Context context) {
		super(context);
	}

	public void loadAds(AdsRequest request) {
		setMinimumHeight(50);
	}
}
