/*
 * Checks the three-tab bottom bar. The checked tab gets its selected icon and yellow text, and the
 * other tabs get default icons and gray text. A tap checks its tab and reports the index once, and
 * a second tap on the checked tab reports nothing. setChecked changes the tabs without reporting
 * and ignores indexes out of range.
 */
package com.evritor.workform.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
public class NavViewTest {

    private static void assertTab(TextView tab, int icon, int color) {
        // Index 1 of getCompoundDrawables is the top drawable, where each tab carries its icon.
        assertEquals(icon, shadowOf(tab.getCompoundDrawables()[1]).getCreatedFromResId());
        assertEquals(tab.getResources().getColor(color), tab.getCurrentTextColor());
    }

    @Test
    public void tapChecksOneTabAndReportsItOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NavView nav = new NavView(activity);
        activity.setContentView(nav);
        final List<Integer> reported = new ArrayList<>();
        nav.setOnNavCheckedListener(new NavView.OnNavCheckedListener() {
            @Override
            public void OnNavChecked(int index) {
                reported.add(index);
            }
        });
        TextView message = nav.findViewById(R.id.tv_home_message);
        TextView ticket = nav.findViewById(R.id.tv_home_ticket);
        TextView person = nav.findViewById(R.id.tv_home_person);
        // Before any tap, the message tab is the checked one.
        assertTab(message, R.drawable.btn_messages_select, R.color.theme_yellow);
        assertTab(ticket, R.drawable.btn_workorder_default, R.color.theme_gray);

        ticket.performClick();
        // The second tap hits the already checked tab, so it must not report again.
        ticket.performClick();
        assertTab(ticket, R.drawable.btn_workorder_select, R.color.theme_yellow);
        assertTab(message, R.drawable.btn_messages_default, R.color.theme_gray);
        assertEquals(Arrays.asList(NavView.NAV_WORKORDER), reported);

        nav.setChecked(NavView.NAV_PERSONAL);
        // Indexes 5 and -1 are out of range, so the personal tab stays checked.
        nav.setChecked(5);
        nav.setChecked(-1);
        assertTab(person, R.drawable.btn_personal_select, R.color.theme_yellow);
        assertTab(ticket, R.drawable.btn_workorder_default, R.color.theme_gray);
        // setChecked never reports, so only the first tap's entry is in the list.
        assertEquals(1, reported.size());
    }
}
