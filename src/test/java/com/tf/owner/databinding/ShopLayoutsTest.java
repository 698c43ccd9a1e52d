package com.tf.owner.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tf.owner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** The shop, cart, after-sale and city layouts inflate into their bindings as the mapper builds them. */
@RunWith(RobolectricTestRunner.class)
public class ShopLayoutsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ViewDataBinding bind(int layout, Class<? extends ViewDataBinding> impl) throws Exception {
        View root = LayoutInflater.from(app).inflate(layout, null, false);
        // what the module's DataBinderMapperImpl does for a "layout/<name>_0" root
        assertTrue(String.valueOf(root.getTag()).startsWith("layout/"));
        return impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
    }

    @Test
    public void bindingLayoutsGiveEveryField() throws Exception {
        Object[][] cases = {
            {R.layout.activity_search, ActivitySearchBindingImpl.class},
            {R.layout.activity_shop_home, ActivityShopHomeBindingImpl.class},
            {R.layout.dialog_bottom, DialogBottomBindingImpl.class},
            {R.layout.dialog_bottom_exp, DialogBottomExpBindingImpl.class},
            {R.layout.dialog_bottom_reason, DialogBottomReasonBindingImpl.class},
            {R.layout.item_after_sale_goods, ItemAfterSaleGoodsBindingImpl.class},
            {R.layout.item_after_sale_list, ItemAfterSaleListBindingImpl.class},
            {R.layout.item_attr, ItemAttrBindingImpl.class},
            {R.layout.item_classify, ItemClassifyBindingImpl.class},
            {R.layout.item_exp_status, ItemExpStatusBindingImpl.class},
            {R.layout.item_express_company, ItemExpressCompanyBindingImpl.class},
            {R.layout.item_gmenu_img_text, ItemGmenuImgTextBindingImpl.class},
            {R.layout.item_home_product_new, ItemHomeProductNewBindingImpl.class},
            {R.layout.item_image, ItemImageBindingImpl.class},
            {R.layout.item_img_text_view, ItemImgTextViewBindingImpl.class},
            {R.layout.item_reaseon, ItemReaseonBindingImpl.class},
            {R.layout.item_recycle_view_title, ItemRecycleViewTitleBindingImpl.class},
            {R.layout.item_search_product_list_new, ItemSearchProductListNewBindingImpl.class},
            {R.layout.item_search_shop, ItemSearchShopBindingImpl.class},
            {R.layout.item_shop_car, ItemShopCarBindingImpl.class},
            {R.layout.item_shop_info, ItemShopInfoBindingImpl.class},
            {R.layout.item_shopping_car_product, ItemShoppingCarProductBindingImpl.class},
            {R.layout.item_shopping_card, ItemShoppingCardBindingImpl.class},
            {R.layout.item_star, ItemStarBindingImpl.class},
            {R.layout.item_top_module_rv, ItemTopModuleRvBindingImpl.class},
            {R.layout.item_title_left_right_view, ItemTitleLeftRightViewBindingImpl.class},
            {R.layout.activity_shopping_cart, com.normeno.base.databinding.ActivityShoppingCartBindingImpl.class},
        };
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            ViewDataBinding b = bind((Integer) c[0], (Class<? extends ViewDataBinding>) c[1]);
            for (Field f : b.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(f.getModifiers())) {
                    assertNotNull(c[1] + "." + f.getName(), f.get(b));
                }
            }
        }
        ItemShoppingCarProductBinding row = (ItemShoppingCarProductBinding)
                bind(R.layout.item_shopping_car_product, ItemShoppingCarProductBindingImpl.class);
        // ShoppingCarProductAdapter's child clicks land on these ids
        assertEquals(R.id.iv_check, row.ivCheck.getId());
        assertNotNull(row.getRoot().findViewById(R.id.iv_num_add));
        assertNotNull(row.getRoot().findViewById(R.id.iv_num_reduce));
    }

    @Test
    public void plainLayoutsHoldTheIdsTheCodeLooksUp() {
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
            View root = LayoutInflater.from(app).inflate(c[0], null, false);
            for (int i = 1; i < c.length; i++) {
                assertNotNull(app.getResources().getResourceEntryName(c[i]), root.findViewById(c[i]));
            }
        }
    }

    @Test
    public void everyProvinceNamesItsCityArrayAndCouriersAreListed() throws Exception {
        Resources res = app.getResources();
        String[] provinces = res.getStringArray(R.array.Province);
        assertEquals(34, provinces.length);
        for (String prov : provinces) {
            // CityActivity looks each province's cities up by name
            int id = res.getIdentifier(prov, "array", app.getPackageName());
            assertTrue(prov, id > 0 && res.getStringArray(id).length > 0);
        }
        assertEquals("成都", res.getStringArray(res.getIdentifier("Sichuan", "array", app.getPackageName()))[0]);

        List<Map<String, String>> couriers = new Gson().fromJson(
                new InputStreamReader(app.getAssets().open("expressInfo.json"), StandardCharsets.UTF_8),
                new TypeToken<List<Map<String, String>>>() { }.getType());
        assertEquals("顺丰速运", couriers.get(0).get("name"));
        assertEquals("SF", couriers.get(0).get("code"));
    }
}
