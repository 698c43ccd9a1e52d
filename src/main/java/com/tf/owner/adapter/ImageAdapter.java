/*
 * Shows a list of image paths, one picture per row; each path is turned into a full URL by
 * Api.getPicUrl and loaded through GlideHelper, with the default image as placeholder.
 * CommentAdapter uses it for the photo strip of each comment.
 */
package com.tf.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemImageBinding;
import com.normeno.api.Api;
import com.normeno.base.utils.glide.GlideHelper;

//图片列表适配器
public class ImageAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemImageBinding>> {

    public ImageAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemImageBinding> bindingHolder, String item) {
        ItemImageBinding dataBinding = bindingHolder.getDataBinding();
        if (dataBinding != null) {
            GlideHelper.INSTANCE.loadImage(dataBinding.photoIv, Api.INSTANCE.getPicUrl(item), R.mipmap.ic_default);
            dataBinding.executePendingBindings();
        }
    }
}
