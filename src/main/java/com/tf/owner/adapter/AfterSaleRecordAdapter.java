package com.tf.owner.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemHomeProductNewBinding;
import com.normeno.api.Api;
import com.normeno.api.bean.ProductBean;
import com.normeno.base.utils.UiViewUtils;
import com.normeno.base.utils.glide.GlideHelper;

/**
 * Same binding as AfterSaleFinishAdapter: 12.34 shows "￥12" plus ".34", and the market price is
 * struck through.
 */
public class AfterSaleRecordAdapter extends BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemHomeProductNewBinding>> {
    public AfterSaleRecordAdapter() {
        super(R.layout.item_home_product_new);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemHomeProductNewBinding> holder, ProductBean item) {
        ItemHomeProductNewBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            GlideHelper.INSTANCE.loadImage(dataBinding.ivProductPic, Api.INSTANCE.getPicUrl(item.getImgPath()), R.mipmap.ic_default);
            dataBinding.tvName.setText(item.getName());
            double price = item.getPrice();
            // Rounded to whole cents first, so a 100 * price just below a whole number loses no cent.
            long cents = Math.round(100 * price);
            int first = (int) (cents / 100);
            int temp = (int) (cents % 100);
            int middle = temp / 10;
            int last = temp % 10;
            String decimal = "." + middle + last;
            dataBinding.tvPrice.setText(String.format("￥%s", first));
            dataBinding.tvDecimal.setText(decimal);
            dataBinding.tvOldPrice.setText(String.format("￥%s", item.getMarketPrice()));
            UiViewUtils.INSTANCE.setTvCenterLine(dataBinding.tvOldPrice);
            dataBinding.executePendingBindings();
        }
    }
}
