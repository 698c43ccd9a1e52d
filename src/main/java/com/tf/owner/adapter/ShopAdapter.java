/*
 * Shows a sectioned shop list built on SelectBean wrappers. Header rows and normal rows each get
 * their own layout, and the wrapped object decides what is shown. Header rows carry a String used
 * as the sort label, and normal rows carry a ShopBean.
 */
package com.tf.owner.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tf.owner.R;
import com.tf.owner.bean.SelectBean;
import com.tf.owner.utils.TFUtils;
import com.normeno.api.Api;
import com.normeno.api.bean.DistanceBean;
import com.normeno.api.bean.ShopBean;
import com.normeno.base.utils.glide.GlideHelper;

import org.jetbrains.annotations.NotNull;

public class ShopAdapter  extends BaseSectionQuickAdapter<SelectBean, BaseViewHolder> {

    /**
     * The header layout goes to the superclass and the item layout is set afterwards. Clicks on
     * the get and sort views reach the child-click listener.
     */
    public ShopAdapter(int layoutId, int headerId){
        super(headerId);
        setNormalLayout(layoutId);
        addChildClickViewIds(R.id.tv_get,R.id.sort);
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder helper, @NotNull SelectBean item) {
        // A header whose object is not a String keeps whatever text its views already had.
        if(item.getObject() instanceof String){
            helper.setText(R.id.header,"店铺推荐");
            helper.setText(R.id.sort, (String) item.getObject());
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SelectBean item) {
        // Normal rows assume the wrapped object is a ShopBean; the cast throws ClassCastException
        // for anything else.
        ShopBean shopBean = (ShopBean) item.getObject();
        ImageView iv = helper.findView(R.id.iv);
        if(iv!=null){
            GlideHelper.INSTANCE.loadImage(iv, Api.INSTANCE.getPicUrl(shopBean.getImg()),R.mipmap.ic_default);
        }
        helper.setText(R.id.tv_name,shopBean.getShopname());
        helper.setText(R.id.tv_follow,"关注度："+shopBean.getAttentionnum());
        DistanceBean distanceBean = shopBean.getDistance();
        // Without distance data the field is cleared, so a recycled row does not keep the previous
        // shop's distance.
        if(distanceBean!=null){
            helper.setText(R.id.tv_distrance, TFUtils.formatVal(distanceBean.getValue()) + "km");
        }else{
            helper.setText(R.id.tv_distrance,"");
        }
    }
}
