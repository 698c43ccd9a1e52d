package com.tf.owner.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonParser;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.network.utils.Preference;
import com.tf.owner.R;
import com.tf.owner.app.App;
import com.tf.owner.mvp.model.FillProfileModel;
import com.tf.owner.webview.BridgeMiddleware;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Shared by the account, membership and hybrid page tests: the server stand-in, screens, the page's bridge calls. */
final class FlowSupport {
    private static int calls;

    static StubServer startServer() {
        StubServer server = StubServer.start(0);
        App.Companion.setConfigUrl(server.baseUrl());
        TFRetrofitManager.INSTANCE.initRetrofit(server.baseUrl());
        RecordingWebView.scripts.clear();
        return server;
    }

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** The screen the app started last, started as Android would. */
    static <T extends Activity> T next(Class<T> cls) {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent[0]).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.tv_prompt)).getText().toString();
    }

    /** A view of the showing dialog that holds it (a loading dialog may show too). */
    static View dialogView(int id) {
        View[] found = new View[1];
        await(() -> ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .map(d -> found[0] = d.findViewById(id)).anyMatch(v -> v != null));
        return found[0];
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page a hybrid screen loaded, read from the app's assets. */
    static String page(HybridActivity hybrid) throws Exception {
        String url = shadowOf((WebView) hybrid.findViewById(R.id.webview)).getLastLoadedUrl();
        try (InputStream in = hybrid.getAssets().open(url.replace("file:///android_asset/", ""))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Calls the bridge as the page's script does (APPBridges.webToNative({method, params})); returns the answer. */
    static String bridge(HybridActivity hybrid, String method, String params) {
        WebView web = hybrid.findViewById(R.id.webview);
        String id = "callback__" + (++calls);
        BridgeMiddleware bridges = (BridgeMiddleware) shadowOf(web).getJavascriptInterface("APPBridges");
        bridges.__handleCommunication("{\"method\":\"" + method + "\",\"params\":" + params + ",\"callbackid\":\"" + id + "\"}", "webToNative");
        String head = "window.APPBridges.__callbackCollections__['" + id + "'](";
        String[] answer = new String[1];
        await(() -> RecordingWebView.scripts.stream().filter(s -> s.startsWith(head)).peek(s -> answer[0] = s).count() > 0);
        return answer[0].substring(head.length());
    }

    /** Asks the server stand-in directly, in the app's session. */
    static String post(StubServer server, String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
        c.setRequestMethod("POST");
        String cookie = Preference.INSTANCE.getString("cookie");
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static final String REFERRER = "13900000008";

    /** Logs in through the app's own account call; the session cookie stays with the app. */
    static void login(String phone, String password) {
        new FillProfileModel().doRequestLoginWithPasswordApi(phone, password, "").blockingFirst();
    }

    /** A member order of the logged-in user with its papers in, as member registration leaves it. */
    static String memberOrder(StubServer server) throws Exception {
        post(server, "Vip/recomSend?recomephone=" + REFERRER);
        String verified = post(server, "Vip/verification?recomphone=" + REFERRER + "&code2=" + server.lastSmsCode(REFERRER));
        String order = JsonParser.parseString(verified).getAsJsonObject().get("data").getAsString();
        post(server, "Vip/appAddVip?type=1&idcardnumber=440304199001010011&recomname=L&recomphone=" + REFERRER
                + "&username=C&base64Img=AA&base64Img2=AA&ordernum=" + order);
        return order;
    }

    /** Keeps every script the app runs in its web views. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        static final List<String> scripts = new CopyOnWriteArrayList<>();

        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }
}
