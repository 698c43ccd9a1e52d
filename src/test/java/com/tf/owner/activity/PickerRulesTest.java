/*
 * Robolectric tests of two pickers, run against a StubServer created for each test instance and
 * stopped in tearDown. CityActivity is opened as a result-returning picker, with its located city
 * supplied through the amap.location system property. Those tests check the located row, the
 * hot-city grid, the jump from a side-index letter to its section, and the city extra that a tap
 * sends back. AfterSaleApplyActivity is opened with an order read from the seed file; its spec
 * dialog must preselect the ordered attribute and copy a newly chosen one into the label on
 * confirm.
 */
package com.tf.owner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.tf.owner.OwnerApp;
import com.tf.owner.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.StubServer;

/** The city picker's rows and the exchange screen's attribute dialog, as their screens use them. */
@RunWith(RobolectricTestRunner.class)
public class PickerRulesTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server.
     */
    private final StubServer server = OwnerApp.serve();

    @After
    public void tearDown() {
        // Clearing the property keeps one test's location from carrying over into the next.
        System.clearProperty("amap.location");
        server.stop();
    }

    /**
     * Returns the text of the view with the given id in the row at position, or null while that
     * row is not bound; await loops can therefore poll it before the row exists.
     */
    private static String text(RecyclerView rv, int position, int id) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** Opens the picker as HomeFragment does, with location permission granted. */
    private CityActivity openCity(String location) {
        // A null location leaves the property unset, and the failure test relies on that to get a
        // failed locate.
        if (location != null) System.setProperty("amap.location", location);
        // The permission is granted before the activity is built, so locating can start as the
        // screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityActivity.class).putExtra("location", "深圳市");
        return Robolectric.buildActivity(CityActivity.class, intent).setup().get();
    }

    @Test
    public void citiesFollowTheLocatedAndHotRowsBySectionAndAHotCityIsReturned() {
        // The property value holds a city name followed by coordinates; only the name appears in
        // the located row.
        CityActivity city = openCity("深圳市,22.54,114.05");
        RecyclerView rv = city.findViewById(R.id.cp_city_recyclerview);
        OwnerApp.await(() -> "深圳市".equals(text(rv, 0, R.id.cp_list_item_location)));
        RecyclerView hot = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cp_hot_list);
        // Row 1 holds a nested grid of twelve hot cities, and row 2 is the first ordinary city.
        assertEquals(12, hot.getAdapter().getItemCount());
        assertEquals("合肥", text(rv, 2, R.id.cp_list_item_name));

        // the side index's letter jumps to the first province under it: Chongqing after Anhui, Aomen, Beijing
        int before = 2;
        // Adding each earlier province's string-array length to the two header rows gives the
        // adapter position of the first C entry.
        for (String prov : new String[] {"Anhui", "Aomen", "Beijing"}) {
            before += city.getResources().getStringArray(city.getResources().getIdentifier(prov, "array", city.getPackageName())).length;
        }
        int first = before;
        // onIndexChanged is called directly, as the side index would call it; the list must then
        // scroll so that this row is the first one visible.
        city.onIndexChanged("C", 4);
        OwnerApp.await(() -> rv.findViewHolderForAdapterPosition(first) != null);
        int position = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
        assertEquals(first, position);
        assertEquals("重庆", text(rv, first, R.id.cp_list_item_name));

        // Tapping hot item 11, the last of the twelve, must finish the picker with RESULT_OK and
        // that city.
        hot.findViewHolderForAdapterPosition(11).itemView.performClick();
        assertTrue(city.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        assertEquals("成都", shadowOf(city).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void failedLocationRelocatesOnTapAndTheLocatedCityIsReturned() {
        CityActivity city = openCity(null);
        RecyclerView rv = city.findViewById(R.id.cp_city_recyclerview);
        // With no location set, the located row shows the failure text.
        OwnerApp.await(() -> "定位失败".equals(text(rv, 0, R.id.cp_list_item_location)));
        // Setting the property before the tap gives the relocation a city to find.
        System.setProperty("amap.location", "苏州市");
        View located = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cp_list_item_location_layout);
        // A tap on the failed row relocates instead of returning, so the activity keeps running.
        located.performClick();
        OwnerApp.await(() -> "苏州市".equals(text(rv, 0, R.id.cp_list_item_location)));
        assertFalse(city.isFinishing());
        // Once a city is located, tapping the same row returns it as the result.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cp_list_item_location_layout).performClick();
        assertEquals("苏州市", shadowOf(city).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void exchangeSpecDialogMarksTheOrderedCombinationAndConfirmFillsTheLabel() throws Exception {
        // the extras AfterSaleApplyTypeActivity hands on for an exchange (type 1) of the order's first line
        String order = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/stubserver/seed.json")), "UTF-8"))
                .getAsJsonObject().getAsJsonArray("orders").get(0).toString();
        // The order is read from the seed file under stubs/stubserver and passed whole as a JSON
        // string in bean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleApplyActivity.class)
                .putExtra("bean", order).putExtra("index", 0).putExtra("type", 1);
        AfterSaleApplyActivity apply = Robolectric.buildActivity(AfterSaleApplyActivity.class, intent).setup().get();
        apply.findViewById(R.id.tv_spec).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView rv = dialog.findViewById(R.id.rv);
        // The test waits until row 1 is bound, so both rows can be checked.
        OwnerApp.await(() -> rv.findViewHolderForAdapterPosition(1) != null);
        // the order line holds a1011 (5斤装)
        assertEquals("5斤装", text(rv, 0, R.id.tv_attr));
        // When the dialog opens, only the ordered attribute is selected.
        assertTrue(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_attr).isSelected());
        assertFalse(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_attr).isSelected());

        // Tapping row 1 moves the selection to it; confirm must then close the dialog and write
        // the chosen attribute into the spec label.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_attr).performClick();
        OwnerApp.await(() -> rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_attr).isSelected());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("10斤装", ((TextView) apply.findViewById(R.id.tv_spec)).getText().toString());
    }
}
