package com.tf.owner.activity;

import static com.tf.owner.OwnerApp.await;
import static com.tf.owner.OwnerApp.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.normeno.base.eventbus.LoginEvent;
import androidx.databinding.DataBindingUtil;

import com.tf.owner.OwnerApp;
import com.tf.owner.R;
import com.tf.owner.databinding.ActivityLoginBinding;
import com.tf.owner.face.FaceDetectExpActivity;
import com.tf.owner.manager.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** J4, J5, J6: the owner logs in on LoginActivity by SMS code, password or face. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer server;
    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;
    private ActivityLoginBinding b;
    private LoginEvent event;
    /** The face seed.json registers for the owner 13800000000. */
    private static final String FACE = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4saACAAQUAeFeqnQnAAAAAElFTkSuQmCC";

    @Subscribe
    public void onLogin(LoginEvent e) {
        event = e;
    }

    @Before
    public void setUp() throws Exception {
        server = OwnerApp.start();
        EventBus.getDefault().register(this);
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
        b = DataBindingUtil.findBinding(activity.findViewById(R.id.tv_account));
        b.tvAccount.setText("13800000000");
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        System.clearProperty("baidu.face.image");
        controller.pause().stop().destroy();
        server.stop();
    }

    private void loggedIn() {
        await(() -> activity.isFinishing());
        assertTrue(event.isLogin());
        assertEquals("张晓明", UserManager.INSTANCE.getUserInfo().getUserInfo().getName());
        assertEquals("room-s01", UserManager.INSTANCE.getUserInfo().getLivingRoom());
    }

    @Test
    public void smsCodeLogin() {
        b.tvGetCode.performClick();
        await(() -> server.lastSmsCode("13800000000") != null && b.tvGetCode.getText().toString().endsWith("秒后重发"));
        b.etCode.setText(server.lastSmsCode("13800000000"));
        b.tvLogin.performClick();
        loggedIn();
    }

    @Test
    public void passwordLogin() {
        b.tvLoginLeft.performClick();
        assertEquals(android.view.View.VISIBLE, b.clPwd.getVisibility());
        b.etPassword.setText("123456");
        b.tvLogin.performClick();
        loggedIn();
    }

    @Test
    public void faceLogin() {
        System.setProperty("baidu.face.image", FACE);
        b.tvLoginRight.performClick();
        assertEquals("刷脸登录", b.tvLoginTitle.getText().toString());
        b.tvLogin.performClick();
        Intent capture = awaitStarted();
        assertEquals(FaceDetectExpActivity.class.getName(), capture.getComponent().getClassName());
        FaceDetectExpActivity face = Robolectric.buildActivity(FaceDetectExpActivity.class, capture).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(face).getResultCode());
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        loggedIn();
    }

    /** The screen takes one click a second on each button. */
    private static void pause() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private Intent awaitStarted() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void wrongPasswordOrCodeShowsTheServersMessage() {
        b.tvLoginLeft.performClick();
        b.etPassword.setText("654321");
        b.tvLogin.performClick();
        await(() -> toast().equals("密码错误"));
        pause();
        b.tvLoginLeft.performClick();
        b.etCode.setText("000000");
        b.tvLogin.performClick();
        await(() -> toast().equals("验证码错误"));
        assertFalse("finishing after: " + b.tvLoginTitle.getText(), activity.isFinishing());
        assertFalse(UserManager.INSTANCE.isLogin());
    }

    @Test
    public void emptyFieldsShowTheHintsAndAnUnregisteredFaceIsRefused() {
        b.tvLogin.performClick();
        assertEquals("请输入验证码", toast());
        b.tvAccount.setText("");
        b.tvGetCode.performClick();
        assertEquals("请输入手机号码", toast());
        b.tvLoginLeft.performClick();
        pause();
        b.tvLogin.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请输入手机号", toast());
        b.tvAccount.setText("13800000001");
        b.tvLoginRight.performClick();
        pause();
        b.tvLogin.performClick();
        await(() -> toast().equals("没有录入人脸信息"));
        assertFalse(UserManager.INSTANCE.isLogin());
    }
}
