/*
 * Exercises the screens that show bundled HTML pages: the privacy screen's links, how pages load
 * and what their scripts may reach, injected scripts, the forgotten-password page and the payment
 * page. Each test gets a new stub server from OwnerApp.serve and opens a HybridActivity, either
 * from another screen's tap (picked up with OwnerApp.next) or from an intent naming the page. Page
 * behaviour is driven by calling the page's bridge methods as its script would, and comparing the
 * raw callback arguments that RecordingWebView records. Server-side effects are checked by posting
 * to the server directly with the app's session cookie.
 */
package com.tf.owner.activity;

import static com.tf.owner.OwnerApp.next;
import static com.tf.owner.activity.FlowSupport.bridge;
import static com.tf.owner.activity.FlowSupport.click;
import static com.tf.owner.activity.FlowSupport.page;
import static com.tf.owner.activity.FlowSupport.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.tf.owner.OwnerApp;
import com.tf.owner.R;
import android.content.Intent;
import android.webkit.WebSettings;

import com.tf.owner.app.App;
import com.tf.owner.webview.CustomWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/** J2 agreement pages, J7 forgotten password and J27 pay, through the hybrid page and its bridge; the web view all pages share. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OwnerApp.RecordingWebView.class)
public class HybridPagesTest {
    private StubServer server;

    @Before
    public void setUp() {
        // Only serve, not OwnerApp.start: nothing is logged out and privacy is not agreed here, so
        // the privacy test can do the agreeing itself.
        server = OwnerApp.serve();
    }

    @After
    public void tearDown() {
        // Only the server is stopped; screens built in these tests come from
        // Robolectric.buildActivity directly and are not in OwnerApp's started list.
        server.stop();
    }

    @Test
    public void privacyScreenLinksOpenThePagesAndAgreeingContinues() throws Exception {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        click(privacy, R.id.tv_agreement);
        // next waits for the started intent, checks it names HybridActivity and builds it; page
        // then reads the asset that screen loaded, so the title text proves which page the link
        // opened.
        assertTrue(page(next(HybridActivity.class)).contains("用户协议"));
        // Moves Robolectric's clock on a second so the second link tap does not fall within a
        // second of the first.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(privacy, R.id.tv_privacy);
        assertTrue(page(next(HybridActivity.class)).contains("隐私政策"));

        // Agreeing has three visible effects, checked in turn: the flag stored in App,
        // MainActivity started, and the privacy screen finishing.
        click(privacy, R.id.tv_agree);
        assertTrue(App.context.isAgreePrivacy());
        next(MainActivity.class);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void pagesLoadFromTheAssetsAndTheirScriptsReachNoOtherFileOrOrigin() throws Exception {
        HybridActivity hybrid = open("privacy");
        WebSettings settings = ((CustomWebView) hybrid.findViewById(R.id.webview)).getSettings();
        assertTrue(page(hybrid).contains("隐私政策"));
        assertFalse(settings.getAllowUniversalAccessFromFileURLs() || settings.getAllowFileAccessFromFileURLs());
    }

    @Test
    public void injectScriptsRunOnceThePageHasLoaded() {
        CustomWebView web = open("privacy").findViewById(R.id.webview);
        // A modifiable ArrayList holding one script; the trailing newline is part of the exact
        // string awaited below.
        web.setInjectScriptsContent(new ArrayList<>(Collections.singletonList("window.injected = true;\n")));
        // Runs the web view client's page-load callbacks before the load, then await polls the
        // recorded scripts until this exact script appears, failing after five seconds.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        web.loadURL("privacy.html");
        OwnerApp.await(() -> OwnerApp.RecordingWebView.scripts.contains("window.injected = true;\n"));
    }

    @Test
    public void forgottenPasswordIsResetThroughThePage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_password);
        HybridActivity hybrid = next(HybridActivity.class);
        // resetPassword is the bridge method this page calls, so finding it in the page's text
        // shows the forget-password link opened the right page.
        assertTrue(page(hybrid).contains("resetPassword"));

        // A bridge answer is what follows the callback's name and its opening parenthesis: the
        // error argument, the result, then ");". So "null,{\"result\":true});" means no error and
        // a true result.
        assertEquals("null,{\"result\":true});", bridge(hybrid, "sendSMS", "{\"phone\":\"13900000002\"}"));
        // The server keeps the code it sends for each phone, so the test reads it instead of
        // receiving an SMS.
        String code = server.lastSmsCode("13900000002");
        assertEquals("null,{\"result\":true});", bridge(hybrid, "checkSMS", "{\"phone\":\"13900000002\",\"code\":\"" + code + "\"}"));
        assertEquals("null,{\"result\":true});", bridge(hybrid, "resetPassword", "{\"username\":\"13900000002\",\"password\":\"newpass1\"}"));
        // The new password is proven by logging in straight at the server rather than through the
        // app.
        assertTrue(post(server, "user/userLogin?username=13900000002&password=newpass1&nickname=").contains("\"success\""));
    }

    @Test
    public void forgottenPasswordRefusesAWrongCodeAndAResetWithoutOne() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_password);
        HybridActivity hybrid = next(HybridActivity.class);
        bridge(hybrid, "sendSMS", "{\"phone\":\"13900000002\"}");
        // A code that was never sent gives a false result with a null error, not a failed call.
        assertEquals("null,{\"result\":false});", bridge(hybrid, "checkSMS", "{\"phone\":\"13900000002\",\"code\":\"x\"}"));
        // Since checkSMS failed, resetPassword is refused with the page's message asking to verify
        // the phone number first.
        assertTrue(bridge(hybrid, "resetPassword", "{\"username\":\"13900000002\",\"password\":\"newpass1\"}").contains("请先验证手机号码"));
        // The old password still logs in, so the refused reset changed nothing.
        assertTrue(post(server, "user/userLogin?username=13900000002&password=abc12345&nickname=").contains("\"success\""));
    }

    @Test
    public void paymentPageShowsTheFailureOfPlatformsThatCannotPayHere() throws Exception {
        // Logging in through FillProfileModel leaves the session cookie in Preference, which post
        // sends with every request below.
        FlowSupport.login("13900000002", "abc12345");
        // memberOrder sends the referral code, verifies it, registers with papers and returns the
        // order number.
        String order = FlowSupport.memberOrder(server);
        post(server, "Vip/appVipType?menuid=1&ordernum=" + order);
        // INTENT_HYBRID_DATA is JSON keyed by type; getInitData with type "1" answers with the "1"
        // entry, hence the order and 199 in the answer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HybridActivity.class)
                .putExtra("INTENT_HYBRID_HTML", "payment")
                .putExtra("INTENT_HYBRID_DATA", "{\"1\":{\"price\":199.0,\"order\":\"" + order + "\",\"payType\":1}}");
        HybridActivity payment = Robolectric.buildActivity(HybridActivity.class, intent).setup().get();
        String init = bridge(payment, "getInitData", "{\"type\":\"1\"}");
        assertTrue(init, init.contains(order) && init.contains("199"));

        // The doPay params left open at the platform value, closed per call with 0 or 1.
        String pay = "{\"order\":\"" + order + "\",\"payType\":1,\"platfrom\":";
        // Platform 0 answers with the page's launch-failure text and platform 1 with status 402;
        // the review detail then shows neither attempt paid the order.
        assertTrue(bridge(payment, "doPay", pay + "0}").contains("微信支付调起失败"));
        assertTrue(bridge(payment, "doPay", pay + "1}").contains("\"status\":402"));
        assertTrue(post(server, "Vip/ReviewDetail?ordernum=" + order).contains("待支付"));

        // Payment is confirmed on the server side, after which the order moves from awaiting
        // payment to under review.
        assertTrue(server.confirmPayment(order));
        assertTrue(post(server, "Vip/ReviewDetail?ordernum=" + order).contains("审核中"));
    }

    @Test
    public void initDataThePageWasNotGivenIsAnsweredWithAnError() {
        // Opened without INTENT_HYBRID_DATA, so there is no entry for type "1" and getInitData
        // answers status 404.
        assertTrue(bridge(open("payment"), "getInitData", "{\"type\":\"1\"}").contains("\"status\":404"));
    }

    @Test
    public void aDateWithoutTimeOfDayIsFormattedWhole() {
        // A date with no time part comes back unchanged, with no error argument.
        assertEquals("null,{\"time\":\"2024-03-15\"});", bridge(open("payment"), "formatDateTime", "{\"time\":\"2024-03-15\"}"));
    }

    /**
     * Opens a page by name alone, with no init data.
     */
    private static HybridActivity open(String html) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HybridActivity.class).putExtra("INTENT_HYBRID_HTML", html);
        return Robolectric.buildActivity(HybridActivity.class, intent).setup().get();
    }
}
