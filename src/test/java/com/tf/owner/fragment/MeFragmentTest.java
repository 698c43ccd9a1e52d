/*
 * Drives the Me tab of MainActivity under Robolectric against a StubServer after logging in. It
 * checks the profile figures, the privacy page intent, that logout clears the user and the IM
 * session, the support conversation link, and turning face login off and back on. The face test
 * sets a system property before the capture activity is built, and tearDown clears it so the next
 * test starts without it. faceOnServer reads the face state the server holds for a fixed phone
 * number.
 */
package com.tf.owner.fragment;

import static com.tf.owner.OwnerApp.await;
import static com.tf.owner.OwnerApp.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.normeno.api.HttpUtil;
import com.normeno.base.api.TFRetrofitManager;
import com.tf.owner.OwnerApp;
import com.tf.owner.R;
import com.tf.owner.activity.HybridActivity;
import com.tf.owner.activity.MainActivity;
import com.tf.owner.face.FaceLivenessExpActivity;
import com.tf.owner.manager.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.RongIMClient;
import stubserver.StubServer;

/** J8, J9, J10: the Me tab of a logged-in owner. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    private StubServer server;
    private MainActivity a;

    @Before
    public void setUp() {
        // login runs before main, so the tab opens with the owner's data. Tab index 2 selects the
        // Me tab.
        server = OwnerApp.start();
        OwnerApp.login();
        a = OwnerApp.main();
        OwnerApp.tab(a, 2);
    }

    @After
    public void tearDown() {
        // Clearing the property here keeps one test's face setting from reaching the next.
        System.clearProperty("baidu.face.image");
        OwnerApp.stop(server);
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private boolean faceOnServer() {
        // The cast to Boolean unboxes, so a null data field throws.
        return (Boolean) TFRetrofitManager.INSTANCE.getService()
                .doCheckFace(HttpUtil.INSTANCE.createBody("{\"phone\":\"13800000000\"}")).blockingFirst().getData();
    }

    @Test
    public void profileFiguresPrivacyPageAndLogout() {
        // The name arrives asynchronously, so the other figures are read only after it shows.
        await(() -> text(R.id.tvName).equals("张晓明"));
        assertEquals("TF10086", text(R.id.tvID));
        assertEquals("12", text(R.id.tvRecord));
        assertEquals("860", text(R.id.tvDur));
        assertEquals("3", text(R.id.tvFans));
        assertEquals("鲜果时光水果店", text(R.id.tvShop));

        a.findViewById(R.id.clPrivacy).performClick();
        Intent privacy = shadowOf(a).getNextStartedActivity();
        assertEquals(HybridActivity.class.getName(), privacy.getComponent().getClassName());
        // The extra names the page the hybrid screen loads.
        assertEquals("privacy", privacy.getStringExtra("INTENT_HYBRID_HTML"));

        a.findViewById(R.id.clExit).performClick();
        // Idling runs the work that logout posted before the labels and the login state are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请登录", text(R.id.tvName));
        assertEquals("--", text(R.id.tvShop));
        assertFalse(UserManager.INSTANCE.isLogin());
        // Logout also disconnects the IM client, which leaves no current user id.
        assertNull(RongIMClient.getInstance().getCurrentUserId());
    }

    @Test
    public void faceLoginTurnsOffAndOnThroughTheCapture() {
        SwitchCompat face = a.findViewById(R.id.scFace);
        // Face login starts on, so the first click turns it off and the server must then report
        // false.
        await(() -> face.isChecked());
        face.performClick();
        await(() -> toast().equals("关闭成功"));
        assertFalse(faceOnServer());

        // The property is set before the click, so the capture activity started next, and built
        // below, already has it.
        System.setProperty("baidu.face.image", "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYGAAAAAEAAH2FzhVAAAAAElFTkSuQmCC");
        face.performClick();
        Intent capture = shadowOf(a).getNextStartedActivity();
        assertEquals(FaceLivenessExpActivity.class.getName(), capture.getComponent().getClassName());
        // The capture activity is built from the intent that was started and must finish with
        // RESULT_OK. That result is then delivered back to the main activity by hand.
        FaceLivenessExpActivity camera = Robolectric.buildActivity(FaceLivenessExpActivity.class, capture).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        await(() -> toast().equals("开启成功"));
        assertTrue(face.isChecked());
        assertTrue(faceOnServer());
        // Turning face login on updates the locally held user info too, not only the switch and
        // the server.
        assertTrue(UserManager.INSTANCE.getUserInfo().getUserInfo().isBlingFace());
    }

    @Test
    public void onlineServiceOpensTheSupportConversation() {
        await(() -> text(R.id.tvName).equals("张晓明"));
        a.findViewById(R.id.clSer).performClick();
        Uri uri = shadowOf(a).getNextStartedActivity().getData();
        // The support conversation targets u9000 with a fixed URL-encoded title.
        assertEquals("rong://com.tf.owner/conversation/private?targetId=u9000&title=%E5%9C%A8%E7%BA%BF%E5%AE%A2%E6%9C%8D", uri.toString());
    }
}
