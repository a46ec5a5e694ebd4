/*
 * Shows error toasts on the application context, appending a detail code in parentheses when
 * ERROR_ENABLE is on. The resource-id overloads resolve the string and delegate to the text
 * versions.
 */
package com.evritor.workform.utils;

import android.content.Context;
import android.widget.Toast;

public class ErrorUtils {
	private static final boolean DEBUG = ConfigUtils.ERROR_ENABLE;

	/**
	 * For example, getMessage("Failed", "E12") returns "Failed (E12)".
	 */
	public static String getMessage(String msg, String sub) {
		return msg + " (" + sub + ")";
	}

	public static void showToastLong(Context context, String msg, String sub) {
		if (context != null) {
			// A null or empty sub, or DEBUG off, shows msg alone; a null context skips the toast
			// entirely.
			if (DEBUG && sub != null && !sub.equals("")) {
				msg = getMessage(msg, sub);
			}
			Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
		}
	}

	public static void showToastShort(Context context, String msg, String sub) {
		if (context != null) {
			if (DEBUG && sub != null && !sub.equals("")) {
				msg = getMessage(msg, sub);
			}
			Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
		}
	}

	public static void showToastLong(Context context, int msg, String sub) {
		if (context != null) {
			String message = context.getResources().getString(msg);
			showToastLong(context, message, sub);
		}
	}

	public static void showToastShort(Context context, int msg, String sub) {
		if (context != null) {
			String message = context.getResources().getString(msg);
			showToastShort(context, message, sub);
		}
	}

	/**
	 * Unlike the other overloads, this takes no sub and returns the shown Toast, or null when
	 * context is null.
	 */
	public static Toast showToastLong(Context context, int msg) {
		if (context == null) {
			return null;
		}

		Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG);
		toast.show();
		return toast;
	}
}
