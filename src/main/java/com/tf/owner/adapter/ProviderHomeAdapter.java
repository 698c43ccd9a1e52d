/*
 * Feeds a home page list that mixes kinds of BaseBean. The constructor registers two item
 * providers, and getItemType maps each item's runtime class to a view type, so the library hands
 * the row to the provider declared for that type. HomePageData and RecommendBean are the only
 * classes it recognises.
 */
package com.tf.owner.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.tf.owner.adapter.provider.IPageItemType;
import com.tf.owner.adapter.provider.ModuleProvider;
import com.tf.owner.adapter.provider.RecommendProvider;
import com.normeno.api.bean.BaseBean;
import com.normeno.api.bean.HomePageData;
import com.normeno.api.bean.RecommendBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 首页
 */
public class ProviderHomeAdapter extends BaseProviderMultiAdapter<BaseBean> {

    public ProviderHomeAdapter(){
        addItemProvider(new ModuleProvider());
        addItemProvider(new RecommendProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseBean> data, int position) {
        if(data.get(position) instanceof HomePageData){
            return IPageItemType.TOP_MODEL_VIEW;
        }else if(data.get(position) instanceof RecommendBean){
            return IPageItemType.NEW_PRODUCTS_VIEW;
        }
        // Items of any other class get -1, a value neither branch above returns.
        return -1;
    }
}
