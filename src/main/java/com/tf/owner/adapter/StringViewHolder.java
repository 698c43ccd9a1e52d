/*
 * Binds one banner page whose data is a String picture path. The Api turns the path into a URL,
 * which GlideHelper loads into the page's banner_bg image with ic_default_long as the default
 * image.
 */
package com.tf.owner.adapter;

import android.view.View;
import android.widget.ImageView;

import com.tf.owner.R;
import com.normeno.api.Api;
import com.normeno.base.utils.glide.GlideHelper;
import com.zhpan.bannerview.BaseViewHolder;

public class StringViewHolder extends BaseViewHolder<String> {
    public StringViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(String data, int position, int pageSize) {
        // The cast assumes banner_bg in the page layout is an ImageView.
        ImageView imageView = (ImageView) findView(R.id.banner_bg);
        GlideHelper.INSTANCE.loadImage(imageView,Api.INSTANCE.getPicUrl(data), R.mipmap.ic_default_long);
    }
}
