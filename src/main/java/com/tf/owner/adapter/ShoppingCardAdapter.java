/*
 * Lists shopping cards, binding each CardBean's name, its amount formatted by TFUtils.formatPrice,
 * its usage limit and its purchase time. DateUtils formats the time with the pattern yyyy-MM-dd
 * HH:mm:ss.
 */
package com.tf.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemShoppingCardBinding;
import com.tf.owner.utils.TFUtils;
import com.normeno.api.bean.CardBean;
import com.normeno.base.utils.DateUtils;

import org.jetbrains.annotations.NotNull;

public class ShoppingCardAdapter extends BaseQuickAdapter<CardBean, BaseDataBindingHolder<ItemShoppingCardBinding>> {

    public ShoppingCardAdapter(){
        super(R.layout.item_shopping_card);
        // Taps on the get view go to the adapter's child-click listener, and the hosting screen
        // decides what a tap does.
        addChildClickViewIds(R.id.tv_get);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemShoppingCardBinding> holder, CardBean item) {
        ItemShoppingCardBinding binding = holder.getDataBinding();
        if(binding!=null){
            binding.tvName.setText(item.getCardName());
            binding.tvMoney.setText(TFUtils.formatPrice(item.getMoney()));
            binding.tvDes.setText(item.getUseLimit());
            binding.tvDate.setText(DateUtils.INSTANCE.getDateFormat(item.getCouldBuyTime(),"yyyy-MM-dd HH:mm:ss"));
            binding.executePendingBindings();
        }
    }

}
