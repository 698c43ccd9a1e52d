/*
 * Robolectric tests that the main router host's paths reach declared screens carrying the extras
 * those screens read. setUp starts a StubServer, logs out through MMKVUtils, advances the shadow
 * clock and builds the SearchActivity that every route starts from. The private next helper idles
 * the looper and takes the started intent. One test forwards every PAGER_ constant of
 * RouterActivity.Main and checks that the manifest declares each target; the other follows the
 * RouterUtils product and search routes into the built screens.
 */
package com.tf.owner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.normeno.base.router.RouterActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.MMKVUtils;
import com.tf.owner.OwnerApp;
import com.tf.owner.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

import stubserver.StubServer;

/** The main host's routes start their screens with the extras the screens' *_inject classes read. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {
    /**
     * Counts the hours added to the clock; each setUp adds one more hour than the previous one
     * did.
     */
    private static int clockHours;
    private StubServer server;
    private SearchActivity from;

    @Before
    public void setUp() {
        server = OwnerApp.serve();
        // Every test starts logged out, which the add-to-cart step relies on.
        MMKVUtils.INSTANCE.logout();
        // the router turns away a path forwarded again within 1 s, and each test's clock starts over
        ShadowSystemClock.advanceBy(Duration.ofHours(++clockHours));
        from = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent next(android.app.Activity activity) {
        // Forwarding may post work to the main looper; idling lets the start happen before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void everyPathTheAppNamesStartsAScreenTheManifestDeclares() throws Exception {
        int paths = 0;
        // Reflection walks the public fields; only PAGER_ names are paths, and each one is read as
        // a static String.
        for (Field f : RouterActivity.Main.class.getFields()) {
            if (!f.getName().startsWith("PAGER_")) continue;
            com.xiaojinzi.component.impl.Router.with(from).host(RouterActivity.Main.HOST).path((String) f.get(null)).forward();
            Intent intent = next(from);
            // getActivityInfo throws NameNotFoundException for an undeclared activity, and that
            // exception fails the test.
            assertNotNull(f.getName(), from.getPackageManager().getActivityInfo(intent.getComponent(), 0));
            paths++;
        }
        // The count fails the test if a path field is renamed away from the PAGER_ prefix and
        // silently skipped.
        assertEquals(18, paths);
    }

    @Test
    public void productAndSearchRoutesCarryWhatTheScreensInject() {
        RouterUtils.INSTANCE.toProductDetail(from, "g101");
        Intent intent = next(from);
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // The id extra must land in the screen's id field; the product name then loads from the
        // stub server for g101.
        assertEquals("g101", detail.id);
        TextView name = detail.findViewById(R.id.tv_product_name);
        OwnerApp.await(() -> "海南贵妃芒果 新鲜当季".contentEquals(name.getText()));

        // The arguments are a shop id and the shop flag, and the built search screen must expose
        // both.
        RouterUtils.INSTANCE.toSearch(from, "s01", true);
        SearchActivity shopSearch = Robolectric.buildActivity(SearchActivity.class, next(from)).setup().get();
        assertEquals("s01", shopSearch.shopid);
        assertTrue(shopSearch.isShop);

        // no route names the "user.login" interceptor; a logged-out user's add-to-cart goes to login itself
        detail.findViewById(R.id.pd_bottom_add2art).performClick();
        // The detail screen itself, not the router, starts the login screen.
        assertEquals(LoginActivity.class.getName(), next(detail).getComponent().getClassName());
    }
}
