package com.tf.owner.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;
import com.tf.owner.activity.CategoryProductsActivity;
import com.tf.owner.activity.CityActivity;
import com.tf.owner.activity.LoginActivity;
import com.tf.owner.activity.SearchActivity;
import com.tf.owner.app.App;
import com.tf.owner.databinding.FragmentHomeBinding;
import com.tf.owner.fragment.HomeFragment;
import com.tf.owner.realm.ValueRealm;
import com.tf.owner.utils.RealmUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** J28 home page and J29 city picker. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() {
        server = Shop.start();
    }

    @After
    public void tearDown() {
        System.clearProperty("amap.location");
        server.stop();
    }

    private static String city(HomeFragment home) {
        return ((TextView) home.requireView().findViewById(R.id.nav_member_title)).getText().toString();
    }

    @Test
    public void homeShowsModulesTabsAndTheLocatedCityAndStoresAreaCodes() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("amap.location", "广州市,23.13,113.26");
        HomeFragment home = Shop.home();
        Activity host = home.requireActivity();
        Shop.await(() -> "广州市".equals(city(home)));
        assertEquals(113.26, App.context.getLocation().getLongitude(), 0.001);
        Shop.awaitShows(host, "生鲜", "特产", "家居"); // the menu tabs
        assertEquals("深圳市", RealmUtils.getInstance().where(ValueRealm.class).equalTo("value", "440300").findFirst().getLabel());
    }

}
