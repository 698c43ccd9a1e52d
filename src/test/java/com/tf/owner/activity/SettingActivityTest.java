/*
 * Robolectric test of SettingActivity, run with the shell under OwnerApp.start. It logs in through
 * the service call against the stub server and stores the user, then opens settings by routing
 * main/setting from MainActivity. It checks the shown name, the toast for the clear item, and that
 * confirming the logout dialog clears the login and finishes the screen.
 */
package com.tf.owner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.normeno.base.Constant;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.utils.MMKVUtils;
import com.tf.owner.OwnerApp;
import com.tf.owner.R;
import com.xiaojinzi.component.impl.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** J22: the settings screen (route main/setting) shows the signed-in shop user and logs out through its dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = OwnerApp.start();
    }

    @After
    public void tearDown() {
        OwnerApp.stop(server);
    }

    @Test
    public void showsTheUserKeepsItsToastsAndLogsOutThroughTheDialog() {
        // blockingFirst waits for the login reply, so the user is stored before the shell starts.
        MMKVUtils.INSTANCE.setUser(TFRetrofitManager.INSTANCE.getService()
                .doPasswordLogin("13900000001", "abc12345", "").blockingFirst().getData());
        MainActivity main = OwnerApp.main();
        // The route is forwarded from the shell, and the intent it started is built into the
        // settings screen, so that screen gets exactly what the router sent.
        Router.with(main).host("main").path("setting").forward();
        shadowOf(Looper.getMainLooper()).idle();
        SettingActivity setting = org.robolectric.Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(MMKVUtils.INSTANCE.getUser().getName(), ((TextView) setting.findViewById(R.id.tv_name)).getText().toString());

        setting.findViewById(R.id.cl_clear).performClick();
        // The clear item only shows a toast, so await polls until that text appears.
        OwnerApp.await(() -> OwnerApp.toast().equals("暂未开通该功能"));

        setting.findViewById(R.id.tv_logout).performClick();
        // The dialog fragment is added and its view inflated asynchronously, so the test waits for
        // both before clicking confirm.
        OwnerApp.await(() -> dialog(setting) != null && dialog(setting).getView() != null);
        dialog(setting).getView().findViewById(cn.tf.owner.app.R.id.tv_confirm).performClick();
        OwnerApp.await(setting::isFinishing);
        assertFalse(MMKVUtils.INSTANCE.isLogin());
        assertTrue(setting.isFinishing());
    }

    /**
     * Looks up the common dialog by the shared tag constant; returns null while the dialog is not
     * shown.
     */
    private static androidx.fragment.app.Fragment dialog(SettingActivity setting) {
        return setting.getSupportFragmentManager().findFragmentByTag(Constant.DIALOG_COMMON_TAG);
    }
}
