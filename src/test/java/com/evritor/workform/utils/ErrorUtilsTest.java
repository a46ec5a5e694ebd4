/*
 * Checks how ErrorUtils builds toast text. A detail code is added in parentheses after the
 * message, while an empty or null detail adds nothing. The message can come from a string or a
 * string resource, the duration follows the method name, and a null context shows no toast.
 */
package com.evritor.workform.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.Toast;

import com.evritor.workform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ErrorUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void assertToast(String text, int duration) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        assertEquals(duration, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void toastsAppendDetailAndReadStringResources() {
        ErrorUtils.showToastLong(context, "提交失败", "E01");
        assertToast("提交失败 (E01)", Toast.LENGTH_LONG);
        // An empty detail leaves just the message, with no trailing space or parentheses.
        ErrorUtils.showToastShort(context, "提交失败", "");
        assertToast("提交失败", Toast.LENGTH_SHORT);
        ErrorUtils.showToastLong(context, R.string.info_retry, null);
        assertToast("重试", Toast.LENGTH_LONG);
        ErrorUtils.showToastShort(context, R.string.info_retry, "E02");
        assertToast("重试 (E02)", Toast.LENGTH_SHORT);

        // The two-argument form returns the toast it showed; with a null context it returns null
        // instead.
        Toast toast = ErrorUtils.showToastLong(context, R.string.error_network);
        assertSame(toast, ShadowToast.getLatestToast());
        assertToast(context.getString(R.string.error_network), Toast.LENGTH_LONG);
    }

    @Test
    public void nullContextShowsNothing() {
        ErrorUtils.showToastLong(null, "提交失败", "E01");
        ErrorUtils.showToastShort(null, R.string.info_retry, "E01");
        assertNull(ErrorUtils.showToastLong(null, R.string.info_retry));
        // None of the three null-context calls put a toast on screen.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
