/*
 * Keeps the chosen environment index in the private "config" preferences file and checks whether
 * the device has a connected network. getConfig and setConfig share that file through
 * getPreferences, so a value written by setConfig is what getConfig returns afterwards.
 */
package com.evritor.workform.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {
    private static final String PREFS_NAME = "config";
    private static final String KEY_ENV = "env";

    /**
     * The environment index stored by setConfig, or ConfigUtils.ENV_DEFAULT while none is stored.
     */
    public static int getConfig(Context context) {
        return getPreferences(context).getInt(KEY_ENV, ConfigUtils.ENV_DEFAULT);
    }

    public static void setConfig(Context context, int type) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a getConfig right after this already sees the new index.
        getPreferences(context).edit().putInt(KEY_ENV, type).apply();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as not connected.
        return info != null && info.isConnected();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
