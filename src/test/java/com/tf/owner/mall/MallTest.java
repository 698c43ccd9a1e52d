package com.tf.owner.mall;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.normeno.api.TFApiService;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.utils.MMKVUtils;
import com.tf.owner.app.App;
import com.tf.owner.webview.BridgeMiddleware;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The server stand-in, the consumer's login and the bridge calls the pages' script makes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MallTest.RecordingWebView.class)
public abstract class MallTest {
    protected StubServer server;
    protected TFApiService api;

    private static long clockShift;

    @Before
    public void startServer() {
        // the router refuses a route repeated within a second of the (per-test reset) clock
        clockShift += 3_600_000;
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(clockShift));
        server = StubServer.start(0);
        App.Companion.setConfigUrl(server.baseUrl());
        TFRetrofitManager.INSTANCE.initRetrofit(server.baseUrl());
        api = TFRetrofitManager.INSTANCE.getService();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected androidx.fragment.app.FragmentActivity host;

    /** The mine page: its caller asks for the fragment by the name MainFragmentGenerated registers. */
    protected WebView mine() {
        host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.tf.owner.fragment.MyFragment fragment =
                (com.tf.owner.fragment.MyFragment) com.xiaojinzi.component.impl.fragment.FragmentManager.get("MyFragment", null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WebView web = fragment.getWebView();
        org.junit.Assert.assertEquals("file:///android_asset/www/index.html", shadowOf(web).getLastLoadedUrl());
        return web;
    }

    /** The consumer 13900000001 logs in: the session cookie, then the user kept as checkLoginNew gives it. */
    protected void login() {
        login("13900000001");
    }

    protected void login(String phone) {
        api.doPasswordLogin(phone, "abc12345", "").blockingFirst();
        MMKVUtils.INSTANCE.setUser(api.getUserInfo().blockingFirst().getData());
    }

    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // a frame's time, so layout passes run too
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in 5 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What the page's script does: APPBridges.webToNative({method, params}, cb). */
    protected static void call(WebView web, String method, String params) {
        BridgeMiddleware bridge = (BridgeMiddleware) ((ShadowWebView) shadowOf(web)).getJavascriptInterface("APPBridges");
        bridge.__handleCommunication("{\"method\":\"" + method + "\",\"params\":" + params
                + ",\"callbackid\":\"cb_" + method + "\"}", "webToNative");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The plugin's last answer to the page's callback for the method, or "". */
    protected static String answer(String method) {
        for (int i = RecordingWebView.scripts.size() - 1; i >= 0; i--) {
            if (RecordingWebView.scripts.get(i).contains("__['cb_" + method + "'](")) return RecordingWebView.scripts.get(i);
        }
        return "";
    }

    /** Calls the method and waits for its answer, which it returns. */
    protected static String callAndWait(WebView web, String method, String params) {
        RecordingWebView.scripts.clear();
        call(web, method, params);
        await(() -> !answer(method).isEmpty());
        return answer(method);
    }

    /** Calls the method and checks its answer holds the text. */
    public static String expect(WebView web, String method, String params, String text) {
        String got = callAndWait(web, method, params);
        org.junit.Assert.assertTrue(method + " answered " + got, got.contains(text));
        return got;
    }

    /** Keeps every script the app evaluates in a page, as the page would run them. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        static final List<String> scripts = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    /** What the activity started (the router forwards on the main looper): its class, else its data. */
    protected static String started(android.app.Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent i = shadowOf(from).getNextStartedActivity();
        return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : String.valueOf(i.getData());
    }

    /** Clicks taken by addClick are throttled for a second. */
    protected static void afterThrottle() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the last toast (the app's CustomToast view). */
    protected static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(com.tf.owner.R.id.tv_prompt)).getText().toString();
    }

    /** Whether a shown view below root has exactly the text. */
    protected static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
