/*
 * Drives adding to the cart from the product page and the cart screen, checking the server's cart
 * through api after each step. withText and inRow find views by their text, and unlike shows they
 * ignore visibility. cartScreen builds ShoppingCartActivity and stores the activity and its
 * controller in fields. Later steps in a test use those fields for fragment lookups and for pause
 * and resume. checkedCart is the shared starting point: logged in, both shops loaded, every line
 * checked.
 */
package com.tf.owner.mall;

import static com.tf.owner.OwnerApp.await;
import static com.tf.owner.OwnerApp.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;
import com.tf.owner.activity.LoginActivity;
import com.tf.owner.activity.ProductDetailActivity;
import com.tf.owner.activity.ShoppingCartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J41 add to cart from the product page, J44 the cart screen. */
public class CartTest extends MallTest {

    /**
     * The server's cart as a string; tests match quantities and attribute ids in it.
     */
    private String cart() {
        return api.getCartList().blockingFirst().getData().toString();
    }

    /**
     * Opens the product by its INTENT_ID extra and waits until the product name is rendered.
     */
    private ProductDetailActivity product(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("INTENT_ID", id);
        ProductDetailActivity a = Robolectric.buildActivity(ProductDetailActivity.class, i).setup().get();
        await(() -> shows(a.getWindow().getDecorView(), "越南红心火龙果"));
        return a;
    }

    /**
     * Depth-first search returning the first TextView with exactly this text, or null. Callers
     * click the result directly, so a missing text fails with a NullPointerException.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * One press of the add button before submitting: the server line must then hold attrId a1031
     * with quantity 2.
     */
    @Test
    public void addToCartWithTheChosenSpecAndCount() {
        login();
        ProductDetailActivity a = product("g103");
        a.findViewById(R.id.rl_tv_choose).performClick();
        Dialog spec = ShadowDialog.getLatestDialog();
        withText(spec.getWindow().getDecorView(), "4个装").performClick();
        spec.findViewById(R.id.specification_add).performClick();
        spec.findViewById(R.id.btn_submit).performClick();
        a.findViewById(R.id.pd_bottom_add2art).performClick();
        await(() -> "加入购物车成功".equals(toast()));
        // The regex expects attrId to come before quantity in the stringified line.
        assertTrue(cart(), cart().matches(".*\"attrId\":\"a1031\".*\"quantity\":2.*"));

        a.findViewById(R.id.iv_shop_car).performClick();
        // The cart icon leads to ShoppingCartActivity.
        assertEquals(ShoppingCartActivity.class.getName(), started(a));
    }

    @Test
    public void addToCartNeedsALoginAndASpec() {
        ProductDetailActivity a = product("g103");
        a.findViewById(R.id.pd_bottom_add2art).performClick();
        // Logged out, the add tap leads to LoginActivity instead.
        assertEquals(LoginActivity.class.getName(), started(a));
        login();
        // The same button was just clicked, so the throttle must pass before the next tap counts.
        afterThrottle();
        a.findViewById(R.id.pd_bottom_add2art).performClick();
        assertEquals("请选择规格", toast());
    }

    /**
     * Both fields are set by cartScreen; controller is kept so a test can pause and resume the
     * same activity.
     */
    private ShoppingCartActivity screen;
    private org.robolectric.android.controller.ActivityController<ShoppingCartActivity> controller;

    private View cartScreen() {
        controller = Robolectric.buildActivity(ShoppingCartActivity.class).setup();
        screen = controller.get();
        // The cart UI lives in the fragment hosted in R.id.fm, so tests search its view.
        return screen.getSupportFragmentManager().findFragmentById(R.id.fm).getView();
    }

    /** The view with the id inside the row of the shop's cart line that shows the text. */
    private static View inRow(View root, String text, int id) {
        // Climbs from the text's view through its parents until an ancestor holds the id, then
        // returns that view in the same row.
        View v = withText(root, text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** The logged-in cart with both shops shown and every line checked: 217.80 in all. */
    private View checkedCart() {
        login();
        View f = cartScreen();
        await(() -> shows(f, "鲜果时光水果店") && shows(f, "老王家特产铺"));
        // Looked up inside ll_bottom so the bottom bar's check box is the one clicked.
        f.findViewById(R.id.ll_bottom).findViewById(R.id.iv_check).performClick();
        TextView total = f.findViewById(R.id.tv_total);
        // Every line checked gives 217.80.
        await(() -> "217.80".contentEquals(total.getText()));
        return f;
    }

    @Test
    public void cartByShopWithCountsTotalsDiscountsAndDelete() {
        View f = checkedCart();
        TextView total = f.findViewById(R.id.tv_total);

        // One more mango: the server quantity becomes 3 and the total rises by 20.90, from 217.80
        // to 238.70.
        inRow(f, "海南贵妃芒果 新鲜当季", R.id.iv_num_add).performClick();
        await(() -> cart().contains("\"quantity\":3"));
        await(() -> "238.70".contentEquals(total.getText()));
        TextView detail = f.findViewById(R.id.tv_detail);
        // At this total the discount line reads 19.00, and the dialog's level row reads -9.00.
        assertEquals("优惠减￥19.00  优惠明细", detail.getText().toString());
        detail.performClick();
        Dialog discount = ShadowDialog.getLatestDialog();
        assertEquals("-￥9.00", ((TextView) discount.findViewById(R.id.tv_level_price)).getText().toString());
        discount.dismiss();

        // Edit mode swaps in ll_bottom_edit; iv_check_del selects everything for deletion.
        withText(f.findViewById(R.id.navigation_bar), "编辑").performClick();
        assertEquals(View.VISIBLE, f.findViewById(R.id.ll_bottom_edit).getVisibility());
        f.findViewById(R.id.iv_check_del).performClick();
        f.findViewById(R.id.tv_del).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The confirmation is a DialogFragment found by its tag in the activity's fragment
        // manager.
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("dialog_common_tag");
        // The confirm id comes from the cn.tf.owner.app R class, where the dialog's layout lives.
        confirm.getDialog().findViewById(cn.tf.owner.app.R.id.tv_confirm).performClick();
        await(() -> cart().equals("[]") && shows(f, "购物车还是空的"));
        // The empty cart shows no login offer when logged in.
        assertFalse(shows(f, "去登录"));
    }

    @Test
    public void totalsFollowTheCartReloadedOnResume() {
        View f = checkedCart();
        TextView total = f.findViewById(R.id.tv_total);
        // Raises the mango line to 3 on the server behind the screen's back.
        api.updateCartCount(3, "cart1").blockingFirst(); // a third mango, added elsewhere
        // Pausing and resuming makes the screen reload the cart, so the total follows the server:
        // 238.70 as after the in-screen add.
        controller.pause().resume();
        await(() -> "238.70".contentEquals(total.getText()));
    }

    @Test
    public void cartLoggedOutOffersLoginAndAFailedLoadShowsTheError() {
        View f = cartScreen();
        assertTrue(shows(f, "购物车还是空的"));
        withText(f, "去登录").performClick();
        assertEquals(LoginActivity.class.getName(), started(screen));

        login();
        // Points the Retrofit client at an address the test expects to fail, so the next screen's
        // load errors out.
        com.normeno.base.api.TFRetrofitManager.INSTANCE.initRetrofit("http://127.0.0.1:9/");
        View g = cartScreen();
        await(() -> shows(g, "加载失败，下拉重试"));
    }

    @Test
    public void cartViewMadeAgainForTheSameFragmentShowsAgain() {
        cartScreen();
        androidx.fragment.app.Fragment cart = screen.getSupportFragmentManager().findFragmentById(R.id.fm);
        // Detaching then attaching makes the fragment build a new view, which must show the
        // empty-cart state again.
        screen.getSupportFragmentManager().beginTransaction().detach(cart).commitNow();
        screen.getSupportFragmentManager().beginTransaction().attach(cart).commitNow();
        assertTrue(shows(cart.getView(), "购物车还是空的"));
    }
}
