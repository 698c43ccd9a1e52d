/*
 * Lists membership plans, each with an icon chosen from the plan id, a price, a name and a
 * description. Taps on the buy button go to the item-child click listener.
 */
package com.tf.owner.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemVipMenuBinding;
import com.normeno.api.bean.VipMenuBean;

public class BuyMemberAdapter extends BaseQuickAdapter<VipMenuBean, BaseDataBindingHolder<ItemVipMenuBinding>> {
    public BuyMemberAdapter() {
        super(R.layout.item_vip_menu);
        addChildClickViewIds(R.id.tv_buy);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemVipMenuBinding> holder, VipMenuBean item) {
        ItemVipMenuBinding dataBinding = holder.getDataBinding();
        if(dataBinding!=null){
            dataBinding.imgMember.setImageResource(getMemberIcon(item.getMenuid()));
            dataBinding.tvPrice.setText("\u00A5"+item.getPrice());
            dataBinding.tvMember.setText(item.getName());
            dataBinding.tvDesc.setText(item.tipDesc());
        }
    }
    private Integer getMemberIcon(String menuId){
        // menuId must be numeric text, because parseInt throws NumberFormatException on anything
        // else, null included. Ids 2, 3 and 4 get their own icons, and 1 or any other number gets
        // ic_member_1.
        switch (Integer.parseInt(menuId)){
            case 2:
                return R.mipmap.ic_member_2;
            case 3:
                return R.mipmap.ic_member_3;
            case 4:
                return R.mipmap.ic_member_4;
            default:
                return R.mipmap.ic_member_1;
        }
    }
}
