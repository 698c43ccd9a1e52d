/*
 * Exercises the home fragment's city title and the city picker, using the Shop base helpers and
 * OwnerApp. The first test grants location and sets a location string through a system property,
 * then checks the located city and longitude, the menu tabs and modules, a category page and an
 * area code stored in Realm. The second denies location and drives the picker through a search to
 * a returned city. The third grants location but sets no location, and expects the fallback city
 * and a login screen for the chat button.
 */
package com.tf.owner.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.OwnerApp;
import com.tf.owner.R;
import com.tf.owner.activity.CategoryProductsActivity;
import com.tf.owner.activity.CityActivity;
import com.tf.owner.activity.LoginActivity;
import com.tf.owner.app.App;
import com.tf.owner.databinding.FragmentHomeBinding;
import com.tf.owner.fragment.HomeFragment;
import com.tf.owner.realm.ValueRealm;
import com.tf.owner.utils.RealmUtils;

import org.junit.Test;


/** J28 home page and J29 city picker. */
public class HomeJobTest extends Shop {
    /**
     * Reads the city shown in the home fragment's navigation title.
     */
    private static String city(HomeFragment home) {
        return ((TextView) home.requireView().findViewById(R.id.nav_member_title)).getText().toString();
    }

    @Test
    public void homeShowsModulesTabsAndTheLocatedCityAndStoresAreaCodes() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The third field is the longitude that the assertion below expects, 113.26 within 0.001.
        System.setProperty("amap.location", "广州市,23.13,113.26");
        HomeFragment home = Shop.home();
        Activity host = home.requireActivity();
        OwnerApp.await(() -> "广州市".equals(city(home)));
        assertEquals(113.26, App.context.getLocation().getLongitude(), 0.001);
        Shop.awaitShows(host, "生鲜", "特产", "家居", "水果生鲜", "今日推荐"); // the menu tabs, then the home modules
        Shop.withText(host.getWindow().getDecorView(), "特产").performClick();
        CategoryProductsActivity goods = OwnerApp.next(CategoryProductsActivity.class);
        Shop.awaitItems(goods, goods.findViewById(R.id.rv), 3); // the goods of 特产 and its sub-categories
        // Looking up the label for value 440300 confirms the area codes were stored in Realm by
        // the time the home page had loaded.
        assertEquals("深圳市", RealmUtils.getInstance().where(ValueRealm.class).equalTo("value", "440300").findFirst().getLabel());
    }

    @Test
    public void theCityPickerSearchesAndReturnsTheChosenCity() {
        HomeFragment home = Shop.home();
        Shop.deny(home.requireActivity());
        OwnerApp.await(() -> "深圳市".equals(city(home))); // location denied: the fallback city
        // The binding is fetched from the fragment's root view to reach the navigation bar's
        // custom left view, whose click opens the picker.
        FragmentHomeBinding b = androidx.databinding.DataBindingUtil.getBinding(home.requireView());
        b.navigationBar.getLeftCustomView().performClick();
        // The request intent is peeked rather than consumed, so next can still take it; it is kept
        // to hand the picker's result back later.
        Intent request = shadowOf(app).peekNextStartedActivity();
        CityActivity picker = OwnerApp.next(CityActivity.class);
        Shop.apart(Shop.backIcon(picker));
        assertTrue(Shop.shows(picker, "定位中")); // the located-city row, then the hot cities
        assertTrue(Shop.shows(picker, "深圳"));
        ((EditText) picker.findViewById(R.id.cp_search_box)).setText("乌鲁");
        Shop.awaitShows(picker, "乌鲁木齐");
        RecyclerView list = picker.findViewById(R.id.cp_city_recyclerview);
        // The search must narrow the list to exactly one row.
        assertEquals(1, list.getAdapter().getItemCount());
        Shop.withText(list, "乌鲁木齐").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Robolectric does not route activity results by itself, so the picker's result intent is
        // delivered to the home activity by hand, matched against the original request.
        shadowOf(home.requireActivity()).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("乌鲁木齐", city(home));
    }

    @Test
    public void withoutALocationTheCityFallsBackAndTheChatListNeedsALogin() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeFragment home = Shop.home();
        // No location string is set in this test, so even with the permission granted the title
        // shows the fallback city.
        OwnerApp.await(() -> "深圳市".equals(city(home)));
        FragmentHomeBinding b = androidx.databinding.DataBindingUtil.getBinding(home.requireView());
        // The right button leads to the chat list, which for a logged-out user starts login.
        b.navigationBar.getRightImageButton().performClick();
        OwnerApp.next(LoginActivity.class);
    }
}
