/*
 * Lists after-sale reasons with a single-choice check mark. The adapter stores one selected
 * position, and while binding a row it marks the check only when the row's adapter position equals
 * that stored value.
 */
package com.tf.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemReaseonBinding;
import com.normeno.api.bean.AfterSaleReasonBean;

import org.jetbrains.annotations.NotNull;

public class ReasonAdapter extends BaseQuickAdapter<AfterSaleReasonBean, BaseDataBindingHolder<ItemReaseonBinding>> {
    /**
     * -1 means no reason is chosen. setSelectPos only stores the value, so the caller must refresh
     * the rows before the check marks change.
     */
    int selectPos = -1;
    public ReasonAdapter(){
        super(R.layout.item_reaseon);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemReaseonBinding> helper, AfterSaleReasonBean item) {
        ItemReaseonBinding binding = helper.getDataBinding();
        if(binding!=null){
            binding.tvReason.setText(item.getContent());
            int pos = helper.getAdapterPosition();
            binding.ivCheck.setSelected(pos == selectPos);
            binding.executePendingBindings();
        }
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
