/*
 * Draws an after-sale log as a vertical timeline, where each row shows one entry's time and
 * content. The first row's status marker is selected, and the connector line is hidden above the
 * first row and below the last. Log times are parsed and reformatted through two SimpleDateFormat
 * fields that every bind shares.
 */
package com.tf.owner.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemExpStatusBinding;
import com.normeno.api.bean.AfterSaleProgressBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AfterSaleProgressAdapter extends BaseQuickAdapter<AfterSaleProgressBean, BaseDataBindingHolder<ItemExpStatusBinding>> {
    /**
     * This is the display pattern, precise to the minute, so any seconds in the input are dropped.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    /**
     * The input pattern expects date and time joined by a literal 'T', with seconds and no time
     * zone.
     */
    SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    public AfterSaleProgressAdapter() {
        super(R.layout.item_exp_status);
        // Clicks on tv_detail go to the item-child click listener.
        addChildClickViewIds(R.id.tv_detail);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemExpStatusBinding> holder, AfterSaleProgressBean item) {
        ItemExpStatusBinding dataBinding = holder.getDataBinding();
        if(dataBinding!=null){
            // A null logtime, or one in any other shape, throws inside parse; the catch prints the
            // error and leaves tvTime with its earlier text.
            try {
                Date parse = parser.parse(item.getLogtime());
                dataBinding.tvTime.setText(format.format(parse));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With three entries, row 0 gets a selected marker and no top line, and row 2 gets no
            // bottom line; a single entry hides both lines.
            int adapterPosition = holder.getAdapterPosition();
            dataBinding.vStatus.setSelected(adapterPosition==0);
            dataBinding.lineTop.setVisibility(adapterPosition==0?View.INVISIBLE:View.VISIBLE);
            dataBinding.lineBottom.setVisibility(adapterPosition==getData().size()-1?View.INVISIBLE:View.VISIBLE);
            dataBinding.tvStatus.setText(item.getLogcontent());
            dataBinding.executePendingBindings();
        }
    }
}
