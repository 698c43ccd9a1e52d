package com.tf.owner.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normeno.api.bean.ProductBean;
import com.normeno.base.router.RouterUtils;
import com.tf.owner.OwnerApp;
import com.tf.owner.R;
import com.tf.owner.activity.SearchActivity;
import com.tf.owner.activity.ShopHomeActivity;
import com.tf.owner.adapter.HomeProductAdapter;
import com.tf.owner.adapter.ProductListAdapter;
import com.xiaojinzi.component.impl.Router;

import org.junit.Test;

import java.util.List;

/** J30: search goods, shops and the goods of one shop. */
public class SearchJobTest extends Shop {
    @Test
    public void searchesGoodsThenShopsThenOneShopsGoods() throws Exception {
        // The main host's search path opens the whole-app search, which has the goods and shops
        // tabs.
        Router.with(app).host("main").path("search").forward();
        SearchActivity a = OwnerApp.next(SearchActivity.class);
        RecyclerView rv = Shop.search(a, "果");
        // 果 in the name (g101, g103) or the brand (g101–g104)
        Shop.awaitItems(a, rv, 4);
        assertTrue(Shop.shows(a, "海南贵妃芒果"));
        // The grid/list switch must swap in a ProductListAdapter that carries the same 4 goods.
        Shop.tap(a.findViewById(R.id.iv_list_grid));
        assertTrue(rv.getAdapter() instanceof ProductListAdapter);
        assertEquals(4, rv.getAdapter().getItemCount());

        // After the shops tab the same rv lists shop rows, so the count below counts shops, not
        // goods.
        Shop.tap(a.findViewById(R.id.rd_shop));
        Shop.search(a, "特产");
        Shop.awaitShows(a, "老王家特产铺");
        assertEquals(1, rv.getAdapter().getItemCount());
        // Clicking tv_follow in the first row opens that shop's home page.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_follow).performClick();
        ShopHomeActivity shop = OwnerApp.next(ShopHomeActivity.class);
        Shop.awaitShows(shop, "老王家特产铺");

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the router's repeat check
        Shop.tap(shop.findViewById(R.id.layout_home_search));
        SearchActivity inShop = OwnerApp.next(SearchActivity.class);
        assertFalse(inShop.findViewById(R.id.rg_select).isShown()); // no goods/shops tabs in one shop
        RecyclerView goods = Shop.search(inShop, "0"); // 250g, 500g, 200g here; 10件套 in another shop
        // The back icon, the box and 搜索 must each be on screen, with none drawn over another.
        Shop.apart(inShop.findViewById(R.id.iv_back), inShop.findViewById(R.id.edit_search), inShop.findViewById(R.id.tv_search));
        Shop.awaitItems(inShop, goods, 3);
        assertTrue(Shop.shows(inShop, "安溪铁观音"));
        // This check shows that the in-shop search leaves other shops' goods out.
        assertFalse(Shop.shows(inShop, "真空压缩袋"));
    }

    /** A next page as the server sends it: here the shown goods again, as new rows. */
    private static List<ProductBean> nextPage(RecyclerView rv) {
        // A Gson round trip gives new ProductBean objects with the same fields, so the rows match
        // the shown ones without being the same objects. The cast needs the grid adapter, so call
        // this before switching to the list.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(((HomeProductAdapter) rv.getAdapter()).getData()), new TypeToken<List<ProductBean>>() {}.getType());
    }

    @Test
    public void aSecondPageAddsItsGoodsOnceToGridAndListAndKeepsThePlace() throws Exception {
        SearchActivity.start(Shop.caller());
        SearchActivity a = OwnerApp.next(SearchActivity.class);
        RecyclerView rv = Shop.search(a, "果");
        Shop.awaitItems(a, rv, 4);
        RecyclerView.LayoutManager place = rv.getLayoutManager();
        // The 4 shown rows plus these 4 give 8, on the grid and again after switching to the list.
        a.searchProductResult(nextPage(rv), 2, 8); // page 2 of 8 matches
        assertSame(place, rv.getLayoutManager()); // the list is not laid out afresh from the top
        assertEquals(8, rv.getAdapter().getItemCount());
        Shop.tap(a.findViewById(R.id.iv_list_grid));
        assertEquals(8, rv.getAdapter().getItemCount());
    }

    @Test
    public void aSecondPageInOneShopAddsItsGoodsOnce() throws Exception {
        // Opens the search inside shop s02, which has no goods/shops tabs.
        RouterUtils.INSTANCE.toSearch(app, "s02", false);
        SearchActivity a = OwnerApp.next(SearchActivity.class);
        RecyclerView rv = Shop.search(a, "0");
        Shop.awaitItems(a, rv, 3);
        // The 3 shown goods plus the 3 of this page give 6.
        a.searchShopProductResult(nextPage(rv), 2, 6);
        assertEquals(6, rv.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyKeywordShowsTheEmptyPageAndAsksNothing() throws Exception {
        SearchActivity.start(Shop.caller());
        SearchActivity a = OwnerApp.next(SearchActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        assertFalse(a.findViewById(R.id.tv_search).isShown()); // 搜索 shows once a keyword is typed
        ((EditText) a.findViewById(R.id.edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key
        // With no keyword the empty page shows and the list stays empty.
        Shop.awaitShows(a, "暂无");
        assertEquals(0, rv.getAdapter().getItemCount());
        Shop.search(a, "没有这种商品");
        Shop.awaitShows(a, "暂无商品");
        // Neither search started another screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
