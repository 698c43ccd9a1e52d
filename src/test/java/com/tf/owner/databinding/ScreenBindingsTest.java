package com.tf.owner.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.normeno.base.databinding.DialogCommonBinding;
import com.normeno.base.databinding.DialogCommonBindingImpl;
import com.tf.owner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The layouts of the live, me, message and IM screens and their dialogs and rows inflate and bind
 * with every view the code reads. The app's mapper needs every module's bindings before
 * DataBindingUtil can reach it, so each binding is built here as that mapper builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenBindingsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    private View inflate(int layout) {
        return inflater.inflate(layout, null, false);
    }

    private static void allNotNull(Object... views) {
        for (Object v : views) assertNotNull(v);
    }

    @Test
    public void tabsBindTheirViews() {
        FragmentLiveBinding live = new FragmentLiveBindingImpl(null, inflate(R.layout.fragment_live));
        allNotNull(live.flLocal, live.flUser, live.ivGoods, live.ivLike, live.ivPic1, live.ivPic2, live.ivPic3,
                live.ivShop, live.ivStop, live.rv, live.tvGoodsCount, live.tvShopName);
        assertTrue(live.getRoot().findViewById(R.id.iv_menu) instanceof ImageView);
        assertTrue(live.getRoot().findViewById(R.id.container) instanceof FrameLayout);

        FragmentMeBinding me = new FragmentMeBindingImpl(null, inflate(R.layout.fragment_me));
        allNotNull(me.scFace, me.ivPic, me.tvName, me.tvID, me.tvRecord, me.tvDur, me.tvDeal, me.tvFans, me.tvShop);
        // MeFragment's click switch compares with the ids under the application id's R
        assertEquals(cn.tf.owner.app.R.id.clExit, me.clExit.getId());

        FragmentMsgBinding msg = new FragmentMsgBindingImpl(null, inflate(R.layout.fragment_msg));
        assertEquals(cn.tf.owner.app.R.id.container, msg.container.getId());
        ActivityConversationBinding conversation = new ActivityConversationBindingImpl(null, inflate(R.layout.activity_conversation));
        allNotNull(conversation.ivBack, conversation.tvTitle, conversation.container);
        assertNotNull(new ActivityWelcomeBindingImpl(null, inflate(R.layout.activity_welcome)).getRoot());
    }

    @Test
    public void dialogsAndRowsHoldWhatTheirCodeFinds() {
        View live = new DialogBottomLiveBindingImpl(null, inflate(R.layout.dialog_bottom_live)).getRoot();
        assertTrue(live.findViewById(R.id.sc_mike) instanceof SwitchCompat);
        assertTrue(live.findViewById(R.id.sc_camera) instanceof SwitchCompat);
        allNotNull(live.findViewById(R.id.iv_close), live.findViewById(R.id.tv_open), live.findViewById(R.id.tv_forbidden),
                live.findViewById(R.id.tv_play));
        View goods = new DialogGoodsListBindingImpl(null, inflate(R.layout.dialog_goods_list)).getRoot();
        assertTrue(goods.findViewById(R.id.rv) instanceof RecyclerView);

        ItemGoodsListBinding row = new ItemGoodsListBindingImpl(null, inflate(R.layout.item_goods_list));
        allNotNull(row.ivGoods, row.tvName, row.tvPrice, row.tvOldPrice, row.tvCount, row.rvTag);
        ItemGoodsListTagBinding tag = new ItemGoodsListTagBindingImpl(null, inflate(R.layout.item_goods_list_tag));
        allNotNull(tag.tvTag, tag.tvDesc);
        ItemRoomUserBinding user = new ItemRoomUserBindingImpl(null, inflate(R.layout.item_room_user));
        allNotNull(user.ivPic, user.tvName, user.llMenu, user.ivArrow, user.tvPrivate, user.tvLift, user.tvUnseal);
        assertEquals(cn.tf.owner.app.R.id.tv_forbidden, user.tvForbidden.getId());
        assertTrue(new ItemLiveMsgBindingImpl(null, inflate(R.layout.item_live_msg)).tvContent instanceof TextView);
        ItemVipMenuBinding vip = new ItemVipMenuBindingImpl(null, inflate(R.layout.item_vip_menu));
        allNotNull(vip.imgMember, vip.tvMember, vip.tvDesc, vip.tvPrice, vip.tvBuy);
        ItemReaseonBinding reason = new ItemReaseonBindingImpl(null, inflate(R.layout.item_reaseon));
        allNotNull(reason.tvReason, reason.ivCheck);

        DialogCommonBinding common = new DialogCommonBindingImpl(null, inflate(com.normeno.base.R.layout.dialog_common));
        allNotNull(common.tvDialogTitle, common.tvDialogContent, common.tvCancel, common.lineCenter);
        // callers tell confirm from cancel by these ids
        assertEquals(cn.tf.owner.app.R.id.tv_confirm, common.tvConfirm.getId());
        assertEquals(R.id.tv_cancel, common.tvCancel.getId());
    }
}
