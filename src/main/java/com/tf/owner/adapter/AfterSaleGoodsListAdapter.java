/*
 * Binds each bought goods item into an after-sale row with its picture, a summary of the chosen
 * specs, the paid price, the name and the shop name. Taps on the apply button go to the item-child
 * click listener, together with the row position.
 */
package com.tf.owner.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemAfterSaleGoodsBinding;
import com.tf.owner.utils.TFUtils;
import com.normeno.api.Api;
import com.normeno.api.bean.GoodsItem;
import com.normeno.api.bean.ItemSpecBean;
import com.normeno.base.utils.glide.GlideHelper;

import java.util.List;

public class AfterSaleGoodsListAdapter extends BaseQuickAdapter<GoodsItem, BaseDataBindingHolder<ItemAfterSaleGoodsBinding>> {
    public AfterSaleGoodsListAdapter() {
        super(R.layout.item_after_sale_goods);
        // Registering tv_apply makes BaseQuickAdapter pass that view's clicks to the item-child
        // click listener.
        addChildClickViewIds(R.id.tv_apply);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemAfterSaleGoodsBinding> holder, GoodsItem item) {
        ItemAfterSaleGoodsBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            GlideHelper.INSTANCE.loadImage(dataBinding.picProduct, Api.INSTANCE.getPicUrl(item.getPhotoPath()), R.mipmap.ic_default);
            // When norms is null, tvSpecs is not set and keeps whatever text the recycled row had
            // before.
            List<ItemSpecBean> norms = item.getNorms();
            if (norms!=null){
                StringBuilder str = new StringBuilder();
                for (ItemSpecBean specBean:norms){
                    // The builder is empty only before the first spec, so the prefix appears once
                    // and each later spec gets a "，" separator: (颜色, 红) and (尺码, L) give "已选：颜色
                    // 红，尺码 L".
                    if(TextUtils.isEmpty(str.toString())){
                        str.append("已选：");
                    }else {
                        str.append("，");
                    }
                    str.append(specBean.getKey());
                    str.append(" ");
                    str.append(specBean.getValue());
                }
                // An empty norms list yields an empty string, which clears the view.
                dataBinding.tvSpecs.setText(str.toString());
            }
            // Formatting the number is left to TFUtils.formatPrice; this line only adds the "实付："
            // label in front.
            dataBinding.tvPrice.setText("实付："+ TFUtils.formatPrice(item.getGprice()));
            dataBinding.tvName.setText(item.getGname());
            dataBinding.tvShopName.setText(item.getAidname());
            dataBinding.executePendingBindings();
        }
    }
}
