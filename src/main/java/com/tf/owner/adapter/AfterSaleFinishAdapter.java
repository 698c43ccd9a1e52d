/*
 * Binds each product into a list row with its image, its name, its market price, and its price
 * split into a whole-yuan part and a two-digit decimal part that go into separate text views. The
 * adapter registers no child-view clicks, so only whole-row clicks reach a listener.
 */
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

public class AfterSaleFinishAdapter extends BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemHomeProductNewBinding>> {
    public AfterSaleFinishAdapter() {
        super(R.layout.item_home_product_new);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemHomeProductNewBinding> holder, ProductBean item) {
        ItemHomeProductNewBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            GlideHelper.INSTANCE.loadImage(dataBinding.ivProductPic, Api.INSTANCE.getPicUrl(item.getImgPath()), R.mipmap.ic_default);
            dataBinding.tvName.setText(item.getName());
            double price = item.getPrice();
            // Rounded to whole cents first, so 12.34 gives 1234 cents: first 12 and temp 34,
            // middle 3, last 4, decimal ".34", even where 100*price lies just under 1234.
            long cents = Math.round(100*price);
            int first = (int) (cents/100);
            int temp = (int) (cents%100);
            int middle = temp/10;
            int last = temp%10;
            // Each digit is placed on its own, so 5 cents (temp 5) gives middle 0 and last 5 and
            // the decimal ".05", never ".5".
            String decimal = "."+middle+last;
            // Only the whole part goes here, after the yuan sign; the cents are shown in
            // tvDecimal.
            dataBinding.tvPrice.setText(String.format("￥%s", first));
            dataBinding.tvDecimal.setText(decimal);
            // The market price is formatted as it is with %s, with none of the rounding to cents
            // used for the sale price.
            dataBinding.tvOldPrice.setText(String.format("￥%s",item.getMarketPrice()));
            UiViewUtils.INSTANCE.setTvCenterLine(dataBinding.tvOldPrice);
            // executePendingBindings applies the binding at once instead of on the next frame, so
            // the row holds its values before it is measured.
            dataBinding.executePendingBindings();
        }
    }
}
