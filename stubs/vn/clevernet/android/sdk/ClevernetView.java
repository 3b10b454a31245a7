/* Stand-in for the Clevernet SDK's banner view: a plain View; LoadAd reads the listener's advertising id and reports loaded. */
package vn.clevernet.android.sdk;

import android.content.Context;
import android.view.View;

public class ClevernetView extends View {
	static String age;
	static String gender;
	private ClevernetViewCallbackListener listener;
	private String advertisingId;

	public ClevernetView(Context context) {
		super(context);
	}

	public static void setAge(String age) {
		ClevernetView.age = age;
	}

	public static void setGender(String gender) {
		ClevernetView.gender = gender;
	}

	public void setCleverNetViewCallbackListener(ClevernetViewCallbackListener listener) {
		this.listener = listener;
	}

	public void LoadAd(boolean show) {
		if (listener == null)
			return;
		advertisingId = listener.getAdvertisingId();
		setVisibility(show ? VISIBLE : INVISIBLE);
		listener.onLoaded(true, this);
	}

	public interface ClevernetViewCallbackListener {
		void onAdClicked();

		void onApplicationPause();

		void onApplicationResume();

		void onError(Exception error);

		void onIllegalHttpStatusCode(int statusCode, String message);

		void onLoaded(boolean loaded, ClevernetView view);

		String getAdvertisingId();
	}
}
