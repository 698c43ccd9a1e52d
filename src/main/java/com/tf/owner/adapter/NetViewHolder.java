/*
 * Banner page holder that loads a BannerBean's picture into the banner_bg image with all corners
 * rounded.
 */
package com.tf.owner.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tf.owner.R;
import com.normeno.api.Api;
import com.normeno.api.bean.BannerBean;
import com.normeno.base.utils.glide.GlideHelper;
import com.zhpan.bannerview.BaseViewHolder;

public class NetViewHolder extends BaseViewHolder<BannerBean> {
    public NetViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(BannerBean data, int position, int pageSize) {
        ImageView ivBg = (ImageView) findView(R.id.banner_bg);
        int defaultResId = R.mipmap.ic_default_long;
        // The same long default image is passed for both drawable arguments, and the picture path
        // is first made a full URL through Api.getPicUrl.
        GlideHelper.INSTANCE.loadAllRoundImage(ivBg, Api.INSTANCE.getPicUrl(data.getPic()), defaultResId,defaultResId);
    }

}
