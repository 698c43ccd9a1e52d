package com.tf.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.normeno.api.HttpUtil;
import com.normeno.api.bean.LoginRespBean;
import com.normeno.base.api.TFRetrofitManager;
import com.tf.owner.activity.MainActivity;
import com.tf.owner.app.App;
import com.tf.owner.manager.UserManager;
import com.tf.owner.webview.BridgeMiddleware;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import io.rong.imlib.RongIMClient;
import stubserver.StubServer;

/** Shared set-up of the tests: the server stand-in, privacy agreed, waiting, started screens, toasts, bridge calls. */
public final class OwnerApp {
    /**
     * Controllers from main(), kept so that stop() can take each one through pause, stop and
     * destroy.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Static and never reset, so callback ids stay distinct across tests and old answers never
     * match a new call.
     */
    private static int calls;

    private OwnerApp() {
    }

    /** Starts the server stand-in and points the app's base-url setting and Retrofit at it. */
    public static StubServer serve() {
        StubServer server = StubServer.start(0);
        App.Companion.setConfigUrl(server.baseUrl());
        TFRetrofitManager.INSTANCE.initRetrofit(server.baseUrl());
        return server;
    }

    /** Starts the server stand-in, points the app at it and agrees privacy as PrivacyActivity does. */
    public static StubServer start() {
        // Leaves no user or IM connection from an earlier test in place before the next test
        // starts.
        UserManager.INSTANCE.exit();
        RongIMClient.getInstance().disconnect();
        StubServer server = serve();
        // The agreement is set before initSDK runs, because the SDKs start only after privacy is
        // agreed.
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
        // The full lifecycle runs so each screen unregisters before the next test's screens start.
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
        // The bottom bar's first child is the row of tabs, and index counts the tab views in that
        // row.
        ViewGroup row = (ViewGroup) ((ViewGroup) a.findViewById(R.id.bottom_view)).getChildAt(0);
        row.getChildAt(index).performClick();
        // Runs the work the click posted, so the tab's page is attached when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds (at most 5 s). */
    public static void await(BooleanSupplier condition) {
        await(condition, () -> "last toast: " + toast());
    }

    public static void await(BooleanSupplier condition, Supplier<String> state) {
        // Real time is used on purpose, because idleFor advances the looper's clock, not System
        // time.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame: layout passes and delayed posts run
            if (condition.getAsBoolean()) return;
            // The condition is always checked at least once before the deadline can fail the test.
            if (System.currentTimeMillis() > end) fail("condition not met in 5 s; " + state.get());
            try {
                // The sleep gives network and background threads time to deliver between frames.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen the app started next, started as Android would. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in the
        // array.
        await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, () -> "no screen started");
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        // This controller is not added to started, so stop() does not destroy this screen.
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    /** Calls the bridge as a page's script does (APPBridges.webToNative({method, params})); returns the answer. */
    public static String bridge(WebView web, String method, String params) {
        String id = "callback__" + (++calls);
        BridgeMiddleware bridges = (BridgeMiddleware) shadowOf(web).getJavascriptInterface("APPBridges");
        bridges.__handleCommunication("{\"method\":\"" + method + "\",\"params\":" + params + ",\"callbackid\":\"" + id + "\"}", "webToNative");
        // The app answers by calling this callback, and the text after "(" is returned, e.g.
        // "null,{\"result\":true});".
        String head = "window.APPBridges.__callbackCollections__['" + id + "'](";
        String[] answer = new String[1];
        // peek records the matching script while the stream is counted; scripts from earlier tests
        // never match, because each id is new.
        await(() -> RecordingWebView.scripts.stream().filter(s -> s.startsWith(head)).peek(s -> answer[0] = s).count() > 0,
                () -> method + " not answered");
        return answer[0].substring(head.length());
    }

    /** Keeps every script the app runs in its web views. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Copy-on-write so that await can stream over the list while scripts are being added. The
         * list is never cleared.
         */
        public static final List<String> scripts = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    /** The texts a user sees under a view, in layout order (a list's rows: those laid out). */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // isShown leaves out views that are hidden themselves or under a hidden parent. A group's
        // own text and its children's texts all count.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Taps the middle of a shown view as a finger does: the touch goes to its window at that point. */
    public static void tap(View v) {
        await(v::isShown);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre in window coordinates: a 100×40 view at (20, 300) is touched at (70, 320).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Sent from the root so the touch passes through parents and overlays as a real touch
        // would, unlike performClick.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, which makes it a short press.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (the app's CustomToast), or "". */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // The text comes from the tv_prompt view of the toast's own layout.
        return t == null ? "" : ((TextView) t.getView().findViewById(com.normeno.base.R.id.tv_prompt)).getText().toString();
    }
}
