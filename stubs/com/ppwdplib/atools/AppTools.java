/* Stand-in for the ppwdplib ad configuration library's AppTools: keeps its values in static fields. */
package com.ppwdplib.atools;

import android.content.Context;

public class AppTools {
	/** The ad position setting, null until the configuration service gives one. */
	public static String setting;
	public static int promptFlag;
	static String packageName;

	public static void init(Context context, String appId, String appName, String store, String prefix) {
		packageName = context.getPackageName();
	}

	public static String getSetting() {
		return setting;
	}

	public static int getPromptFlag() {
		return promptFlag;
	}
}
