package com.tf.owner.shop;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normeno.api.TFApiService;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.utils.MMKVUtils;
import com.tf.owner.OwnerApp;
import com.tf.owner.fragment.HomeFragment;
import com.tf.owner.realm.ValueRealm;
import com.tf.owner.utils.RealmUtils;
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
        server = OwnerApp.serve();
    }

    @After
    public void tearDown() {
        System.clearProperty("amap.location");
        server.stop();
    }

    /** The consumer logs in as the hybrid pages do (the server's session, the user kept in MMKV). */
    static void login() {
        TFApiService api = TFRetrofitManager.INSTANCE.getService();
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
        OwnerApp.await(() -> rv.getAdapter().getItemCount() == count, () -> rv.getAdapter().getItemCount() + " items, shown: " + texts(a));
    }

    /** A plain screen to start others from (static start methods need an activity). */
    static FragmentActivity caller() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The home page, asked for by the name MainFragmentGenerated registers and hosted by its caller. */
    static HomeFragment home() {
        FragmentActivity host = caller();
        HomeFragment home = (HomeFragment) FragmentManager.get("HomeFragment", null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        OwnerApp.await(() -> RealmUtils.getInstance().where(ValueRealm.class).findAll().size() > 0);
        return home;
    }

    /** Answers the screen's last permission request as a user who denies it. */
    static void deny(Activity host) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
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
        for (String t : texts(a)) if (t.contains(text)) return true;
        return false;
    }
}
