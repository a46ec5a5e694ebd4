/*
 * Forwards error messages to Android's log only when ConfigUtils.LOG_ENABLE allows it.
 */
package com.evritor.workform.utils;

import android.util.Log;

public class LogUtils {
    private static final boolean DEBUG = ConfigUtils.LOG_ENABLE;

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, msg);
        }
    }
}
