/*
 * Statistics hooks for activity and page lifecycle; every method body is empty, so calls have no
 * effect.
 */
package com.evritor.workform.utils;

import android.app.Activity;

public class StatUtils {
	private static final boolean ENABLE = ConfigUtils.STAT_ENABLE;

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onPageStart(Activity activity, String pageName) {
	}

	public static void onPageEnd(Activity activity, String pageName) {
	}
}
