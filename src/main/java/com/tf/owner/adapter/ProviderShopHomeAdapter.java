/*
 * Builds the shop home list from three kinds of BaseBean. The constructor registers one item
 * provider per kind, and getItemType picks the view type from each item's runtime class, letting
 * the library route every row to the provider declared for that type. The instanceof checks run in
 * order, so the first class that matches decides the type.
 */
package com.tf.owner.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.tf.owner.adapter.provider.GoodsListProvider;
import com.tf.owner.adapter.provider.IPageItemType;
import com.tf.owner.adapter.provider.ShopCategoryProvider;
import com.tf.owner.adapter.provider.ShopInfoProvider;
import com.normeno.api.bean.BaseBean;
import com.normeno.api.bean.GoodsListBean;
import com.normeno.api.bean.ShopBean;
import com.normeno.api.bean.ShopBlockData;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ProviderShopHomeAdapter extends BaseProviderMultiAdapter<BaseBean> {
    public ProviderShopHomeAdapter(){
        addItemProvider(new ShopInfoProvider());
        addItemProvider(new ShopCategoryProvider());
        addItemProvider(new GoodsListProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseBean> data, int position) {
        if(data.get(position) instanceof ShopBean){
            return IPageItemType.SHOP_INFO_VIEW;
        }else if(data.get(position) instanceof ShopBlockData){
            return IPageItemType.SHOP_CATEGORY_VIEW;
        }else if(data.get(position) instanceof GoodsListBean){
            return IPageItemType.GOOD_LIST_VIEW;
        }
        // Items of any other class fall through to -1, which none of the three branches produces.
        return -1;
    }
}
