/*
 * Opens a hidden run-environment picker after repeated calls. changeConfig counts calls in a
 * static counter shared by all callers. Every fifth call shows a single-choice dialog, and the
 * chosen index is applied through ConfigUtils.initConfig and handed to Utils.setConfig.
 */
package com.evritor.workform.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ChangeConfigUtil {
    private static final String TAG = "ChangeConfigUtil";
    private static int clickCount = 0;
    private static final int TRIGGER_COUNT = 5;

    public static void changeConfig(final Context context) {
        clickCount++;
        // Calls 1 to 4 do nothing. Call 5 gives 5 % 5 == 0, so it resets the count to 0 and shows
        // the dialog.
        if (clickCount % TRIGGER_COUNT == 0) {
            clickCount = 0;
            showChangeConfigDailog(context, true);
        }
    }

    private static void showChangeConfigDailog(final Context context, boolean cancelable) {
        final int type = Utils.getConfig(context);
        new AlertDialog.Builder(context)
                .setTitle("请选择运行环境")
                .setSingleChoiceItems(ConfigUtils.SUPPORT_ENV, type, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ConfigUtils.initConfig(which);
                        Utils.setConfig(context, which);
                        dialog.dismiss();
                        LogUtils.e(TAG,"切换到" + ConfigUtils.SUPPORT_ENV[which]);
                    }
                })
                .setCancelable(cancelable)
                .show();
    }
}
