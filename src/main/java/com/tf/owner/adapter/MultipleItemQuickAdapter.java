/*
 * Multi-type list adapter in which only view type 2 has a layout, item_shop_category, showing a
 * shop block's picture and name.
 */
package com.tf.owner.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tf.owner.R;
import com.tf.owner.adapter.entity.QuickMultipleEntity;
import com.normeno.api.Api;
import com.normeno.api.bean.ShopBlockBean;
import com.normeno.base.utils.glide.GlideHelper;

import java.util.List;

public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<QuickMultipleEntity, BaseViewHolder> {
    public MultipleItemQuickAdapter(List<QuickMultipleEntity> data) {
        super(data);
        addItemType(2, R.layout.item_shop_category);
    }
    @Override
    protected void convert(BaseViewHolder helper, QuickMultipleEntity item) {
        // The cast runs for every item before the type is checked, so each entity's bean must be a
        // ShopBlockBean or null, whatever its type.
        ShopBlockBean data = (ShopBlockBean) item.getBean();
        switch (helper.getItemViewType()) {
            case 2:
                ImageView iv = helper.findView(R.id.iv);
                // The image load is skipped when findView finds no view with that id, and the name
                // is still set.
                if (iv != null) {
                    GlideHelper.INSTANCE.loadImage(iv, Api.INSTANCE.getPicUrl(data.getPic()), R.mipmap.ic_default);
                }
                helper.setText(R.id.tv_name, data.getBlockname());
                break;
            default:
                break;
        }
    }
}
