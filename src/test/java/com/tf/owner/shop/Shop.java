package com.tf.owner.shop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normeno.api.TFApiService;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.utils.MMKVUtils;
import com.tf.owner.OwnerApp;
import com.tf.owner.R;
import com.tf.owner.activity.SearchActivity;
import com.tf.owner.fragment.HomeFragment;
import com.tf.owner.realm.ValueRealm;
import com.tf.owner.utils.RealmUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xiaojinzi.component.impl.fragment.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Shared setup of the shop-page tests: the server stand-in, waiting, following started screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp") // a tall screen lays out every row
abstract class Shop {
    final Application app = RuntimeEnvironment.getApplication();
    StubServer server;

    @Before
    public void setUp() {
        // Each test gets its own server, which tearDown stops.
        server = OwnerApp.serve();
    }

    @After
    public void tearDown() {
        // A test may set the location property; clearing it keeps it from leaking into the next
        // test.
        System.clearProperty("amap.location");
        server.stop();
    }

    /** The consumer logs in as the hybrid pages do (the server's session, the user kept in MMKV). */
    static void login() {
        TFApiService api = TFRetrofitManager.INSTANCE.getService();
        // blockingFirst waits for the login reply, so the user is stored before this returns.
        MMKVUtils.INSTANCE.setUser(api.doPasswordLogin("13900000001", "abc12345", "").blockingFirst().getData());
    }

    /** Waits until the screen shows every text. */
    static void awaitShows(Activity a, String... texts) {
        OwnerApp.await(() -> {
            for (String t : texts) if (!shows(a, t)) return false;
            return true;
        }, () -> "shown: " + texts(a) + ", toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    static void awaitItems(Activity a, RecyclerView rv, int count) {
        // This waits for the exact count. A list that overshoots, say 8 instead of 4, times out
        // rather than passing.
        OwnerApp.await(() -> rv.getAdapter().getItemCount() == count, () -> rv.getAdapter().getItemCount() + " items, shown: " + texts(a));
    }

    /** A plain screen to start others from (static start methods need an activity). */
    static FragmentActivity caller() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The home page, asked for by the name MainFragmentGenerated registers and hosted by its caller. */
    static HomeFragment home() {
        FragmentActivity host = caller();
        // The null argument passes no bundle to the fragment.
        HomeFragment home = (HomeFragment) FragmentManager.get("HomeFragment", null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The home page counts as ready once at least one ValueRealm row is stored.
        OwnerApp.await(() -> RealmUtils.getInstance().where(ValueRealm.class).findAll().size() > 0);
        return home;
    }

    /** Opens the home page and taps its menu with the name. */
    static void homeMenu(String name) {
        Activity host = home().requireActivity();
        awaitShows(host, name);
        // The click goes to the row that holds the text, not to the text view itself.
        tap(row(host.getWindow().getDecorView(), name));
    }

    /** Types the keyword into the search screen's box and taps 搜索, as a user can. */
    static RecyclerView search(SearchActivity a, String keyword) throws InterruptedException {
        Thread.sleep(1000); // typing: the search button takes one click a second
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // and the screen's own delayed posts run
        EditText box = a.findViewById(R.id.edit_search);
        assertTrue("no search box shows", box.isShown());
        box.setText(keyword);
        tap(a.findViewById(R.id.tv_search));
        return a.findViewById(R.id.rv);
    }

    /** Taps the view as a user can: it shows and some of it lies on the screen. */
    static void tap(View v) {
        // A hidden or off-screen view fails the test here instead of taking a click no user could
        // give.
        apart(v);
        OwnerApp.tap(v);
    }

    /** The title bar's back icon, which must be drawn. */
    static View backIcon(Activity a) {
        ImageButton back = ((CommonTitleBar) a.findViewById(R.id.navigation_bar)).getLeftImageButton();
        assertNotNull("no back icon", back.getDrawable());
        return back;
    }

    /** The views show side by side: each on the screen, none drawn over another. */
    static void apart(View... views) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // a frame: the layout pass
        Rect[] r = new Rect[views.length];
        for (int i = 0; i < views.length; i++) {
            r[i] = new Rect();
            // getGlobalVisibleRect is false when the view is clipped away entirely, so a view that
            // shows but lies off screen fails too.
            assertTrue(views[i] + " can't be seen", views[i].isShown() && views[i].getGlobalVisibleRect(r[i]));
            // Each view is checked only against the ones before it, so every pair is tested once.
            for (int j = 0; j < i; j++) assertFalse(views[i] + " over " + views[j], Rect.intersects(r[i], r[j]));
        }
    }

    /** Answers the screen's last permission request as a user who denies it. */
    static void deny(Activity host) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        // Every requested permission is denied, whatever the request asked for.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    static View withText(View v, String text) {
        // This needs an exact match, unlike shows, which matches substrings.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                // Depth-first, so the first match in child order wins.
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (of the innermost list) that shows the text: rows take the clicks, not their texts. */
    static View row(View root, String text) {
        View v = withText(root, text);
        if (v == null) fail("nothing shows " + text + ": " + texts(root));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE drops its whole subtree, visible children included.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static boolean shows(Activity a, String text) {
        // Substring match: "暂无" also matches "暂无商品".
        for (String t : texts(a)) if (t.contains(text)) return true;
        return false;
    }
}
