/*
 * Opens the secondary pages reached from the home menu, a direct category start or the router, and
 * checks what each page shows and where its taps lead. Most tests reach the started activity
 * through Shop.homeMenu and OwnerApp.next, then wait for texts or a RecyclerView item count. The
 * template-page test compares the positions of two shop names in the page's text list to check the
 * switch to distance sorting, then searches shops from that page. One test feeds the online-mall
 * page an emptied result to check that old recommended goods disappear.
 */
package com.tf.owner.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.normeno.api.bean.HomePageData;
import com.normeno.api.bean.RecommendBean;
import com.normeno.base.router.RouterUtils;
import com.tf.owner.OwnerApp;
import com.tf.owner.R;
import com.tf.owner.activity.CategoryGoodsListActivity;
import com.tf.owner.activity.CategoryProductsActivity;
import com.tf.owner.activity.GMenuActivity;
import com.tf.owner.activity.HomeActivity;
import com.tf.owner.activity.ProductDetailActivity;
import com.tf.owner.activity.SearchActivity;
import com.tf.owner.activity.ShopHomeActivity;
import com.tf.owner.activity.ShoppingCardActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;


/** J31–J36: template pages, shopping cards, category goods and shop pages. */
public class PagesJobTest extends Shop {
    /**
     * Compares the first positions of two texts: -1 when a comes before b, 0 when equal, 1 when
     * after; an absent text has index -1 and so counts as first.
     */
    private static int order(List<String> texts, String a, String b) {
        return Integer.compare(texts.indexOf(a), texts.indexOf(b));
    }

    @Test
    public void templatePageSortsItsShopsByDistanceFromTheUser() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("amap.location", "广州市,23.13,113.26");
        Shop.homeMenu("水果生鲜"); // a 模板 menu; the home page locates the user
        GMenuActivity a = OwnerApp.next(GMenuActivity.class);
        Shop.awaitShows(a, "好物家居馆");
        // Under the default sort, the first shop name must come before the second.
        assertEquals(-1, order(Shop.texts(a), "鲜果时光水果店", "好物家居馆"));
        // Tapping the sort control switches it to distance; await polls until both the new label
        // and the reversed order of the two shops appear.
        Shop.withText(a.findViewById(R.id.rv), "默认排序").performClick();
        OwnerApp.await(() -> Shop.shows(a, "按距离排序") && order(Shop.texts(a), "好物家居馆", "鲜果时光水果店") < 0);

        Shop.tap(a.findViewById(R.id.layout_home_search)); // searches shops
        SearchActivity shops = OwnerApp.next(SearchActivity.class);
        // The search page started from here hides the rg_select group.
        assertFalse(shops.findViewById(R.id.rg_select).isShown());
        // Typing the keyword must leave exactly one result.
        Shop.awaitItems(shops, Shop.search(shops, "家居"), 1);
        assertTrue(Shop.shows(shops, "好物家居馆"));
        Shop.tap(Shop.backIcon(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void onlineMallPageShowsItsModulesAndRecommendedGoods() {
        Shop.homeMenu("地方特产"); // a 网上商城 menu
        HomeActivity a = OwnerApp.next(HomeActivity.class);
        Shop.awaitShows(a, "地方特产", "特产推荐");
        Shop.row(a.findViewById(R.id.rv), "安溪铁观音 250g").performClick();
        ProductDetailActivity p = OwnerApp.next(ProductDetailActivity.class);
        Shop.awaitShows(p, "老王家特产铺");
    }

    @Test
    public void aReloadWithoutRecommendedGoodsShowsNoneOfTheEarlierOnes() {
        Shop.homeMenu("地方特产");
        HomeActivity a = OwnerApp.next(HomeActivity.class);
        Shop.awaitShows(a, "特产推荐", "安溪铁观音 250g");
        // Only the recommend part is given, with an empty goods list and the same title; the other
        // five parts are null.
        a.getPageInfo(new HomePageData(new RecommendBean(new ArrayList<>(), "特产推荐"), null, null, null, null, null)); // the page's answer on a refresh
        OwnerApp.await(() -> a.findViewById(R.id.rv).isShown());
        // Neither the earlier goods nor the section title may remain once the recommended list is
        // empty.
        assertFalse(Shop.shows(a, "安溪铁观音 250g") || Shop.shows(a, "特产推荐"));
    }

    @Test
    public void shoppingCardsListTheCardsOnSale() {
        Shop.homeMenu("购物卡"); // a 红包 menu
        ShoppingCardActivity a = OwnerApp.next(ShoppingCardActivity.class);
        Shop.awaitShows(a, "星禾500元购物卡");
        assertTrue(Shop.shows(a, "购物卡"));
        Shop.tap(Shop.backIcon(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void categoryGoodsByAreaAndByCategory() {
        // Starts the category page directly with a title, the id a01 and true, the by-area case;
        // five items are expected.
        CategoryProductsActivity.start(Shop.caller(), "新品上市", "a01", true);
        CategoryProductsActivity fresh = OwnerApp.next(CategoryProductsActivity.class);
        RecyclerView rv = fresh.findViewById(R.id.rv);
        Shop.awaitItems(fresh, rv, 5);
        assertTrue(Shop.shows(fresh, "真空压缩袋 10件套"));

        Shop.homeMenu("家居好物"); // a menu with no type: its category's goods
        CategoryProductsActivity homeware = OwnerApp.next(CategoryProductsActivity.class);
        RecyclerView goods = homeware.findViewById(R.id.rv);
        Shop.awaitItems(homeware, goods, 3);
        // Tapping a goods row opens that product's detail page.
        Shop.row(goods, "不粘炒锅").performClick();
        OwnerApp.next(ProductDetailActivity.class);
    }

    @Test
    public void shopHomeShowsItsListsAndOpensOneListsGoods() {
        // Opens shop s01 through the router with the application as context.
        RouterUtils.INSTANCE.toShopHome(app, "s01");
        ShopHomeActivity shop = OwnerApp.next(ShopHomeActivity.class);
        Shop.awaitShows(shop, "鲜果时光水果店", "橙子专区");
        // Tapping a list row on the shop home opens that list's goods page, expected to hold three
        // items.
        Shop.row(shop.findViewById(R.id.rv), "当季热卖").performClick();
        CategoryGoodsListActivity list = OwnerApp.next(CategoryGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        Shop.awaitItems(list, rv, 3);
        assertTrue(Shop.shows(list, "越南红心火龙果"));
    }
}
