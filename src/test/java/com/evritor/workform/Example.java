/*
 * Plays the part of an app screen inside a Robolectric activity and prints what each library piece
 * produces. It loads the stored environment, stacks the authentication banner, the placeholder and
 * the bottom bar into one layout, and wires listeners that print each callback. Clicks then go
 * through the real views, five changeConfig calls open the environment picker, and choosing a row
 * switches the endpoints. A toast and the new-ticket sound follow, both read back through
 * Robolectric shadows.
 */
package com.evritor.workform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.SoundPool;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritor.workform.utils.ChangeConfigUtil;
import com.evritor.workform.utils.ConfigUtils;
import com.evritor.workform.utils.ErrorUtils;
import com.evritor.workform.utils.SoundUtils;
import com.evritor.workform.utils.Utils;
import com.evritor.workform.view.AuthFailedView;
import com.evritor.workform.view.ErrorView;
import com.evritor.workform.view.NavView;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The example, not a test: it plays an app screen's part and prints what the library gives.
 * Run it with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void run() throws Exception {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The endpoints are static fields, so they must be rebuilt from the stored index before
        // anything reads them; with nothing stored the index is ConfigUtils.ENV_DEFAULT.
        ConfigUtils.initConfig(Utils.getConfig(activity));
        System.out.println("环境: " + ConfigUtils.SUPPORT_ENV[Utils.getConfig(activity)] + ", SERVER_LOGIN = " + ConfigUtils.SERVER_LOGIN);

        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        AuthFailedView banner = new AuthFailedView(activity);
        ErrorView placeholder = new ErrorView(activity);
        NavView nav = new NavView(activity);
        screen.addView(banner);
        screen.addView(placeholder);
        screen.addView(nav);
        // The findViewById calls below search the activity, so the views must be its content
        // first.
        activity.setContentView(screen);

        banner.setOnAuthClickListener(new AuthFailedView.OnAuthClickListener() {
            @Override
            public void onAuthClick(boolean isReAuth) {
                System.out.println("认证横幅的按钮: onAuthClick(" + isReAuth + ")");
            }
        });
        placeholder.setOnErrorClickListener(new ErrorView.OnErrorClickListener() {
            @Override
            public void onEmpty() {
                System.out.println("占位图的按钮: onEmpty()");
            }

            @Override
            public void onNetworkError() {
                System.out.println("占位图的按钮: onNetworkError()");
            }
        });
        nav.setOnNavCheckedListener(new NavView.OnNavCheckedListener() {
            @Override
            public void OnNavChecked(int index) {
                System.out.println("底部栏: OnNavChecked(" + index + ")");
            }
        });
        // showUnAuth fills the banner's prompt and button; a non-empty second argument to setHint
        // makes the placeholder show a button while online.
        banner.showUnAuth();
        placeholder.setHint("暂无工单", "刷新");
        placeholder.show();
        // The sound pool must be set up here before playSound is called further down.
        SoundUtils.getInstance().init(activity);
        System.out.println("认证横幅: " + text(activity, R.id.tv_info).replace('\n', ' ') + " [" + text(activity, R.id.tv_ok) + "]");
        System.out.println("占位图: " + text(activity, R.id.tv_hint) + " [" + text(activity, R.id.btn_hint) + "]");

        // The ticket tab reports its index to OnNavChecked, the placeholder button reports onEmpty
        // while online, and the banner button reports onAuthClick(true).
        activity.findViewById(R.id.tv_home_ticket).performClick();
        activity.findViewById(R.id.btn_hint).performClick();
        activity.findViewById(R.id.tv_ok).performClick();

        // Only the fifth call opens the environment picker; the first four open nothing.
        for (int i = 0; i < 5; i++) {
            ChangeConfigUtil.changeConfig(activity);
        }
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("环境选择: " + shadowOf(picker).getTitle() + " " + Arrays.toString(shadowOf(picker).getItems()));
        // Choosing row 0 stores index 0 where Utils.getConfig reads it and rebuilds the endpoints,
        // so the next line prints the new environment.
        shadowOf(picker).clickOnItem(0);
        System.out.println("切换后: " + ConfigUtils.SUPPORT_ENV[Utils.getConfig(activity)] + ", SERVER_PASSPORT = " + ConfigUtils.SERVER_PASSPORT);

        // The detail is added in parentheses, so the toast reads "提交失败 (E01)".
        ErrorUtils.showToastLong(activity, "提交失败", "E01");
        System.out.println("提示: " + ShadowToast.getTextOfLatestToast());

        // Type 1 plays the new-ticket sound as one playback looped twice, three plays in all.
        SoundUtils.getInstance().playSound(1);
        // mSoundPool is private, so reflection fetches it to ask Robolectric's shadow which
        // playbacks the resource got.
        Field pool = SoundUtils.class.getDeclaredField("mSoundPool");
        pool.setAccessible(true);
        System.out.println("新工单提示音: " + shadowOf((SoundPool) pool.get(SoundUtils.getInstance()))
                .getResourcePlaybacks(R.raw.new_ticket_male));
    }
}
