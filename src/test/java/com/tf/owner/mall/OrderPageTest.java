/*
 * Drives checkout from end to end. The shopping-cart activity starts the hybrid order page, and
 * the test then calls that page's native bridge methods directly with JSON parameters, checking
 * each JSON answer. The checkout test creates two orders in one doCreateOrder call, one per store.
 * It reuses the two captured order numbers for the pay calls and for order lookups through the
 * inherited api. A second test buys straight from a product page: the first tap opens the login
 * screen, and the second, after login, opens the spec dialog.
 */
package com.tf.owner.mall;

import static com.tf.owner.OwnerApp.bridge;
import static com.tf.owner.OwnerApp.await;
import static com.tf.owner.OwnerApp.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.tf.owner.R;
import com.tf.owner.activity.HybridActivity;
import com.tf.owner.activity.ProductDetailActivity;
import com.tf.owner.activity.ShoppingCartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** J42: check out from the cart, the comfirmOrder page makes the orders, then pay. */
public class OrderPageTest extends MallTest {

    /**
     * Fetches the order's detail synchronously through the inherited api and flattens its data
     * object to a string, so callers can look for fields such as status or payway with contains.
     */
    private String order(String ordernum) {
        return api.getOrderDetail(ordernum).blockingFirst().getData().toString();
    }

    /**
     * Sets up the hybrid activity from the intent the cart started. The assertion fails unless the
     * page loaded is the confirm-order asset, so every bridge call that follows reaches that page.
     */
    private WebView page(Intent intent) {
        HybridActivity page = Robolectric.buildActivity(HybridActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals("file:///android_asset/www/comfirmOrder.html", shadowOf(web).getLastLoadedUrl());
        return web;
    }

    @Test
    public void checkOutMakesAnOrderPerShopAndPaysByBalanceAndShoppingCard() {
        login();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        View f = cart.getSupportFragmentManager().findFragmentById(R.id.fm).getView();
        // The cart list fills asynchronously, so waiting for a store name ensures the rows exist
        // before the bottom checkbox and confirm button are clicked.
        await(() -> shows(f, "老王家特产铺"));
        f.findViewById(R.id.ll_bottom).findViewById(R.id.iv_check).performClick();
        f.findViewById(R.id.tv_confirm).performClick();
        // Runs the queued main-looper tasks so the activity start caused by the confirm click has
        // happened before the next started activity is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        WebView web = page(shadowOf(cart).getNextStartedActivity());

        // The answer must name one of the selected stores and include cart entry cart2, which
        // shows that the checked cart rows reached the page.
        String init = bridge(web, "getInitData", "{\"type\":\"0\"}");
        assertTrue(init, init.contains("\"store\":\"鲜果时光水果店\"") && init.contains("\"cid\":\"cart2\""));
        expect(web, "getAddressList", "{}", "\"addressId\":\"3001\"");
        // Freight for two units of g101 to address 3001 must come back as result 8.
        assertTrue(bridge(web, "goodsFreight", "{\"addressId\":\"3001\",\"goods\":[{\"gid\":\"g101\",\"num\":2}]}")
                .contains("{\"result\":8}"));
        // Two units of g101 plus one of g201 must total 217.8.
        expect(web, "doGetAmountInfo", "{\"data\":[{\"goodsId\":\"g101\",\"attrId\":\"a1011\",\"quantity\":2},"
                + "{\"goodsId\":\"g201\",\"attrId\":\"a2012\",\"quantity\":1}]}", "\"totalPrice\":217.8");

        String address = "{\"addressId\":\"3001\",\"consignee\":\"王小红\",\"telephone\":\"13900000001\"}";
        // One request holds a data entry per store, each with its own goods list and the same
        // address; the answer's result string carries the created order numbers joined by a comma.
        String made = bridge(web, "doCreateOrder", "{\"data\":["
                + "{\"storename\":\"鲜果时光水果店\",\"address\":" + address + ",\"comments\":\"\",\"coupon\":\"\",\"shoppingcard\":\"\","
                + "\"goods\":[{\"attrId\":\"a1011\",\"cid\":\"cart1\",\"id\":\"g101\",\"num\":2,\"goodsAttr\":[]}]},"
                + "{\"storename\":\"老王家特产铺\",\"address\":" + address + ",\"comments\":\"\",\"coupon\":\"\",\"shoppingcard\":\"\","
                + "\"goods\":[{\"attrId\":\"a2012\",\"cid\":\"cart2\",\"id\":\"g201\",\"num\":1,\"goodsAttr\":[]}]}]}");
        // Captures the two order numbers, each DD followed by digits; group 1 and group 2 are the
        // first and second numbers in the answer.
        Matcher m = Pattern.compile("\"result\":\"(DD\\d+),(DD\\d+)\"").matcher(made);
        assertTrue(made, m.find());
        // Creating the orders must leave the cart empty, so the cart list prints as an empty list.
        assertEquals("[]", api.getCartList().blockingFirst().getData().toString());
        assertTrue(order(m.group(1)).contains("status=z10"));

        // doPay with platfrom 0 and then 1 both answer status 402, and the order still shows
        // status z10 afterwards, so neither call changed it.
        expect(web, "doPay", "{\"order\":\"" + m.group(1) + "\",\"platfrom\":0,\"payType\":0}", "\"status\":402");
        expect(web, "doPay", "{\"order\":\"" + m.group(1) + "\",\"platfrom\":1,\"payType\":0}", "\"status\":402");
        assertTrue(order(m.group(1)).contains("status=z10"));

        // Paying the first order from the balance answers with a result starting 912.2, and the
        // order detail then records the balance pay way.
        assertTrue(bridge(web, "doBalancePayOrder", "{\"userid\":\"u2001\",\"ordernumstr\":\"" + m.group(1) + "\"}")
                .contains("{\"result\":912.2"));
        assertTrue(order(m.group(1)).contains("payway=余额支付"));
        // The user's usable shopping cards must include uc02, which then pays the second order;
        // the bridge answer of the card payment is not checked, only the payway read back from the
        // order.
        expect(web, "getUserCanUseShoppingCard", "{\"pageNum\":1,\"pageSize\":20,\"userId\":\"u2001\"}", "uc02");
        bridge(web, "doShoppingCardPay", "{\"allorder\":\"" + m.group(2) + "\",\"cardId\":\"uc02\"}");
        assertTrue(order(m.group(2)).contains("payway=购物卡支付"));
    }

    @Test
    public void buyNowNeedsALoginAndAnAttribute() {
        // The product page is opened directly with g103 as INTENT_ID, before any login.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("INTENT_ID", "g103");
        ProductDetailActivity a = Robolectric.buildActivity(ProductDetailActivity.class, i).setup().get();
        await(() -> shows(a.getWindow().getDecorView(), "越南红心火龙果"));
        a.findViewById(R.id.pd_bottom_goto_pay).performClick();
        // Without a login, the buy-now button starts the login activity instead of opening the
        // spec sheet.
        assertEquals("com.tf.owner.activity.LoginActivity", started(a));
        login();
        // Waits out the click throttle so the second click on the same button is not dropped.
        afterThrottle();
        a.findViewById(R.id.pd_bottom_goto_pay).performClick();
        android.app.Dialog spec = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(spec.isShowing());
        // Submitting the spec dialog with no attribute chosen is refused with the incomplete-spec
        // toast.
        spec.findViewById(R.id.btn_submit).performClick();
        assertEquals("选择规格不完整，请选完整", toast());
    }
}
