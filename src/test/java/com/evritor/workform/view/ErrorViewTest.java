/*
 * Checks the placeholder view shown on an empty or failed screen. While online, show uses the
 * empty picture and the setHint text, adding a button only when the button label is non-empty;
 * that button reports onEmpty. While offline, show ignores the hint and shows the network-error
 * picture, the network error text and a retry button that reports onNetworkError. showError shows
 * the failure picture with a message and an optional button, which also reports onNetworkError.
 * setUp builds the view, records which callback fires and finds the three children.
 */
package com.evritor.workform.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritor.workform.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorViewTest {
    private Activity activity;
    private ErrorView view;
    private ImageView image;
    private TextView hint;
    private Button button;
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ErrorView(activity);
        activity.setContentView(view);
        view.setOnErrorClickListener(new ErrorView.OnErrorClickListener() {
            @Override
            public void onEmpty() {
                clicks.add("empty");
            }

            @Override
            public void onNetworkError() {
                clicks.add("network");
            }
        });
        image = view.findViewById(R.id.iv_hint);
        hint = view.findViewById(R.id.tv_hint);
        button = view.findViewById(R.id.btn_hint);
    }

    /**
     * The button is clicked whenever a label is expected, so each such call adds one entry to
     * clicks and a null label adds none; the final list checks count these clicks.
     */
    private void assertShown(int picture, String text, String buttonText) {
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(text, hint.getText().toString());
        if (buttonText == null) {
            assertEquals(View.GONE, button.getVisibility());
        } else {
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals(buttonText, button.getText().toString());
            button.performClick();
        }
    }

    @Test
    public void onlineShowsHintAndLinkThatReportsEmpty() {
        // Hiding first shows that show makes the view visible again.
        view.hide();
        view.setHint("暂无工单", "刷新");
        view.show();
        assertShown(R.drawable.pic_empty, "暂无工单", "刷新");
        view.setHint("暂无工单", "");
        view.show();
        // The empty label hides the button, so only the first show led to a click.
        assertShown(R.drawable.pic_empty, "暂无工单", null);
        assertEquals(Arrays.asList("empty"), clicks);
    }

    @Test
    public void offlineShowsRetryThatReportsNetworkError() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the device counts as offline, so show takes the network-error
        // branch even though a hint was set.
        shadowOf(manager).setActiveNetworkInfo(null);
        view.setHint("暂无工单", "");
        view.show();
        assertShown(R.drawable.pic_networkanomaly, activity.getString(R.string.error_network),
                activity.getString(R.string.info_retry));
        assertEquals(Arrays.asList("network"), clicks);
    }

    @Test
    public void showErrorButtonReportsNetworkError() {
        view.showError("账号已停用");
        // The one-argument showError has no button.
        assertShown(R.drawable.acc_failure, "账号已停用", null);
        view.showError("加载失败", "再试一次");
        assertShown(R.drawable.acc_failure, "加载失败", "再试一次");
        assertEquals(Arrays.asList("network"), clicks);
    }
}
