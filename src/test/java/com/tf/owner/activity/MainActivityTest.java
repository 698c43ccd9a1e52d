/*
 * Robolectric tests of MainActivity, run against a stub server that OwnerApp.start launches before
 * each test and OwnerApp.stop shuts down after it. The logged-in test checks four things: the IM
 * client connects as the seeded user, confirming the common dialog requests audio and camera
 * permissions, tab taps move the ViewPager, and back exits only on its second press. The
 * logged-out test checks that the IM client stays unconnected and that each gated view starts
 * LoginActivity.
 */
package com.tf.owner.activity;

import static com.tf.owner.OwnerApp.tab;
import static com.tf.owner.OwnerApp.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.tf.owner.OwnerApp;
import com.tf.owner.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import io.rong.imlib.RongIMClient;
import stubserver.StubServer;

/** J3: the owner's shell, MainActivity (route main/home). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Created in setUp and handed back to OwnerApp.stop in tearDown, so each test runs against its
     * own server.
     */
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
    public void tabsSwitchPermissionsAreAskedImConnectsAndBackTwiceExits() {
        // Logging in before main() lets the shell start with a user and connect IM; the logged-out
        // test skips this step and sees a null IM user.
        OwnerApp.login();
        MainActivity a = OwnerApp.main();
        assertEquals("u1001", RongIMClient.getInstance().getCurrentUserId());

        // The common dialog is already up when main() returns; its confirm button is what triggers
        // the permission request, so it has to be clicked before the last request is read.
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog_common_tag");
        dialog.requireView().findViewById(cn.tf.owner.app.R.id.tv_confirm).performClick();
        // Idling the main looper runs the work the click posted, so the permission request exists
        // when it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // assertArrayEquals compares element by element, so audio must be asked for before camera.
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, asked.requestedPermissions);

        ViewPager pager = a.findViewById(R.id.pager_main);
        // tab taps the bottom tab at the given index; the pager's current item must follow it to 2
        // and then back to 1.
        tab(a, 2);
        assertEquals(2, pager.getCurrentItem());
        tab(a, 1);
        assertEquals(1, pager.getCurrentItem());

        // The first back press only shows the toast and leaves the activity running; a second
        // press right after finishes it.
        a.onBackPressed();
        assertEquals("再按一次退出", toast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void loggedOutTheShellStaysOffImAndGatedItemsOpenLogin() {
        MainActivity a = OwnerApp.main();
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        // Each gated view is clicked on the tab that holds it; getNextStartedActivity removes the
        // intent it returns, so each assert sees only the start caused by its own click.
        tab(a, 2);
        a.findViewById(R.id.tvName).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tab(a, 1);
        a.findViewById(R.id.iv_menu).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.fl_user).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
