/*
 * Shows categories in sections. Header rows carry a String title in the SelectBean's object, and
 * normal rows carry a CategoryBean whose picture and name are bound. BaseSectionQuickAdapter
 * decides from each SelectBean whether it is a header.
 */
package com.tf.owner.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tf.owner.R;
import com.tf.owner.bean.SelectBean;
import com.normeno.api.Api;
import com.normeno.api.bean.CategoryBean;
import com.normeno.base.utils.glide.GlideHelper;

public class ClassifyAdapter extends BaseSectionQuickAdapter<SelectBean, BaseViewHolder> {

    public ClassifyAdapter(int layoutResId, int sectionHeadResId) {
        // The super constructor takes the header layout, and the item layout is set next, so
        // callers pass the item layout first and the header layout second.
        super(sectionHeadResId);
        super.setNormalLayout(layoutResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, SelectBean item) {
        // A header whose object is not a String is left without text.
        if(item.getObject() instanceof String){
            helper.setText(R.id.header,(String) item.getObject());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {
        // Normal rows must hold a CategoryBean, because any other object makes this cast throw
        // ClassCastException.
        CategoryBean categoryBean=(CategoryBean) item.getObject();
        ImageView view = helper.findView(R.id.iv);
        // If the layout has no R.id.iv view, findView returns null and only the name is set.
        if(view!=null){
            GlideHelper.INSTANCE.loadImage(view, Api.INSTANCE.getPicUrl(categoryBean.getPath()),R.mipmap.ic_default);
        }
        helper.setText(R.id.tv, categoryBean.getName());
    }
}
