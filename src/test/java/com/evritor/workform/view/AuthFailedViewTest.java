/*
 * Checks the authentication banner's two states. showUnAuth shows a prompt with an authenticate
 * button, showAuthFailed shows the given reason with a re-authenticate button, and hide removes
 * the banner from the layout. In both states a button click reports onAuthClick(true).
 */
package com.evritor.workform.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evritor.workform.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthFailedViewTest {

    @Test
    public void bannerShowsStateAndAsksToReAuth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AuthFailedView banner = new AuthFailedView(activity);
        activity.setContentView(banner);
        final List<Boolean> clicks = new ArrayList<>();
        banner.setOnAuthClickListener(new AuthFailedView.OnAuthClickListener() {
            @Override
            public void onAuthClick(boolean isReAuth) {
                clicks.add(isReAuth);
            }
        });
        TextView info = banner.findViewById(R.id.tv_info);
        Button ok = banner.findViewById(R.id.tv_ok);

        // Hiding first shows that showUnAuth makes the banner visible again instead of relying on
        // its initial state.
        banner.hide();
        banner.showUnAuth();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(info.getText().toString().startsWith("亲，您还没有认证呢"));
        assertEquals("马上认证", ok.getText().toString());
        ok.performClick();

        banner.showAuthFailed("证件信息不符");
        assertEquals("证件信息不符", info.getText().toString());
        assertEquals("重新认证", ok.getText().toString());
        ok.performClick();
        // Both states pass true, so the flag alone does not tell the listener which state was
        // clicked.
        assertEquals(Arrays.asList(true, true), clicks);

        banner.hide();
        // GONE rather than INVISIBLE, so the hidden banner takes no space.
        assertEquals(View.GONE, banner.getVisibility());
    }
}
