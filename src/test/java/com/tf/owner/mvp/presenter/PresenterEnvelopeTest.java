/*
 * Checks how presenters turn server replies into view callbacks, using a local HTTP server whose
 * handlers return fixed JSON envelopes. setUp initialises the app config, network config and MMKV,
 * starts the server on a free port and points the Retrofit manager at it. Each test then attaches
 * the shared RecordingView to a presenter, fires a request and polls the main looper until the
 * view's recorded fields change. Two envelope shapes appear: status strings with message and data,
 * and the numeric code with msg used by login. The failure cases check which message reaches the
 * view, depending on whether data carries errMsg, and a closed port covers the network-error path.
 */
package com.tf.owner.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.normeno.api.bean.AliPayBean;
import com.normeno.api.bean.CartTotalInfoBean;
import com.normeno.api.bean.LoginRespBean;
import com.normeno.api.bean.ShopBean;
import com.normeno.api.bean.UserInfoData;
import com.normeno.api.bean.WeChatPayBean;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.config.AppConfig;
import com.normeno.network.HttpStatus;
import com.normeno.network.bean.ResponseBean;
import com.normeno.network.config.NetworkConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;
import com.tf.owner.manager.UserManager;
import com.tf.owner.mvp.contract.FillProfileContract;
import com.tf.owner.mvp.contract.HybridContract;
import com.tf.owner.mvp.contract.LoginContract;
import com.tf.owner.mvp.contract.ShopHomeContract;
import com.tf.owner.webview.BridgeModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The envelope rules as the presenters meet them through handleResult and handleResp. */
@RunWith(RobolectricTestRunner.class)
public class PresenterEnvelopeTest {
    /**
     * Created and started in each setUp and stopped in tearDown, so each test gets its own server
     * and port.
     */
    private HttpServer server;
    /**
     * JUnit builds a new test instance for each test method, so this view and its counters start
     * empty in every test.
     */
    private final RecordingView view = new RecordingView();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.INSTANCE.setApplication(app);
        NetworkConfig.INSTANCE.init(app, false);
        MMKV.initialize(app);
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // base URL is built; backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Shop id s1 gets a success envelope with shop data; any other query gets status fail,
        // with the error text only inside data's errMsg.
        server.createContext("/goodsList/getShopindexInfo", ex -> reply(ex,
                ex.getRequestURI().getQuery().equals("shop_id=s1")
                        ? "{\"status\":\"success\",\"message\":\"\",\"data\":{\"id\":\"s1\",\"shopname\":\"一号店\"}}"
                        : "{\"status\":\"fail\",\"message\":\"\",\"data\":{\"errMsg\":\"店铺已关闭\"}}"));
        // Keys on the raw request body: a body containing the first phone number gets code 0 with
        // a token and user info, and any other body gets code 1 with a msg.
        server.createContext("/live/owner/login", ex -> reply(ex,
                new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).contains("13800000000")
                        ? "{\"code\":0,\"msg\":\"\",\"data\":{\"token\":\"t-9\",\"userInfo\":{\"name\":\"店主\"}}}"
                        : "{\"code\":1,\"msg\":\"密码错误\"}"));
        // Always fails, with the message at the top level and a data map that has no errMsg key.
        server.createContext("/address/getList", ex -> reply(ex,
                "{\"status\":\"fail\",\"message\":\"地址读取失败\",\"data\":{\"uid\":\"u1\"}}"));
        // Fails with errMsg present but JSON null, to check that a null errMsg does not replace
        // the top-level message.
        server.createContext("/user/vipregister", ex -> reply(ex,
                "{\"status\":\"fail\",\"message\":\"该号码已注册\",\"data\":{\"errMsg\":null}}"));
        server.start();
        // The base URL is set last because it needs the port the server chose.
        TFRetrofitManager.INSTANCE.initRetrofit("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void successStatusReachesTheViewAndFailureShowsTheErrMsgFromData() throws Exception {
        ShopHomePresenter presenter = new ShopHomePresenter();
        presenter.attachView(view);
        // s1 succeeds, so the shop arrives through getShopInfo and showCodeError is not called,
        // leaving errorStatus null.
        presenter.getShopInfo("s1");
        await(() -> view.shop != null);
        assertEquals("一号店", view.shop.getShopname());
        assertNull(view.errorStatus);

        // The same presenter and view handle a failing shop; showErrorView must be counted once,
        // and the bean passed to showCodeError carries data's errMsg as its message.
        presenter.getShopInfo("s2");
        await(() -> view.errorViews == 1);
        assertEquals("fail", view.errorStatus);
        assertEquals("店铺已关闭", view.errorBean.getMessage());
    }

    @Test
    public void aFailureWhoseDataMapHasNoErrMsgKeepsTheServerMessage() throws Exception {
        HybridPresenter hybrid = new HybridPresenter();
        hybrid.attachView(view);
        // The list callback records its msg argument; because data has no errMsg, the top-level
        // message is what must arrive.
        hybrid.getUserAddressList(null);
        await(() -> view.listMsg != null);
        assertEquals("地址读取失败", view.listMsg);
    }

    @Test
    public void aFailureWhoseJsonDataHasANullErrMsgKeepsTheServerMessage() throws Exception {
        FillProfilePresenter profile = new FillProfilePresenter();
        profile.attachView(view);
        // The field values are sent, but the handler ignores them and always fails.
        profile.doRegister(java.util.Map.of("registphone", "13900000001", "password", "abc12345", "name", "王"));
        await(() -> view.errorBean != null);
        assertEquals("该号码已注册", view.errorBean.getMessage());
    }

    @Test
    public void respBeanCodeZeroLogsInAndKeepsTheTokenOtherCodesFail() throws Exception {
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(view);
        // Code 0 delivers the login response to the view, stores token t-9 in MMKV under
        // HttpStatus.Token, and makes UserManager report a login.
        presenter.loginOwner("13800000000", "pw");
        await(() -> view.user != null);
        assertEquals("店主", view.user.getUserInfo().getName());
        assertEquals("t-9", MMKV.defaultMMKV().decodeString(HttpStatus.Token));
        assertTrue(UserManager.INSTANCE.isLogin());

        // A different phone gets code 1, so loginFail is called once and the msg is shown as a
        // toast.
        presenter.loginOwner("13900000000", "pw");
        await(() -> view.loginFails == 1);
        assertEquals("密码错误", view.toast);
    }

    @Test
    public void aThrownIoErrorBecomesTheNetworkStatus() throws Exception {
        int closedPort;
        // Binding port 0 and then closing the socket leaves a port that has no listener, so the
        // presenter's request fails with a connection error.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Points Retrofit away from the test server for this test only; the next setUp points it
        // back.
        TFRetrofitManager.INSTANCE.initRetrofit("http://127.0.0.1:" + closedPort + "/");
        ShopHomePresenter presenter = new ShopHomePresenter();
        presenter.attachView(view);
        presenter.getShopInfo("s1");
        await(() -> view.errorViews == 1);
        // The IO failure reaches showCodeError as the string form of NETWORK_ERROR, alongside
        // exactly one showErrorView call.
        assertEquals(String.valueOf(HttpStatus.NETWORK_ERROR), view.errorStatus);
    }

    /**
     * Sends status 200 with the exact byte length of the UTF-8 body; the length must be counted in
     * bytes rather than chars, because each Chinese character takes several bytes.
     */
    private static void reply(HttpExchange ex, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, bytes.length);
        // Closing the response stream completes the exchange.
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the main looper, where the presenters' callbacks arrive, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 20 seconds by failing the timed-out assertion; the 20 ms sleep gives the
        // network thread time to answer before the looper is idled again.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Implements all four contracts so one object can serve every presenter here; only the
     * callbacks the tests check record anything, and the rest are empty.
     */
    private static class RecordingView implements ShopHomeContract.View, LoginContract.View,
            HybridContract.View, FillProfileContract.View {
        ShopBean shop;
        LoginRespBean user;
        String errorStatus;
        ResponseBean errorBean;
        String toast;
        /**
         * Counters rather than flags, so a test can require that a callback ran exactly once.
         */
        int errorViews;
        int loginFails;
        String listMsg;

        @Override public void getShopInfo(ShopBean data) { shop = data; }
        @Override public void loginSuccess(LoginRespBean data) { user = data; }
        @Override public void loginFail(int status) { loginFails++; }
        @Override public void showCodeError(String status, ResponseBean bean) { errorStatus = status; errorBean = bean; }
        @Override public void showToastMsg(String msg) { toast = msg; }
        @Override public void showErrorView() { errorViews++; }
        @Override public void toFaceLogin(String phone) { }
        @Override public void sendCodeResult(boolean result) { }
        @Override public void updateCountDown(String msg, int status) { }
        @Override public void loginSuccess(UserInfoData data) { }
        @Override public void saveAccount(String account) { }
        @Override public void showLoading() { }
        @Override public void showLoadingView() { }
        @Override public void showEmptyView(String emptyText) { }
        @Override public void hideLoading() { }
        @Override public void showDialogMsg(String msg) { }
        @Override public void getAnyListResults(List<?> data, boolean result, String msg, BridgeModel model) { listMsg = msg; }
        @Override public void getUserInfoSuccess(UserInfoData data, BridgeModel model) { }
        @Override public void getAnyResult(Object data, boolean result, String msg, BridgeModel model) { }
        @Override public void getShopoganResults(List<?> data, boolean result, BridgeModel model) { }
        @Override public void setVipShopoganResult(boolean result, BridgeModel model) { }
        @Override public void getAmountInfoResult(CartTotalInfoBean bean, BridgeModel model, String msg) { }
        @Override public void getAliPayInfoResult(AliPayBean data, boolean result, BridgeModel model) { }
        @Override public void getWechatPayInfoResult(WeChatPayBean data, boolean result, BridgeModel model) { }
        @Override public void loginResult(boolean loginInfo) { }
        @Override public void registerSuccess() { }
    }
}
