/*
 * Drives LoginActivity as a user would, reaching it from the Me tab's avatar and using SMS code,
 * password and face modes through taps on visible views. setUp starts the server, opens
 * MainActivity on tab 2, taps the avatar, builds the started LoginActivity, takes its data binding
 * and types the owner's account number. Server answers show up as toasts, read with OwnerApp.toast
 * and awaited because they arrive asynchronously. The screen accepts one click a second per
 * button, so pause sleeps between repeated taps on the same button. loggedIn checks the three
 * effects of a successful login: the screen finishing, the saved user's room, and the Me tab's
 * name.
 */
package com.tf.owner.activity;

import static com.tf.owner.OwnerApp.await;
import static com.tf.owner.OwnerApp.tap;
import static com.tf.owner.OwnerApp.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tencent.mmkv.MMKV;
import com.tf.owner.OwnerApp;
import com.tf.owner.R;
import com.tf.owner.databinding.ActivityLoginBinding;
import com.tf.owner.face.FaceDetectExpActivity;
import com.tf.owner.manager.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** J4, J5, J6: from the Me tab's avatar, the owner logs in on LoginActivity by SMS code, password or face, through visible views. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer server;
    private MainActivity main;
    private LoginActivity activity;
    private ActivityLoginBinding b;
    /** The face seed.json registers for the owner 13800000000. */
    private static final String FACE = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4saACAAQUAeFeqnQnAAAAAElFTkSuQmCC";

    @Before
    public void setUp() throws Exception {
        server = OwnerApp.start();
        main = OwnerApp.main();
        OwnerApp.tab(main, 2);
        // Tab 2 must be showing its page, or the avatar click would reach nothing.
        assertTrue(main.findViewById(R.id.ivPic).isShown());
        main.findViewById(R.id.ivPic).performClick(); // the tab's page is still sliding in, so a touch would miss it
        activity = OwnerApp.next(LoginActivity.class);
        // findBinding on any view of the bound layout returns the layout's binding, giving typed
        // access to every row below.
        b = DataBindingUtil.findBinding(activity.findViewById(R.id.tv_account));
        // The same account number serves every test; a test that needs another number or none
        // overwrites it.
        b.tvAccount.setText("13800000000");
    }

    @After
    public void tearDown() {
        // System properties live for the whole JVM, so the face image set by faceLogin is cleared
        // before later tests run.
        System.clearProperty("baidu.face.image");
        OwnerApp.stop(server);
    }

    /** The mode's title and which of the code and password rows show. */
    private void mode(String title, boolean code, boolean password) {
        assertEquals(title, b.tvLoginTitle.getText().toString());
        // isShown is false if the view or any ancestor is hidden, so this checks what the user
        // actually sees.
        assertEquals(code, b.etCode.isShown());
        assertEquals(password, b.etPassword.isShown());
    }

    /** The login screen closes and the Me tab shows the owner. */
    private void loggedIn() {
        // Awaited, since the login result comes back from the server asynchronously.
        await(() -> activity.isFinishing());
        assertEquals("room-s01", UserManager.INSTANCE.getUserInfo().getLivingRoom());
        await(() -> ((TextView) main.findViewById(R.id.tvName)).getText().toString().equals("张晓明"));
    }

    @Test
    public void smsCodeLogin() {
        mode("验证码登录", true, false);
        tap(b.tvGetCode);
        // Both must hold: the server has recorded a sent code and the button shows its countdown.
        await(() -> server.lastSmsCode("13800000000") != null && b.tvGetCode.getText().toString().endsWith("秒后重发"));
        b.etCode.setText(server.lastSmsCode("13800000000"));
        tap(b.tvLogin);
        loggedIn();
    }

    @Test
    public void passwordLoginAfterAWrongPassword() {
        // The mode choice row stays hidden until the arrow is tapped.
        assertFalse(b.llLoginChoose.isShown());
        tap(b.ivLoginArrow);
        assertEquals("密码登录", b.tvLoginLeft.getText().toString());
        tap(b.tvLoginLeft);
        mode("密码登录", false, true);
        // After switching, the left choice offers the mode just left, phone login.
        assertEquals("手机登录", b.tvLoginLeft.getText().toString());
        b.etPassword.setText("654321");
        tap(b.tvLogin);
        await(() -> toast().equals("密码错误"));
        assertFalse(activity.isFinishing());
        // tvLogin was tapped less than a second ago, so without the wait the next tap would be
        // ignored.
        pause();
        b.etPassword.setText("123456");
        tap(b.tvLogin);
        loggedIn();
    }

    @Test
    public void aLoginReplacesTheUserStillHeldFromAnEarlierOne() {
        // Puts an earlier logged-in user in UserManager; the login through the screen must then
        // replace both its token and the stored Token.
        String earlier = OwnerApp.login().getToken();
        assertTrue(UserManager.INSTANCE.isLogin());
        tap(b.ivLoginArrow);
        tap(b.tvLoginLeft);
        b.etPassword.setText("123456");
        tap(b.tvLogin);
        loggedIn();
        assertEquals(MMKV.defaultMMKV().decodeString("Token"), UserManager.INSTANCE.getUserInfo().getToken());
        assertNotEquals(earlier, UserManager.INSTANCE.getUserInfo().getToken());
    }

    @Test
    public void closingWhileLoadingDismissesTheLoadingDialog() {
        // A LoginActivity of its own, so finishing it does not touch the one setUp opened.
        org.robolectric.android.controller.ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().showLoading();
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        login.get().finish();
        // Finishing and then destroying the screen must take the loading dialog down with it.
        login.pause().stop().destroy();
        assertFalse(loading.isShowing());
    }

    @Test
    public void faceLogin() {
        // Set before the face screen is built, which happens only after the tap below.
        System.setProperty("baidu.face.image", FACE);
        tap(b.ivLoginArrow);
        tap(b.tvLoginRight);
        mode("刷脸登录", false, false);
        assertEquals("密码登录", b.tvLoginRight.getText().toString());
        tap(b.tvLogin);
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        Intent capture = started[0];
        assertEquals(FaceDetectExpActivity.class.getName(), capture.getComponent().getClassName());
        FaceDetectExpActivity face = Robolectric.buildActivity(FaceDetectExpActivity.class, capture).setup().get();
        // The face screen ends itself with RESULT_OK during setup; Robolectric does not route that
        // result back, so it is handed to the login screen by hand.
        assertEquals(Activity.RESULT_OK, shadowOf(face).getResultCode());
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        loggedIn();
    }

    /** The screen takes one click a second on each button. */
    private static void pause() {
        try {
            // 1100 ms clears the one-second limit with 100 ms to spare.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void wrongCodeEmptyFieldsAndAnUnregisteredFaceAreRefused() {
        b.etCode.setText("000000");
        tap(b.tvLogin);
        await(() -> toast().equals("验证码错误"));
        pause();
        b.etCode.setText("");
        tap(b.tvLogin);
        // Not awaited: an empty code is refused before any request, so the toast is already there.
        assertEquals("请输入验证码", toast());
        b.tvAccount.setText("");
        tap(b.tvGetCode);
        // A different button, so no pause is needed after the tvLogin tap above.
        assertEquals("请输入手机号码", toast());
        tap(b.ivLoginArrow);
        tap(b.tvLoginLeft);
        // tvLogin was last tapped just before, so the pause comes before the password-mode tap
        // below.
        pause();
        tap(b.tvLogin);
        assertEquals("请输入手机号", toast());
        // A number for which the server holds no face, so face login is refused with a
        // no-face-registered toast.
        b.tvAccount.setText("13800000001");
        tap(b.tvLoginRight);
        mode("刷脸登录", false, false);
        pause();
        tap(b.tvLogin);
        await(() -> toast().equals("没有录入人脸信息"));
        tap(b.tvLoginLeft);
        mode("验证码登录", true, false);
        assertFalse(activity.isFinishing());
        // After every refusal the screen stays open and no user is logged in.
        assertFalse(UserManager.INSTANCE.isLogin());
    }
}
