/*
 * Fills a shop header item from a ShopBean: name, goods count, follower count and an image loaded
 * by URL. The binding is created once per holder and read back in convert, and the follow view is
 * registered for child clicks.
 */
package com.tf.owner.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemShopInfoBinding;
import com.normeno.api.Api;
import com.normeno.api.bean.BaseBean;
import com.normeno.api.bean.ShopBean;
import com.normeno.base.utils.glide.GlideHelper;

public class ShopInfoProvider extends BaseItemProvider<BaseBean> {

    public ShopInfoProvider() {
        // Registering tv_follow lets the base adapter send its taps to onChildClick.
        addChildClickViewIds(R.id.tv_follow);//添加子view的点击事件
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // The returned binding is discarded; convert retrieves it again with getBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseBean baseBean) {
        if (baseBean == null) {
            return;
        }
        ItemShopInfoBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            ShopBean data = (ShopBean) baseBean;
            binding.tvName.setText(data.getShopname());
            binding.tvProductNum.setText("商品数：" + data.getGoodsnum());
            binding.tvFollow.setText("关注数：" + data.getAttentionnum());
            // The stored image path goes through Api.getPicUrl first, with ic_default passed as
            // the default resource.
            GlideHelper.INSTANCE.loadImage(binding.imageView, Api.INSTANCE.getPicUrl(data.getImg()), R.mipmap.ic_default);
        }
    }

    @Override
    public int getItemViewType() {
        return IPageItemType.SHOP_INFO_VIEW;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shop_info;
    }
}
