/*
 * Banner pager adapter for the home banner: each page inflates item_banner and is bound by a
 * NetViewHolder, which loads the BannerBean's picture; onBind passes data, position and page size
 * straight through.
 */
package com.tf.owner.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.tf.owner.R;
import com.normeno.api.bean.BannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;

public class HomeBannerAdapter extends BaseBannerAdapter<BannerBean,NetViewHolder> {

    @Override
    protected void onBind(NetViewHolder holder, BannerBean data, int position, int pageSize) {
        holder.bindData(data,position,pageSize);
    }

    @NonNull
    @Override
    public NetViewHolder createViewHolder(@NonNull View itemView, int viewType) {
        return new NetViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }
}
