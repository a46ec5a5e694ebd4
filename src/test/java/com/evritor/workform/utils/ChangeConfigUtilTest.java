/*
 * Checks the hidden environment switch: changeConfig opens a picker only on every fifth call, the
 * picker lists ConfigUtils.SUPPORT_ENV with the current environment checked, and a choice closes
 * it, stores the index and rebuilds the endpoints. The click counter and the endpoints are both
 * static, so they are reset after each test.
 */
package com.evritor.workform.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ChangeConfigUtilTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void resetStaticState() throws Exception {
        // clickCount is private and static, so it is zeroed by reflection; without this, calls
        // left over from one test would count toward the next test's fifth call.
        Field clickCount = ChangeConfigUtil.class.getDeclaredField("clickCount");
        clickCount.setAccessible(true);
        clickCount.setInt(null, 0);
        ConfigUtils.initConfig(ConfigUtils.ENV_DEFAULT);
    }

    /** Four calls leave the latest dialog as it was; the fifth opens a new picker. */
    private AlertDialog openPicker(AlertDialog previous) {
        for (int i = 0; i < 4; i++) {
            ChangeConfigUtil.changeConfig(activity);
            // None of the first four calls may open a dialog, so the latest one stays whatever was
            // there before (null at first).
            assertSame(previous, ShadowAlertDialog.getLatestAlertDialog());
        }
        ChangeConfigUtil.changeConfig(activity);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void fifthCallOpensPickerAndChoiceSwitchesEnvironment() {
        AlertDialog dialog = openPicker(null);
        ShadowAlertDialog picker = shadowOf(dialog);
        assertEquals("请选择运行环境", picker.getTitle().toString());
        assertArrayEquals(ConfigUtils.SUPPORT_ENV, picker.getItems());
        // With nothing stored the checked row is 1, whose passport endpoint uses wss.
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        assertEquals("wss://app-server.example:9080/CommonService/PassportConnector", ConfigUtils.SERVER_PASSPORT);

        picker.clickOnItem(0);
        assertFalse(dialog.isShowing());
        assertEquals(0, Utils.getConfig(activity));
        assertEquals("https://app-server.example:8443/CommonService/PassportConnector", ConfigUtils.SERVER_PASSPORT);
        // The count starts again once the picker opens: five more calls reopen it, now with row 0
        // checked.
        assertEquals(0, openPicker(dialog).getListView().getCheckedItemPosition());
    }
}
