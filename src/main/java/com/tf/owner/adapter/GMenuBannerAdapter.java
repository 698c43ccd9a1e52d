/*
 * Banner pager adapter whose every page is a whole list of menu entries; each page inflates
 * item_top_module_rv and hands its list, position and page count to a GMenuViewHolder, which lays
 * the entries out as a grid.
 */
package com.tf.owner.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.tf.owner.R;
import com.normeno.api.bean.GMenuBean;
import com.zhpan.bannerview.BaseBannerAdapter;

import java.util.List;

public class GMenuBannerAdapter extends BaseBannerAdapter<List<GMenuBean>, GMenuViewHolder> {

    @Override
    protected void onBind(GMenuViewHolder holder, List<GMenuBean> data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @NonNull
    @Override
    public GMenuViewHolder createViewHolder(@NonNull View itemView, int viewType) {
        return new GMenuViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_top_module_rv;
    }
}
