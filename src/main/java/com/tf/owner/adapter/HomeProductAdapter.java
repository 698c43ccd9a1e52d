/*
 * Binds each product to a home grid cell: the picture through Picasso with a default placeholder,
 * the name, the price split into a whole-yuan part and a two-digit decimal part, and the market
 * price shown with a line through it.
 */
package com.tf.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.squareup.picasso.Picasso;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemHomeProductNewBinding;
import com.normeno.api.Api;
import com.normeno.api.bean.ProductBean;
import com.normeno.base.utils.UiViewUtils;

//首页产品显示Adapter
public class HomeProductAdapter extends BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemHomeProductNewBinding>> {

    public HomeProductAdapter() {
        super(R.layout.item_home_product_new);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeProductNewBinding> bindingHolder, ProductBean productBean) {
        ItemHomeProductNewBinding dataBinding = bindingHolder.getDataBinding();
        if (dataBinding != null) {
            Picasso.with(getContext()).load(Api.INSTANCE.getPicUrl(productBean.getImgPath())).placeholder(R.mipmap.ic_default).into(dataBinding.ivProductPic);
            dataBinding.tvName.setText(productBean.getName());
            double price = productBean.getPrice();
            // 先四舍五入到分，避免浮点误差（如 19.99 显示为 19.98）
            long cents = Math.round(price * 100);
            // Worked example: a price of 19.99 gives cents 1999, so firstInt is 19 and secondInt
            // is 99.
            int firstInt = (int) (cents / 100);
            int secondInt = (int) (cents % 100);
            // String concatenation runs left to right, so the tens and units digits are appended
            // separately and always make two digits: 5 cents gives "." then 0 then 5, that is
            // ".05".
            String second = "." + secondInt / 10 + secondInt % 10;
            dataBinding.tvPrice.setText(String.format("￥%s", firstInt));
            dataBinding.tvDecimal.setText(second);
            dataBinding.tvOldPrice.setText(String.format("￥%s", productBean.getMarketPrice()));
            UiViewUtils.INSTANCE.setTvCenterLine(dataBinding.tvOldPrice);
            dataBinding.executePendingBindings();
        }
    }
}
