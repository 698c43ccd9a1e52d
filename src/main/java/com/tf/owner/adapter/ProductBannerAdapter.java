/*
 * Banner pager adapter for a product's picture strings: each page inflates item_banner, the same
 * layout as the home banner, and a StringViewHolder binds the string; onBind passes data, position
 * and page size straight through.
 */
package com.tf.owner.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.tf.owner.R;
import com.zhpan.bannerview.BaseBannerAdapter;

public class ProductBannerAdapter extends BaseBannerAdapter<String, StringViewHolder> {

    @Override
    protected void onBind(StringViewHolder holder, String data, int position, int pageSize) {
        holder.bindData(data,position,pageSize);
    }

    @NonNull
    @Override
    public StringViewHolder createViewHolder(@NonNull View itemView, int viewType) {
        return new StringViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }
}
