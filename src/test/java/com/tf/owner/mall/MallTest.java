package com.tf.owner.mall;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.normeno.api.TFApiService;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.utils.MMKVUtils;
import com.tf.owner.OwnerApp;
import com.tf.owner.webview.BridgeMiddleware;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import stubserver.StubServer;

/** The server stand-in, the consumer's login and the bridge calls the pages' script makes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OwnerApp.RecordingWebView.class)
public abstract class MallTest {
    protected StubServer server;
    protected TFApiService api;

    @Before
    public void startServer() {
        // Each test gets its own server, which is stopped after the test.
        server = OwnerApp.serve();
        api = TFRetrofitManager.INSTANCE.getService();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected androidx.fragment.app.FragmentActivity host;

    /** The mine page: its caller asks for the fragment by the name MainFragmentGenerated registers. */
    protected WebView mine() {
        // A bare activity hosts the fragment and is kept in host so that tests can read what the
        // page started.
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
        // Every consumer shares the password abc12345. The login comes first so that getUserInfo
        // runs with the session cookie.
        api.doPasswordLogin(phone, "abc12345", "").blockingFirst();
        MMKVUtils.INSTANCE.setUser(api.getUserInfo().blockingFirst().getData());
    }

    /** What the page's script does: APPBridges.webToNative({method, params}, cb). */
    protected static void call(WebView web, String method, String params) {
        // Each call's callback id is cb_ followed by the method, which MineTest looks for in the
        // scripts the page is sent.
        BridgeMiddleware bridge = (BridgeMiddleware) shadowOf(web).getJavascriptInterface("APPBridges");
        bridge.__handleCommunication("{\"method\":\"" + method + "\",\"params\":" + params
                + ",\"callbackid\":\"cb_" + method + "\"}", "webToNative");
        // Work the bridge posts to the main looper runs before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls the method and checks its answer holds the text. */
    public static String expect(WebView web, String method, String params, String text) {
        String got = OwnerApp.bridge(web, method, params);
        org.junit.Assert.assertTrue(method + " answered " + got, got.contains(text));
        return got;
    }

    /** What the activity started (the router forwards on the main looper): its class, else its data. */
    protected static String started(android.app.Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent i = shadowOf(from).getNextStartedActivity();
        // This returns null when nothing was started, the class when the intent names one, and
        // otherwise the router's data URI.
        return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : String.valueOf(i.getData());
    }

    /** Clicks taken by addClick are throttled for a second. */
    protected static void afterThrottle() {
        try {
            // The 1100 ms sleep is just past the one-second throttle.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a shown view below root has exactly the text. */
    protected static boolean shows(View root, String text) {
        // A view that is not visible hides its whole subtree, so children are not searched.
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
