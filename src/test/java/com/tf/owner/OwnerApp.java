package com.tf.owner;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.normeno.api.HttpUtil;
import com.normeno.api.bean.LoginRespBean;
import com.normeno.base.api.TFRetrofitManager;
import com.tf.owner.activity.MainActivity;
import com.tf.owner.app.App;
import com.tf.owner.manager.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import java.util.function.BooleanSupplier;

import io.rong.imlib.RongIMClient;
import stubserver.StubServer;

/** Shared set-up of the owner screens' tests: the server stand-in, privacy agreed, waiting, toasts. */
public final class OwnerApp {
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private OwnerApp() {
    }

    /** Starts the server stand-in, points the app at it and agrees privacy as PrivacyActivity does. */
    public static StubServer start() {
        UserManager.INSTANCE.exit();
        RongIMClient.getInstance().disconnect();
        StubServer server = StubServer.start(0);
        App.Companion.setConfigUrl(server.baseUrl());
        TFRetrofitManager.INSTANCE.initRetrofit(server.baseUrl());
        App.context.setAgreePrivacy();
        App.context.initSDK();
        return server;
    }

    /** Starts MainActivity as Android would; stop() destroys it again. */
    public static MainActivity main() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(c);
        return c.get();
    }

    /** Destroys the started screens (they leave EventBus and the live room) and stops the server. */
    public static void stop(StubServer server) {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        started.clear();
        server.stop();
    }

    /** Logs the seed owner in with the app's login call and keeps it in UserManager, as LoginPresenter does. */
    public static LoginRespBean login() {
        LoginRespBean user = TFRetrofitManager.INSTANCE.getService()
                .doOwnerLogin(HttpUtil.INSTANCE.createBody("{\"phone\":\"13800000000\",\"password\":\"123456\"}"))
                .blockingFirst().getData();
        UserManager.INSTANCE.saveUser(user);
        return user;
    }

    /** Taps a tab of MainActivity's bottom bar (0 消息, 1 直播, 2 我的). */
    public static void tab(MainActivity a, int index) {
        ViewGroup row = (ViewGroup) ((ViewGroup) a.findViewById(R.id.bottom_view)).getChildAt(0);
        row.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (at most 5 s). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not reached in 5 s; last toast: " + toast());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the latest toast (the app's CustomToast), or "". */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : ((TextView) t.getView().findViewById(com.normeno.base.R.id.tv_prompt)).getText().toString();
    }
}
