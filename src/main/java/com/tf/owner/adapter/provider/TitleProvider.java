/*
 * Shows a fixed title row; convert takes no values from the bean and only flushes the binding.
 */
package com.tf.owner.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tf.owner.R;
import com.tf.owner.databinding.ItemTitleLeftRightViewBinding;
import com.normeno.api.bean.BaseBean;

public class TitleProvider extends BaseItemProvider<BaseBean> {

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // Attaches the binding that convert later fetches with getBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseBean baseBean) {
        // A null item skips the flush.
        if (baseBean == null) {
            return;
        }
        ItemTitleLeftRightViewBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            // Applies queued binding expressions now rather than on the next frame, so the row
            // measures with current values.
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType() {
        return IPageItemType.TITLE_VIEW;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_title_left_right_view;
    }
}
