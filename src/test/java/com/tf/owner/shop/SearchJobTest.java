package com.tf.owner.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.normeno.base.router.RouterUtils;
import com.tf.owner.R;
import com.tf.owner.activity.SearchActivity;
import com.tf.owner.activity.ShopHomeActivity;
import com.tf.owner.adapter.ProductListAdapter;
import com.xiaojinzi.component.impl.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** J30: search goods, shops and the goods of one shop. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {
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

    private RecyclerView search(SearchActivity a, String keyword) throws InterruptedException {
        Thread.sleep(1000); // typing: the search button takes one click a second
        ((EditText) a.findViewById(R.id.edit_search)).setText(keyword);
        a.findViewById(R.id.tv_search).performClick();
        RecyclerView rv = a.findViewById(R.id.rv);
        return rv;
    }

    @Test
    public void anEmptyKeywordShowsTheEmptyPageAndAsksNothing() throws Exception {
        SearchActivity.start(Shop.caller());
        SearchActivity a = Shop.next(SearchActivity.class);
        RecyclerView rv = search(a, "");
        Shop.awaitShows(a, "暂无");
        assertEquals(0, rv.getAdapter().getItemCount());
        search(a, "没有这种商品");
        Shop.awaitShows(a, "暂无商品");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
