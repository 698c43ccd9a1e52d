/*
 * Checks under Robolectric that the app's layouts, and one layout from the base module, inflate
 * through DataBindingUtil into the expected binding classes with every public instance view field
 * non-null. The static bind helper does that inflate-and-check step, and ShopLayoutsTest reuses
 * it, so its signature is shared. One test walks a fixed table of layouts and then pins certain
 * view ids and switch classes. The other asks DataBinderMapperImpl which R.layout entries it maps,
 * inflates each of them and expects a fixed count.
 */
package com.tf.owner.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normeno.base.databinding.DialogCommonBinding;
import com.tf.owner.DataBinderMapperImpl;
import com.tf.owner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The layouts of the start, account, tab, live, IM and membership screens, their dialogs and rows
 * inflate through DataBindingUtil, as the screens do, into their bindings with every view field set.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenBindingsTest {
    /**
     * The layouts inflate under AppTheme, so the theme attributes they reference resolve as they
     * do in the screens.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /** Inflates as the app does and checks the binding's class and its public view fields. */
    static <T extends ViewDataBinding> T bind(LayoutInflater inflater, int layout, Class<T> type) throws Exception {
        // A null parent with attachToRoot false inflates the layout on its own. DataBindingUtil
        // returns null for a layout its mapper does not know, and the isInstance check below then
        // fails.
        ViewDataBinding b = DataBindingUtil.inflate(inflater, layout, null, false);
        // The entry name, for example "activity_main", labels every assertion, so a failure names
        // the layout.
        String name = inflater.getContext().getResources().getResourceEntryName(layout);
        assertTrue(name, type.isInstance(b));
        // getDeclaredFields covers only fields declared in the binding class itself, not inherited
        // ones. The public non-static ones are the view references, and each must be non-null, so
        // every id the binding expects must exist in the inflated tree.
        for (Field f : type.getDeclaredFields()) {
            if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())) {
                assertNotNull(name + "." + f.getName(), f.get(b));
            }
        }
        // The cast cannot fail after the isInstance assertion, so callers get the typed binding
        // and can read fields such as clExit.
        return type.cast(b);
    }

    @Test
    public void screensDialogsAndRowsBindEveryView() throws Exception {
        // Each row pairs a layout id with the binding class it must produce. The last row comes
        // from the base module's R and binding package.
        Object[][] cases = {
            {R.layout.activity_main, ActivityMainBinding.class},
            {R.layout.activity_welcome, ActivityWelcomeBinding.class},
            {R.layout.activity_privacy_layout, ActivityPrivacyLayoutBinding.class},
            {R.layout.activity_login, ActivityLoginBinding.class},
            {R.layout.activity_register_layout, ActivityRegisterLayoutBinding.class},
            {R.layout.activity_fill_profile, ActivityFillProfileBinding.class},
            {R.layout.activity_member_register, ActivityMemberRegisterBinding.class},
            {R.layout.activity_buy_member, ActivityBuyMemberBinding.class},
            {R.layout.activity_hybrid, ActivityHybridBinding.class},
            {R.layout.activity_setting, ActivitySettingBinding.class},
            {R.layout.activity_conversation, ActivityConversationBinding.class},
            {R.layout.activity_conversation_list, ActivityConversationListBinding.class},
            {R.layout.activity_sub_conversation_list, ActivitySubConversationListBinding.class},
            {R.layout.fragment_live, FragmentLiveBinding.class},
            {R.layout.fragment_me, FragmentMeBinding.class},
            {R.layout.fragment_msg, FragmentMsgBinding.class},
            {R.layout.dialog_bottom_live, DialogBottomLiveBinding.class},
            {R.layout.dialog_bottom_user, DialogBottomUserBinding.class},
            {R.layout.dialog_goods_list, DialogGoodsListBinding.class},
            {R.layout.item_goods_list, ItemGoodsListBinding.class},
            {R.layout.item_goods_list_tag, ItemGoodsListTagBinding.class},
            {R.layout.item_room_user, ItemRoomUserBinding.class},
            {R.layout.item_live_msg, ItemLiveMsgBinding.class},
            {R.layout.item_vip_menu, ItemVipMenuBinding.class},
            {com.normeno.base.R.layout.dialog_common, DialogCommonBinding.class},
        };
        for (Object[] c : cases) {
            // The table holds Object, so the Class needs an unchecked cast. A wrong pairing shows
            // up as the isInstance assertion failing inside bind, not as a cast error here.
            bind(inflater, (Integer) c[0], (Class<? extends ViewDataBinding>) c[1]);
        }
        // click switches compare with the ids under the application id's R
        assertEquals(cn.tf.owner.app.R.id.clExit, bind(inflater, R.layout.fragment_me, FragmentMeBinding.class).clExit.getId());
        assertEquals(cn.tf.owner.app.R.id.tv_forbidden,
                bind(inflater, R.layout.item_room_user, ItemRoomUserBinding.class).tvForbidden.getId());
        DialogCommonBinding common = bind(inflater, com.normeno.base.R.layout.dialog_common, DialogCommonBinding.class);
        assertEquals(cn.tf.owner.app.R.id.tv_confirm, common.tvConfirm.getId());
        // tv_cancel is checked against com.tf.owner.R while tv_confirm is checked against the
        // other R, so both R classes must agree on the base dialog's ids.
        assertEquals(R.id.tv_cancel, common.tvCancel.getId());
        // BottomLiveDialog looks its switches up by id
        View live = bind(inflater, R.layout.dialog_bottom_live, DialogBottomLiveBinding.class).getRoot();
        // findViewById gives null for an absent id, and instanceof is false for null, so this
        // fails both for a missing switch and for a view of another class.
        assertTrue(live.findViewById(R.id.sc_mike) instanceof SwitchCompat);
        assertTrue(live.findViewById(R.id.sc_camera) instanceof SwitchCompat);
    }

    @Test
    public void everyLayoutOfTheAppsMapperInflatesThroughDataBindingUtil() throws Exception {
        // getLayoutId maps a tag string of the form "layout/<name>_0" to a layout id. It gives 0
        // for a tag it does not know.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field f : R.layout.class.getFields()) {
            // R.layout fields are static ints, so a null receiver reads them.
            int id = f.getInt(null);
            // Only layouts whose tag maps back to their own id count. For example,
            // "layout/activity_main_0" must return activity_main's id. Plain layouts map to 0,
            // which no layout id equals, so they are skipped.
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") == id) {
                assertNotNull(f.getName(), DataBindingUtil.inflate(inflater, id, null, false));
                count++;
            }
        }
        // 73 is the number of bound layouts the mapper knows. Adding or removing a data-binding
        // layout changes the count and breaks this assertion.
        assertEquals(73, count);
    }
}
