package com.tf.owner.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.OwnerApp;
import com.tf.owner.R;
import com.tf.owner.activity.SearchActivity;
import com.tf.owner.activity.ShopHomeActivity;
import com.tf.owner.adapter.ProductListAdapter;
import com.xiaojinzi.component.impl.Router;

import org.junit.Test;


/** J30: search goods, shops and the goods of one shop. */
public class SearchJobTest extends Shop {
    @Test
    public void searchesGoodsThenShopsThenOneShopsGoods() throws Exception {
        Router.with(app).host("main").path("search").forward();
        SearchActivity a = OwnerApp.next(SearchActivity.class);
        RecyclerView rv = Shop.search(a, "果");
        // 果 in the name (g101, g103) or the brand (g101–g104)
        Shop.awaitItems(a, rv, 4);
        assertTrue(Shop.shows(a, "海南贵妃芒果"));
        Shop.tap(a.findViewById(R.id.iv_list_grid));
        assertTrue(rv.getAdapter() instanceof ProductListAdapter);
        assertEquals(4, rv.getAdapter().getItemCount());

        Shop.tap(a.findViewById(R.id.rd_shop));
        Shop.search(a, "特产");
        Shop.awaitShows(a, "老王家特产铺");
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_follow).performClick();
        ShopHomeActivity shop = OwnerApp.next(ShopHomeActivity.class);
        Shop.awaitShows(shop, "老王家特产铺");

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the router's repeat check
        Shop.tap(shop.findViewById(R.id.layout_home_search));
        SearchActivity inShop = OwnerApp.next(SearchActivity.class);
        assertFalse(inShop.findViewById(R.id.rg_select).isShown()); // no goods/shops tabs in one shop
        RecyclerView goods = Shop.search(inShop, "0"); // 250g, 500g, 200g here; 10件套 in another shop
        Shop.apart(inShop.findViewById(R.id.iv_back), inShop.findViewById(R.id.edit_search), inShop.findViewById(R.id.tv_search));
        Shop.awaitItems(inShop, goods, 3);
        assertTrue(Shop.shows(inShop, "安溪铁观音"));
        assertFalse(Shop.shows(inShop, "真空压缩袋"));
    }

    @Test
    public void anEmptyKeywordShowsTheEmptyPageAndAsksNothing() throws Exception {
        SearchActivity.start(Shop.caller());
        SearchActivity a = OwnerApp.next(SearchActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        assertFalse(a.findViewById(R.id.tv_search).isShown()); // 搜索 shows once a keyword is typed
        ((EditText) a.findViewById(R.id.edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key
        Shop.awaitShows(a, "暂无");
        assertEquals(0, rv.getAdapter().getItemCount());
        Shop.search(a, "没有这种商品");
        Shop.awaitShows(a, "暂无商品");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
