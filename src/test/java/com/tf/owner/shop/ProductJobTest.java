/*
 * Covers the product detail page and what opens from it: the spec sheet, the comments list,
 * favourites, chat with the shop and the delivery address page. Tests open a product through the
 * product helper, which waits out the router's repeat check and then for the product name to show.
 * Logged-out taps must start login; after Shop.login, the favourite state is read back through the
 * API service rather than from the view. The address test drives the hybrid address page's bridge
 * to add an address and send it back, then checks the freight shown. The class runs with
 * OwnerApp's recording web view shadow.
 */
package com.tf.owner.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.normeno.api.TFApiService;
import com.normeno.api.bean.ProductBean;
import com.normeno.api.body.GoodsCollectBody;
import com.normeno.api.body.ProductBody;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.router.RouterUtils;
import com.tf.owner.OwnerApp;
import com.tf.owner.R;
import com.tf.owner.activity.CommentListActivity;
import com.tf.owner.activity.HybridActivity;
import com.tf.owner.activity.LoginActivity;
import com.tf.owner.activity.ProductDetailActivity;
import com.tf.owner.mall.MallTest;
import com.tf.owner.webview.BridgeMiddleware;
import com.xiaojinzi.component.impl.Router;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;


/** J37–J40, J43: the product page, its comments, favourite, delivery address and shop chat. */
@Config(shadows = OwnerApp.RecordingWebView.class) // the pages' scripts are kept
public class ProductJobTest extends Shop {
    /**
     * Returns the activity only once the given name is shown, so callers can read loaded views
     * straight away.
     */
    private ProductDetailActivity product(String id, String name) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the router's repeat check
        RouterUtils.INSTANCE.toProductDetail(app, id);
        ProductDetailActivity a = OwnerApp.next(ProductDetailActivity.class);
        OwnerApp.await(() -> Shop.shows(a, name));
        return a;
    }

    @Test
    public void productShowsDetailsCommentsAndTakesASpec() {
        ProductDetailActivity a = product("g101", "海南贵妃芒果 新鲜当季");
        // The first comment's text appears on the detail page itself.
        Shop.awaitShows(a, "芒果很甜，个头也大，包装很用心！");
        assertTrue(Shop.shows(a, "鲜果时光水果店"));
        assertTrue(Shop.shows(a, "39.9"));
        assertTrue(Shop.shows(a, "8元"));
        Shop.apart(a.findViewById(R.id.image_view), a.findViewById(R.id.tv_shop_name), a.findViewById(R.id.tv_follow_num), a.findViewById(R.id.tv_in_shop));

        Shop.tap(a.findViewById(R.id.rl_tv_choose));
        Dialog spec = ShadowDialog.getLatestDialog();
        View sheet = spec.findViewById(R.id.btn_submit).getRootView();
        // Submitting before choosing a spec is refused with the incomplete-spec toast.
        Shop.tap(spec.findViewById(R.id.btn_submit));
        assertEquals("选择规格不完整，请选完整", OwnerApp.toast());
        // Choosing a spec updates the stock line to 80.
        Shop.tap(Shop.withText(sheet, "10斤装"));
        assertEquals("库存：80", ((TextView) spec.findViewById(R.id.tv_count)).getText().toString());
        Shop.apart(spec.findViewById(R.id.iv_product_image), spec.findViewById(R.id.tv_tv_product_price), spec.findViewById(R.id.tv_count), spec.findViewById(R.id.pop_close));
        Shop.apart(Shop.withText(sheet, "购买数量"), spec.findViewById(R.id.specification_sub), spec.findViewById(R.id.specification_nums), spec.findViewById(R.id.specification_add));
        // One tap on add raises the count from 1 to 2, so the summary reads the chosen spec as a
        // bracketed list followed by 2件.
        Shop.tap(spec.findViewById(R.id.specification_add));
        Shop.tap(spec.findViewById(R.id.btn_submit));
        assertEquals("[\"10斤装\"] 2件", ((TextView) a.findViewById(R.id.tv_choose)).getText().toString());

        a.findViewById(R.id.tv_more_comment).performClick();
        CommentListActivity comments = OwnerApp.next(CommentListActivity.class);
        RecyclerView rows = comments.findViewById(R.id.rv);
        // Two comment rows are expected, each showing the user, date, spec and text.
        Shop.awaitItems(comments, rows, 2);
        Shop.awaitShows(comments, "小红", "2024-03-05", "规格：规格:5斤装", "芒果很甜，个头也大，包装很用心！",
                "丽丽", "2024-02-20", "规格：规格:10斤装", "味道不错，有一两个偏软");
        // In the second comment's star list, the fourth star must be filled and the fifth empty.
        RecyclerView stars = rows.getChildAt(1).findViewById(R.id.rv_satr);
        assertEquals(R.mipmap.ic_star, shadowOf(((ImageView) stars.getChildAt(3).findViewById(R.id.img_star)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_star_empty, shadowOf(((ImageView) stars.getChildAt(4).findViewById(R.id.img_star)).getDrawable()).getCreatedFromResId());
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) comments.findViewById(R.id.navigation_bar)).getLeftImageButton().performClick();
        assertTrue(comments.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the router's repeat check
        // Opens the comments for g102 through the router by host and path; its list must stay
        // empty once the loading dialog closes.
        Router.with(app).host("main").path("commentList").putString("INTENT_ID", "g102").forward();
        CommentListActivity none = OwnerApp.next(CommentListActivity.class);
        Dialog loading = ShadowDialog.getLatestDialog();
        OwnerApp.await(() -> !loading.isShowing()); // the answer came
        // getChildCount counts laid-out rows, so zero means no row was bound.
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.rv)).getChildCount());
    }

    @Test
    public void aClearedCountStepsFromOneAndConfirmsOne() {
        ProductDetailActivity a = product("g101", "海南贵妃芒果 新鲜当季");
        Shop.tap(a.findViewById(R.id.rl_tv_choose));
        Dialog spec = ShadowDialog.getLatestDialog();
        Shop.tap(Shop.withText(spec.findViewById(R.id.btn_submit).getRootView(), "10斤装"));
        EditText count = spec.findViewById(R.id.specification_nums);
        // Pressing minus on an empty count field must give 1.
        count.setText("");
        Shop.tap(spec.findViewById(R.id.specification_sub));
        assertEquals("1", count.getText().toString());
        count.setText("");
        // Submitting with the field empty must confirm one piece, shown as 1件.
        Shop.tap(spec.findViewById(R.id.btn_submit));
        assertEquals("[\"10斤装\"] 1件", ((TextView) a.findViewById(R.id.tv_choose)).getText().toString());
    }

    @Test
    public void aProductWithNoNormsListShowsOnePieceAndItsSheetConfirms() {
        ProductDetailActivity a = product("g103", "越南红心火龙果");
        Gson gson = new Gson();
        // Fetches the same product from the API service, converts it to a JSON tree and drops
        // detail.norms, then hands the altered bean to the activity as its product info.
        JsonObject bean = gson.toJsonTree(TFRetrofitManager.INSTANCE.getService().getGoodsInfo(new ProductBody("g103")).blockingFirst().getData()).getAsJsonObject();
        bean.getAsJsonObject("detail").remove("norms");
        a.getProductInfo(gson.fromJson(bean, ProductBean.class));
        // Without norms the summary shows only 1件, and the sheet's submit closes the sheet instead
        // of asking for a spec.
        assertEquals("1件", ((TextView) a.findViewById(R.id.tv_choose)).getText().toString());
        Shop.tap(a.findViewById(R.id.rl_tv_choose));
        Dialog spec = ShadowDialog.getLatestDialog();
        Shop.tap(spec.findViewById(R.id.btn_submit));
        assertFalse(spec.isShowing());
    }

    /**
     * Asks the API service whether user u2001 has collected the goods, reading the reCollect flag
     * from the data object.
     */
    private boolean collected(String gid) {
        TFApiService api = TFRetrofitManager.INSTANCE.getService();
        JsonElement data = api.getGoodsIsCollect(new GoodsCollectBody("u2001", gid, null)).blockingFirst().getData();
        return data.getAsJsonObject().get("reCollect").getAsBoolean();
    }

    @Test
    public void favouriteTogglesAndPersistsForALoggedInUserOnly() throws Exception {
        ProductDetailActivity out = product("g101", "海南贵妃芒果 新鲜当季");
        // The favourite, contact and delivery buttons must each start login while logged out.
        for (int id : new int[]{R.id.tv_fav, R.id.pd_bottom_contact_server, R.id.rl_deliver_location_time}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the router's repeat check
            out.findViewById(id).performClick();
            OwnerApp.next(LoginActivity.class);
        }

        Shop.login();
        ProductDetailActivity a = product("g101", "海南贵妃芒果 新鲜当季");
        a.findViewById(R.id.tv_fav).performClick();
        // The first click must make the server report the goods as collected; the second click,
        // after the throttle, must clear it.
        OwnerApp.await(() -> collected("g101"));
        Thread.sleep(1100); // the click throttle
        a.findViewById(R.id.tv_fav).performClick();
        OwnerApp.await(() -> !collected("g101"));
    }

    @Test
    public void favouriteTakesWhenTheProductFailedToLoad() {
        Shop.login();
        TFRetrofitManager.INSTANCE.initRetrofit("http://127.0.0.1:9/"); // no network for the product
        RouterUtils.INSTANCE.toProductDetail(app, "g101");
        ProductDetailActivity a = OwnerApp.next(ProductDetailActivity.class);
        Dialog loading = ShadowDialog.getLatestDialog();
        OwnerApp.await(() -> !loading.isShowing()); // the load gave up
        // Points back at the inherited test server before the click, so favouriting is checked on
        // a page whose product never loaded.
        TFRetrofitManager.INSTANCE.initRetrofit(server.baseUrl()); // the network is back
        a.findViewById(R.id.tv_fav).performClick();
        OwnerApp.await(() -> collected("g101"));
    }

    @Test
    public void chatWithTheShopOpensItsConversation() {
        Shop.login();
        ProductDetailActivity a = product("g101", "海南贵妃芒果 新鲜当季");
        a.findViewById(R.id.pd_bottom_contact_server).performClick();
        Intent[] chat = new Intent[1];
        // The chat start may come later, so await polls and keeps the intent in a one-element
        // array, because a lambda can only capture effectively final locals.
        OwnerApp.await(() -> (chat[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The chat intent's data URI carries the shop's target id and its name as the title.
        assertEquals("u9001", chat[0].getData().getQueryParameter("targetId"));
        assertEquals("鲜果时光水果店", chat[0].getData().getQueryParameter("title"));
    }

    @Test
    public void theAddressPageReturnsTheChosenAddressAndTheFreightFollows() throws Exception {
        // g203 has template freight: the remote-area surcharge applies
        Shop.home(); // stores the area codes
        Shop.login();
        ProductDetailActivity a = product("g203", "云南野生菌菇干 200g");
        Shop.tap(a.findViewById(R.id.rl_deliver_location_time));
        HybridActivity page = OwnerApp.next(HybridActivity.class);
        Intent pageIntent = page.getIntent();
        // The delivery row opens the hybrid activity on its address page, named by the
        // INTENT_HYBRID_HTML extra.
        assertEquals("address", pageIntent.getStringExtra("INTENT_HYBRID_HTML"));
        WebView web = page.findViewById(R.id.webview);

        // Each expect call invokes a bridge method with JSON params and checks that the answer
        // contains the given text: the existing list, the provinces, the children of 650000, then
        // the new address.
        MallTest.expect(web, "getAddressList", "{}", "华强北路1002号赛格广场18楼");
        MallTest.expect(web, "getProvinces", "{}", "\"label\":\"新疆维吾尔自治区\"");
        MallTest.expect(web, "getAreaChildrens", "{\"code\":\"650000\"}", "\"value\":\"650100\"");
        String added = MallTest.expect(web, "addAddress", "{\"addressInfo\":{\"name\":\"王小红\",\"phone\":\"13900000001\","
                + "\"area\":\"新疆维吾尔自治区 乌鲁木齐市 天山区 解放北路街道\",\"detailAddress\":\"解放北路1号\",\"isDefault\":false}}", "result");
        // Pulls the numeric result out of the addAddress answer as the new address id; (?s) lets
        // .* span line breaks.
        String id = added.replaceAll("(?s).*\"result\":(\\d+).*", "$1");
        // Left without its closing brace, so the same codes serve as params here and, with the
        // address id appended, inside the webBack message.
        String codes = "{\"province\":\"650000\",\"city\":\"650100\",\"district\":\"650102\",\"street\":\"650102001\"";
        MallTest.expect(web, "getFormatAddress", codes + "}", "新疆维吾尔自治区乌鲁木齐市天山区解放北路街道");
        MallTest.expect(web, "getAddressList", "{}", "解放北路1号");
        // The object registered as APPBridges is read from the shadow web view and called
        // directly, as the page's script would call it.
        BridgeMiddleware bridge = (BridgeMiddleware) shadowOf(web).getJavascriptInterface("APPBridges");
        // webBack carries the codes and the address id, then navBack closes the page, which must
        // finish with result code 476.
        bridge.__handleCommunication("{\"method\":\"webBack\",\"params\":" + codes + ",\"addressId\":\"" + id + "\"},\"callbackid\":\"b1\"}", "webToNative");
        bridge.__handleCommunication("{\"method\":\"navBack\",\"params\":{},\"callbackid\":\"b2\"}", "webToNative");
        OwnerApp.await(page::isFinishing);
        assertEquals(476, shadowOf(page).getResultCode());
        // The result is delivered to the product activity by hand, matched against the intent that
        // started the page.
        shadowOf(a).receiveResult(pageIntent, 476, shadowOf(page).getResultIntent());
        // The freight for the new address must appear as 15 元, together with the formatted address
        // string the bridge returned.
        Shop.awaitShows(a, "15 元");
        assertTrue(Shop.shows(a, "新疆维吾尔自治区乌鲁木齐市天山区解放北路街道"));
        Shop.apart(a.findViewById(R.id.tv_send_to), a.findViewById(R.id.tv_send_address), a.findViewById(R.id.tv_freight));
    }
}
