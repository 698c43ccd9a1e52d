package com.tf.owner.activity;

import static com.tf.owner.OwnerApp.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.normeno.network.utils.Preference;
import com.tf.owner.OwnerApp;
import com.tf.owner.R;
import com.tf.owner.mvp.model.FillProfileModel;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** Shared by the account, membership and hybrid page tests: screens, dialogs, the page's bridge calls, the server's own answers. */
final class FlowSupport {
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A view of the showing dialog that holds it (a loading dialog may show too). */
    static View dialogView(int id) {
        View[] found = new View[1];
        // map stores each lookup, so found holds the match at the point where anyMatch stops.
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

    /** Calls the bridge of a hybrid screen's page; returns the answer. */
    static String bridge(HybridActivity hybrid, String method, String params) {
        return OwnerApp.bridge(hybrid.findViewById(R.id.webview), method, params);
    }

    /** Asks the server stand-in directly, in the app's session. */
    static String post(StubServer server, String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
        c.setRequestMethod("POST");
        // The cookie the app saved at login, so the server sees the app's session. Without a
        // cookie the request carries no session.
        String cookie = Preference.INSTANCE.getString("cookie");
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The referrer whose SMS code verifies a member order.
     */
    static final String REFERRER = "13900000008";

    /** Logs in through the app's own account call; the session cookie stays with the app. */
    static void login(String phone, String password) {
        // Goes through the app's model, so the cookie is stored where post() reads it.
        new FillProfileModel().doRequestLoginWithPasswordApi(phone, password, "").blockingFirst();
    }

    /** A member order of the logged-in user with its papers in, as member registration leaves it. */
    static String memberOrder(StubServer server) throws Exception {
        // The order of these steps matters: send the code to the referrer, verify it to get the
        // order number, then post the papers against that order.
        post(server, "Vip/recomSend?recomephone=" + REFERRER);
        String verified = post(server, "Vip/verification?recomphone=" + REFERRER + "&code2=" + server.lastSmsCode(REFERRER));
        // The verification answer's data is the order number as a plain string.
        String order = JsonParser.parseString(verified).getAsJsonObject().get("data").getAsString();
        post(server, "Vip/appAddVip?type=1&idcardnumber=440304199001010011&recomname=L&recomphone=" + REFERRER
                + "&username=C&base64Img=AA&base64Img2=AA&ordernum=" + order);
        return order;
    }

}
