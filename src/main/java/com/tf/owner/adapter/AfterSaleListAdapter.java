/*
 * Binds each after-sale request into a row: the order's goods (picture, specs, paid price, name,
 * shop and order number), the first entry of its after-sale log as the last status line, and the
 * request's own status text. The goods entity's spec values arrive as JSON text and are parsed for
 * each row through GsonUtils. Taps on the detail button go to the item-child click listener.
 */
package com.tf.owner.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.JsonObject;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemAfterSaleListBinding;
import com.tf.owner.utils.TFUtils;
import com.normeno.api.Api;
import com.normeno.api.bean.AfterSaleListBean;
import com.normeno.api.bean.AfterSaleProgressBean;
import com.normeno.api.bean.GoodsEntityBean;
import com.normeno.api.bean.GoodsSpecBean;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.glide.GlideHelper;

import java.util.List;

public class AfterSaleListAdapter extends BaseQuickAdapter<AfterSaleListBean, BaseDataBindingHolder<ItemAfterSaleListBinding>> {
    public AfterSaleListAdapter() {
        super(R.layout.item_after_sale_list);
        addChildClickViewIds(R.id.tv_detail);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemAfterSaleListBinding> holder, AfterSaleListBean item) {
        ItemAfterSaleListBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            GoodsEntityBean dingdanGoodEntity = item.getDingdanGoodEntity();
            // With no goods entity, the goods views and the order number keep the text they were
            // bound with before.
            if (dingdanGoodEntity!=null){
                GlideHelper.INSTANCE.loadImage(dataBinding.picProduct, Api.INSTANCE.getPicUrl(dingdanGoodEntity.getPhotoPath()),
                        R.mipmap.ic_default);
                List<GoodsSpecBean> norms = dingdanGoodEntity.getNorms();
                if (norms != null) {
                    StringBuilder str = new StringBuilder();
                    for (GoodsSpecBean specBean : norms) {
                        // Each spec value holds a JSON object with "key" and "value" members, so
                        // {"key":"颜色","value":"红"} adds "颜色 红".
                        JsonObject jsonObject = GsonUtils.INSTANCE.fromJson(specBean.getValue(), JsonObject.class);
                        // A spec whose value does not parse into an object is skipped before any
                        // prefix or separator is added, so it leaves no stray "，".
                        if (jsonObject == null) continue;
                        if (TextUtils.isEmpty(str.toString())) {
                            str.append("已选：");
                        } else {
                            str.append("，");
                        }
                        // Both members must be present, because JsonObject.get returns null for a
                        // missing member and the call on that null throws.
                        String key = jsonObject.get("key").getAsString();
                        String value = jsonObject.get("value").getAsString();
                        str.append(key);
                        str.append(" ");
                        str.append(value);
                    }
                    dataBinding.tvSpecs.setText(str.toString());
                }
                dataBinding.tvPrice.setText("实付："+ TFUtils.formatPrice(dingdanGoodEntity.getGprice()));
                dataBinding.tvName.setText(dingdanGoodEntity.getGname());
                dataBinding.tvShopName.setText(dingdanGoodEntity.getAidname());
                dataBinding.tvOrderNum.setText("订单号："+dingdanGoodEntity.getOrdernum());
            }
            List<AfterSaleProgressBean> aftersaleLogList = item.getAftersaleLogList();
            // Only index 0 of the log is shown; a null or empty log leaves tvLastStatus as it was.
            if(aftersaleLogList!=null&&aftersaleLogList.size()>0){
                dataBinding.tvLastStatus.setText(aftersaleLogList.get(0).getLogcontent());
            }
            // The status text is shown exactly as the bean holds it, with nothing added.
            dataBinding.tvStatus.setText(item.getAftersalestatus());
            dataBinding.executePendingBindings();
        }
    }
}
