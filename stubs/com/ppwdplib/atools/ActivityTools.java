/* Stand-in for the ppwdplib ad configuration library's ActivityTools: keeps what it is given and decodes nothing. */
package com.ppwdplib.atools;

import android.app.Activity;

public class ActivityTools {
	public static Activity activity;
	public static String key;

	public static void attach(Activity activity, String key) {
		ActivityTools.activity = activity;
		ActivityTools.key = key;
	}
}
