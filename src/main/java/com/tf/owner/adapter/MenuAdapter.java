/*
 * Binds each menu entry to an icon-and-label cell: the icon path is turned into a full URL and
 * loaded through GlideHelper with the default image, and the entry's name becomes the label.
 * GMenuViewHolder creates one of these for each banner page and handles its taps.
 */
package com.tf.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemImgTextViewBinding;
import com.normeno.api.Api;
import com.normeno.api.bean.GMenuBean;
import com.normeno.base.utils.glide.GlideHelper;

//菜单
public class MenuAdapter extends BaseQuickAdapter<GMenuBean, BaseDataBindingHolder<ItemImgTextViewBinding>> {

    public MenuAdapter() {
        super(R.layout.item_img_text_view);
    }
    @Override
    protected void convert(BaseDataBindingHolder<ItemImgTextViewBinding> holder, GMenuBean gMenuBean) {
        ItemImgTextViewBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            GlideHelper.INSTANCE.loadImage(dataBinding.iv, Api.INSTANCE.getPicUrl(gMenuBean.getImg()), R.mipmap.ic_default);
            dataBinding.tv.setText(gMenuBean.getName());
            dataBinding.executePendingBindings();
        }
    }
}
