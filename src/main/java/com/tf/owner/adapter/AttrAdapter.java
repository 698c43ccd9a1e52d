/*
 * Shows each attribute combination as one selectable text, with its items joined by "+", and marks
 * the row whose position equals selectPos. selectPos is read only while a row is bound, so a
 * change made through setSelectPos shows only after the rows are bound again. Taps on the text go
 * to the item-child click listener.
 */
package com.tf.owner.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemAttrBinding;
import com.normeno.api.bean.GoodsAttrBean;

import java.util.List;

public class AttrAdapter extends BaseQuickAdapter<GoodsAttrBean, BaseDataBindingHolder<ItemAttrBinding>> {
    /**
     * -1 matches no adapter position, so nothing starts out selected.
     */
    int selectPos=-1;
    public AttrAdapter() {
        super(R.layout.item_attr);
        addChildClickViewIds(R.id.tv_attr);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemAttrBinding> holder, GoodsAttrBean item) {
        ItemAttrBinding dataBinding = holder.getDataBinding();
        if(dataBinding!=null){
            List<String> items = item.getItems();
            if(items!=null){
                StringBuilder str = new StringBuilder();
                for (String attr:items){
                    // The separator is added only once the builder holds text, so ["红","L"] gives
                    // "红+L", and leading empty items add no "+".
                    if(!TextUtils.isEmpty(str.toString())){
                        str.append("+");
                    }
                    str.append(attr);
                }
                dataBinding.tvAttr.setText(str.toString());
                // When items is null, the selected state is not updated either.
                dataBinding.tvAttr.setSelected(holder.getAdapterPosition()==selectPos);
            }
            dataBinding.executePendingBindings();
        }
    }

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Stores the index without notifying the adapter; the caller has to refresh the rows.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
