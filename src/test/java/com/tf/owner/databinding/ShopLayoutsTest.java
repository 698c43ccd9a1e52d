/*
 * Checks under Robolectric that the shop, cart, after-sale and city-picker layouts produce their
 * binding classes with every view field set, reusing ScreenBindingsTest.bind. It also checks that
 * layouts without binding still contain the ids the code finds by hand. A third test reads
 * resources and an asset: the province array, each province's city array found by name through
 * getIdentifier, and the courier list that Gson parses from a JSON asset. Each test instance
 * creates its own application reference and themed inflater.
 */
package com.tf.owner.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.normeno.base.databinding.ActivityShoppingCartBinding;
import com.google.gson.reflect.TypeToken;
import com.tf.owner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** The shop, cart, after-sale and city layouts inflate through DataBindingUtil, as the screens do. */
@RunWith(RobolectricTestRunner.class)
public class ShopLayoutsTest {
    /**
     * The Robolectric application supplies the resources, the assets and the package name that
     * getIdentifier needs.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The themed inflater serves the binding layouts only. The plain-layout test inflates from the
     * unthemed application instead.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));

    @Test
    public void bindingLayoutsGiveEveryField() throws Exception {
        // ActivityShoppingCartBinding is imported from the base module's binding package while the
        // other classes resolve in this package. Its layout id is still read through
        // com.tf.owner.R.
        Object[][] cases = {
            {R.layout.activity_after_sale_apply, ActivityAfterSaleApplyBinding.class},
            {R.layout.activity_after_sale_apply_type, ActivityAfterSaleApplyTypeBinding.class},
            {R.layout.activity_after_sale_detail, ActivityAfterSaleDetailBinding.class},
            {R.layout.activity_after_sale_list, ActivityAfterSaleListBinding.class},
            {R.layout.activity_city_picker, ActivityCityPickerBinding.class},
            {R.layout.activity_comment_list, ActivityCommentListBinding.class},
            {R.layout.activity_goods_list, ActivityGoodsListBinding.class},
            {R.layout.activity_home_page, ActivityHomePageBinding.class},
            {R.layout.activity_product_detail, ActivityProductDetailBinding.class},
            {R.layout.activity_search, ActivitySearchBinding.class},
            {R.layout.activity_shop_home, ActivityShopHomeBinding.class},
            {R.layout.activity_shopping_cart, ActivityShoppingCartBinding.class},
            {R.layout.fragment_home, FragmentHomeBinding.class},
            {R.layout.fragment_my, FragmentMyBinding.class},
            {R.layout.fragment_shopping_car, FragmentShoppingCarBinding.class},
            {R.layout.layout_banner, LayoutBannerBinding.class},
            {R.layout.layout_gmenu_banner, LayoutGmenuBannerBinding.class},
            {R.layout.dialog_bottom, DialogBottomBinding.class},
            {R.layout.dialog_bottom_exp, DialogBottomExpBinding.class},
            {R.layout.dialog_bottom_reason, DialogBottomReasonBinding.class},
            {R.layout.item_after_sale_goods, ItemAfterSaleGoodsBinding.class},
            {R.layout.item_after_sale_list, ItemAfterSaleListBinding.class},
            {R.layout.item_attr, ItemAttrBinding.class},
            {R.layout.item_classify, ItemClassifyBinding.class},
            {R.layout.item_exp_status, ItemExpStatusBinding.class},
            {R.layout.item_express_company, ItemExpressCompanyBinding.class},
            {R.layout.item_gmenu_img_text, ItemGmenuImgTextBinding.class},
            {R.layout.item_home_product_new, ItemHomeProductNewBinding.class},
            {R.layout.item_image, ItemImageBinding.class},
            {R.layout.item_img_text_view, ItemImgTextViewBinding.class},
            {R.layout.item_reaseon, ItemReaseonBinding.class},
            {R.layout.item_recycle_view_title, ItemRecycleViewTitleBinding.class},
            {R.layout.item_search_product_list_new, ItemSearchProductListNewBinding.class},
            {R.layout.item_search_shop, ItemSearchShopBinding.class},
            {R.layout.item_shop_car, ItemShopCarBinding.class},
            {R.layout.item_shop_info, ItemShopInfoBinding.class},
            {R.layout.item_shopping_car_product, ItemShoppingCarProductBinding.class},
            {R.layout.item_shopping_card, ItemShoppingCardBinding.class},
            {R.layout.item_star, ItemStarBinding.class},
            {R.layout.item_top_module_rv, ItemTopModuleRvBinding.class},
            {R.layout.item_title_left_right_view, ItemTitleLeftRightViewBinding.class},
        };
        for (Object[] c : cases) {
            // bind throws an AssertionError that names the layout, so the first failing row stops
            // the test.
            ScreenBindingsTest.bind(inflater, (Integer) c[0], (Class<? extends ViewDataBinding>) c[1]);
        }
        // This is a fresh binding, separate from the one the loop made, so the id checks read a
        // newly inflated row.
        ItemShoppingCarProductBinding row =
                ScreenBindingsTest.bind(inflater, R.layout.item_shopping_car_product, ItemShoppingCarProductBinding.class);
        // ShoppingCarProductAdapter's child clicks land on these ids
        assertEquals(R.id.iv_check, row.ivCheck.getId());
        // The plus and minus buttons are checked by id on the root, not through binding fields.
        // findViewById gives null when the id is absent.
        assertNotNull(row.getRoot().findViewById(R.id.iv_num_add));
        assertNotNull(row.getRoot().findViewById(R.id.iv_num_reduce));
    }

    @Test
    public void plainLayoutsHoldTheIdsTheCodeLooksUp() {
        // Each row holds a layout first and then the ids that must be found in it. That is why the
        // inner loop starts at index 1.
        int[][] cases = {
            {R.layout.layout_dialog_spec, R.id.specification_nums, R.id.pop_close, R.id.iv_product_image,
                R.id.tv_tv_product_price, R.id.tv_count, R.id.layout_spec_scrollView, R.id.layout_spec_content,
                R.id.btn_submit, R.id.specification_sub, R.id.specification_add},
            {R.layout.layout_product_norm_item, R.id.spec_class_name, R.id.spec_content_list},
            {R.layout.item_product_spec, R.id.item_spec_btn},
            {R.layout.cp_list_item_default_layout, R.id.cp_list_item_name},
            {R.layout.cp_list_item_hot_layout, R.id.cp_hot_list},
            {R.layout.cp_list_item_location_layout, R.id.cp_list_item_location_layout, R.id.cp_list_item_location},
            {R.layout.item_banner, R.id.banner_bg},
            {R.layout.item_normal_section_head, R.id.header, R.id.sort},
            {R.layout.item_shop_category, R.id.iv, R.id.tv_name},
            {R.layout.layout_shop_car_empty, R.id.btn_login},
            {R.layout.item_home_area_top, R.id.card_left, R.id.card_right, R.id.iv_product_pic4, R.id.tv_decimal3},
            {R.layout.item_home_area_part, R.id.card_left, R.id.card_right, R.id.tv_title_right, R.id.tv_price1},
        };
        for (int[] c : cases) {
            // A null root inflates a detached tree, so findViewById searches only this layout.
            View root = LayoutInflater.from(app).inflate(c[0], null, false);
            for (int i = 1; i < c.length; i++) {
                // The entry name of the missing id, for example "pop_close", becomes the failure
                // message.
                assertNotNull(app.getResources().getResourceEntryName(c[i]), root.findViewById(c[i]));
            }
        }
    }

    @Test
    public void everyProvinceNamesItsCityArrayAndCouriersAreListed() throws Exception {
        Resources res = app.getResources();
        // Exactly 34 provinces are expected, and each entry is also used as the name of an array
        // resource.
        String[] provinces = res.getStringArray(R.array.Province);
        assertEquals(34, provinces.length);
        for (String prov : provinces) {
            // CityActivity looks each province's cities up by name
            int id = res.getIdentifier(prov, "array", app.getPackageName());
            // getIdentifier gives 0 when no array has that name, which fails id > 0. An empty
            // array fails the length check. The province string serves as the message.
            assertTrue(prov, id > 0 && res.getStringArray(id).length > 0);
        }
        // This spot-checks the first city of the array named Sichuan. A missing array would give
        // id 0, and getStringArray would then throw Resources.NotFoundException.
        assertEquals("成都", res.getStringArray(res.getIdentifier("Sichuan", "array", app.getPackageName()))[0]);

        // The TypeToken keeps the generic type, so Gson builds maps of strings rather than untyped
        // objects. The reader decodes the asset as UTF-8 so the Chinese names compare equal.
        List<Map<String, String>> couriers = new Gson().fromJson(
                new InputStreamReader(app.getAssets().open("expressInfo.json"), StandardCharsets.UTF_8),
                new TypeToken<List<Map<String, String>>>() { }.getType());
        // The name and code of entry 0 pin the asset's order: the first courier must be the one
        // with code SF.
        assertEquals("顺丰速运", couriers.get(0).get("name"));
        assertEquals("SF", couriers.get(0).get("code"));
    }
}
