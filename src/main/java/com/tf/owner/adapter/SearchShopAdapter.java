/*
 * Binds shop search results, one row per ShopBean. Each row shows the shop's image, loaded through
 * GlideHelper from the picture URL the Api builds out of the image path, and the shop name.
 */
package com.tf.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemSearchShopBinding;
import com.normeno.api.Api;
import com.normeno.api.bean.ShopBean;
import com.normeno.base.utils.glide.GlideHelper;

import org.jetbrains.annotations.NotNull;

public class SearchShopAdapter extends BaseQuickAdapter<ShopBean, BaseDataBindingHolder<ItemSearchShopBinding>> {
    public SearchShopAdapter(){
        super(R.layout.item_search_shop);
        // Taps on the follow view are reported through the adapter's child-click listener, so the
        // hosting screen decides what following does.
        addChildClickViewIds(R.id.tv_follow);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemSearchShopBinding> helper, ShopBean item) {
        ItemSearchShopBinding binding = helper.getDataBinding();
        if(binding!=null){
            GlideHelper.INSTANCE.loadImage(binding.imageView, Api.INSTANCE.getPicUrl(item.getImg()),R.mipmap.ic_default);
            binding.tvName.setText(item.getShopname());
            binding.executePendingBindings();
        }
    }
}
