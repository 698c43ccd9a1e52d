/*
 * Points the app's Retrofit service at a local HttpServer and checks request and response handling
 * end to end. setUp first initialises the config, network and MMKV storage the request chain
 * reads. It then registers three endpoints. Login answers a success envelope with a session
 * cookie, the login check answers a token-invalid failure, and the cart total answers an empty
 * success. The handlers record what arrived in seen and sent, and each test compares those lists
 * after blocking on its calls.
 */
package com.normeno.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.normeno.api.HttpUtil;
import com.normeno.api.TFApiService;
import com.normeno.api.bean.UserInfoData;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.config.AppConfig;
import com.normeno.network.bean.BaseRequest;
import com.normeno.network.config.NetworkConfig;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The mall envelope as the app's Retrofit service reads it, and what a logged-in request carries. */
@RunWith(RobolectricTestRunner.class)
public class ResponseEnvelopeTest {
    private HttpServer server;
    private final List<String> seen = new ArrayList<>();
    /** What the login and the cart total requests carried. */
    private final List<String> sent = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.INSTANCE.setApplication(app);
        NetworkConfig.INSTANCE.init(app, false);
        MMKV.initialize(app);
        // Port 0 lets the system choose a free port, which is read back to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/user/userLogin", ex -> {
            sent.add(ex.getRequestURI().getRawQuery() + "|" + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The first test asserts that this cookie comes back on the next request.
            ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=s-42; Path=/");
            reply(ex, "{\"status\":\"success\",\"message\":\"\",\"data\":{\"id\":\"7\",\"name\":\"店主\"},\"totalRows\":0}");
        });
        server.createContext("/user/checkLoginNew", ex -> {
            seen.add(ex.getRequestHeaders().getFirst("Cookie") + "|" + ex.getRequestHeaders().getFirst("Token"));
            // A fail envelope sent with HTTP 200, so blockingFirst returns it as a parsed response
            // that the test inspects, rather than throwing.
            reply(ex, "{\"status\":\"fail\",\"message\":\"" + HttpStatus.TOKEN_INVALID_TEXT + "\"}");
        });
        server.createContext("/cart/totalAmountInfo", ex -> {
            sent.add(ex.getRequestHeaders().getFirst("Content-Type"));
            reply(ex, "{\"status\":\"success\",\"message\":\"\",\"data\":{}}");
        });
        server.start();
        TFRetrofitManager.INSTANCE.initRetrofit("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private static void reply(com.sun.net.httpserver.HttpExchange ex, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void loginEnvelopeThenSessionAndTokenTravelWithTheNextRequest() {
        TFApiService service = TFRetrofitManager.INSTANCE.getService();
        BaseRequest<UserInfoData> login = service.doPasswordLogin("13800000000", "pw", "").blockingFirst();
        assertEquals(HttpStatus.SUCCESS, login.getStatus());
        assertEquals("7", login.getData().getId());

        // The assertion below expects this stored value in the Token header of the next request,
        // beside the login cookie s-42.
        MMKV.defaultMMKV().encode(HttpStatus.Token, "t-1");
        BaseRequest<UserInfoData> info = service.getUserInfo().blockingFirst();
        assertEquals("JSESSIONID=s-42|t-1", seen.get(0));
        assertNotEquals(HttpStatus.SUCCESS, info.getStatus());
        assertTrue(HttpStatus.INSTANCE.isTokenInvalid(info.getMessage()));
    }

    @Test
    public void thePasswordTravelsInTheFormBodyNotTheUrl() {
        TFRetrofitManager.INSTANCE.getService().doPasswordLogin("13800000000", "pw", "").blockingFirst();
        // Each entry is the raw query, a bar, then the body. The username and the empty nickname
        // travel in the query, and the password only in the form body.
        assertEquals("[username=13800000000&nickname=|password=pw]", sent.toString());
    }

    @Test
    public void bodiesBuiltByHttpUtilAreSentAsJson() {
        TFApiService service = TFRetrofitManager.INSTANCE.getService();
        // One body is built from a JSON string and one from an object. Both must arrive with the
        // same JSON content type.
        service.queryCartTotal(HttpUtil.INSTANCE.createBody("[]")).blockingFirst();
        service.queryCartTotal(HttpUtil.INSTANCE.createBody((Object) new ArrayList<String>())).blockingFirst();
        assertEquals("[application/json; charset=UTF-8, application/json; charset=UTF-8]", sent.toString());
    }
}
