package com.tf.owner.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normeno.api.TFApiService;
import com.normeno.api.body.GoodsCollectBody;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.router.RouterUtils;
import com.tf.owner.R;
import com.tf.owner.activity.CommentListActivity;
import com.tf.owner.activity.HybridActivity;
import com.tf.owner.activity.LoginActivity;
import com.tf.owner.activity.ProductDetailActivity;
import com.tf.owner.webview.BridgeMiddleware;

import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.StubServer;

/** J37–J40, J43: the product page, its comments, favourite, delivery address and shop chat. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() {
        server = Shop.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ProductDetailActivity product(String id, String name) {
        RouterUtils.INSTANCE.toProductDetail(app, id);
        ProductDetailActivity a = Shop.next(ProductDetailActivity.class);
        Shop.await(() -> Shop.shows(a, name));
        return a;
    }

    @Ignore("not done yet: RouterUtils.toProductDetail from the application context starts no screen")
    @Test
    public void productShowsDetailsCommentsAndTakesASpec() {
        ProductDetailActivity a = product("g101", "海南贵妃芒果 新鲜当季");
        Shop.awaitShows(a, "芒果很甜，个头也大，包装很用心！");
        assertTrue(Shop.shows(a, "鲜果时光水果店"));
        assertTrue(Shop.shows(a, "39.9"));
        assertTrue(Shop.shows(a, "8元"));

        a.findViewById(R.id.rl_tv_choose).performClick();
        Dialog spec = ShadowDialog.getLatestDialog();
        View sheet = spec.findViewById(R.id.btn_submit).getRootView();
        spec.findViewById(R.id.btn_submit).performClick();
        assertEquals("选择规格不完整，请选完整", ShadowToast.getTextOfLatestToast());
        Shop.withText(sheet, "10斤装").performClick();
        assertEquals("库存：80", ((TextView) spec.findViewById(R.id.tv_count)).getText().toString());
        spec.findViewById(R.id.btn_submit).performClick();
        assertEquals("[\"10斤装\"] 1件", ((TextView) a.findViewById(R.id.tv_choose)).getText().toString());

        a.findViewById(R.id.tv_more_comment).performClick();
        CommentListActivity comments = Shop.next(CommentListActivity.class);
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) comments.findViewById(R.id.navigation_bar)).getLeftImageButton().performClick();
        assertTrue(comments.isFinishing());
    }

    private boolean collected(String gid) {
        TFApiService api = TFRetrofitManager.INSTANCE.getService();
        JsonElement data = api.getGoodsIsCollect(new GoodsCollectBody("u2001", gid, null)).blockingFirst().getData();
        return data.getAsJsonObject().get("reCollect").getAsBoolean();
    }

    @Ignore("not done yet: as above")
    @Test
    public void favouriteTogglesAndPersistsForALoggedInUserOnly() throws Exception {
        ProductDetailActivity out = product("g101", "海南贵妃芒果 新鲜当季");
        out.findViewById(R.id.tv_fav).performClick();
        Shop.next(LoginActivity.class);
        out.findViewById(R.id.pd_bottom_contact_server).performClick();
        Shop.next(LoginActivity.class);
        out.findViewById(R.id.rl_deliver_location_time).performClick();
        Shop.next(LoginActivity.class);

        Shop.login();
        ProductDetailActivity a = product("g101", "海南贵妃芒果 新鲜当季");
        a.findViewById(R.id.tv_fav).performClick();
        Shop.await(() -> collected("g101"));
        Thread.sleep(1100); // the click throttle
        a.findViewById(R.id.tv_fav).performClick();
        Shop.await(() -> !collected("g101"));
    }

    @Ignore("not done yet: as above")
    @Test
    public void chatWithTheShopOpensItsConversation() {
        Shop.login();
        ProductDetailActivity a = product("g101", "海南贵妃芒果 新鲜当季");
        a.findViewById(R.id.pd_bottom_contact_server).performClick();
        Intent[] chat = new Intent[1];
        Shop.await(() -> (chat[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("u9001", chat[0].getData().getQueryParameter("targetId"));
        assertEquals("鲜果时光水果店", chat[0].getData().getQueryParameter("title"));
    }

    private static String call(WebView web, String method, String params) {
        BridgeMiddleware bridge = (BridgeMiddleware) shadowOf(web).getJavascriptInterface("APPBridges");
        String id = "callback__" + method;
        bridge.__handleCommunication("{\"method\":\"" + method + "\",\"params\":" + params + ",\"callbackid\":\"" + id + "\"}", "webToNative");
        String[] js = new String[1];
        Shop.await(() -> (js[0] = shadowOf(web).getLastEvaluatedJavascript()) != null && js[0].contains(id));
        return js[0];
    }

    @Ignore("not done yet: as above")
    @Test
    public void theAddressPageReturnsTheChosenAddressAndTheFreightFollows() throws Exception {
        // g203 with template freight: the remote-area surcharge applies
        JsonObject seed = JsonParser.parseString(Files.readString(Path.of("stubs/stubserver/seed.json"))).getAsJsonObject();
        for (JsonElement g : seed.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("id").getAsString().equals("g203")) {
                g.getAsJsonObject().getAsJsonObject("detail").addProperty("freight", "模板运费");
            }
        }
        Path file = Files.createTempFile("seed", ".json");
        Files.writeString(file, seed.toString());
        server.stop();
        System.setProperty("stubserver.seed", file.toString());
        server = Shop.start();
        System.clearProperty("stubserver.seed");
        Shop.home(); // stores the area codes
        Shop.login();
        ProductDetailActivity a = product("g203", "云南野生菌菇干 200g");
        a.findViewById(R.id.rl_deliver_location_time).performClick();
        HybridActivity page = Shop.next(HybridActivity.class);
        Intent pageIntent = page.getIntent();
        assertEquals("address", pageIntent.getStringExtra("INTENT_HYBRID_HTML"));
        WebView web = page.findViewById(R.id.webview);

        assertTrue(call(web, "getAddressList", "{}").contains("华强北路1002号赛格广场18楼"));
        assertTrue(call(web, "getProvinces", "{}").contains("\"label\":\"新疆维吾尔自治区\""));
        assertTrue(call(web, "getAreaChildrens", "{\"code\":\"650000\"}").contains("\"value\":\"650100\""));
        String added = call(web, "addAddress", "{\"addressInfo\":{\"name\":\"王小红\",\"phone\":\"13900000001\","
                + "\"area\":\"新疆维吾尔自治区 乌鲁木齐市 天山区 解放北路街道\",\"detailAddress\":\"解放北路1号\",\"isDefault\":false}}");
        String id = added.replaceAll("(?s).*\"result\":(\\d+).*", "$1");
        String codes = "{\"province\":\"650000\",\"city\":\"650100\",\"district\":\"650102\",\"street\":\"650102001\"";
        assertTrue(call(web, "getFormatAddress", codes + "}").contains("新疆维吾尔自治区乌鲁木齐市天山区解放北路街道"));
        assertTrue(call(web, "getAddressList", "{}").contains("解放北路1号"));
        BridgeMiddleware bridge = (BridgeMiddleware) shadowOf(web).getJavascriptInterface("APPBridges");
        bridge.__handleCommunication("{\"method\":\"webBack\",\"params\":" + codes + ",\"addressId\":\"" + id + "\"},\"callbackid\":\"b1\"}", "webToNative");
        bridge.__handleCommunication("{\"method\":\"navBack\",\"params\":{},\"callbackid\":\"b2\"}", "webToNative");
        Shop.await(page::isFinishing);
        assertEquals(476, shadowOf(page).getResultCode());
        shadowOf(a).receiveResult(pageIntent, 476, shadowOf(page).getResultIntent());
        Shop.awaitShows(a, "15 元");
        assertTrue(Shop.shows(a, "新疆维吾尔自治区乌鲁木齐市天山区解放北路街道"));
    }
}
