/*
 * Shows a ShopBlockData item as a grid of shop blocks on a two-column layout, where each entry's
 * span size sets how many columns it fills. convert converts the block list through TFUtils into
 * QuickMultipleEntity items and feeds them to a MultipleItemQuickAdapter. It then logs that data
 * as JSON and, on a tap, opens CategoryGoodsListActivity with the block's name and goods list id.
 */
package com.tf.owner.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.tf.owner.R;
import com.tf.owner.activity.CategoryGoodsListActivity;
import com.tf.owner.adapter.MultipleItemQuickAdapter;
import com.tf.owner.adapter.entity.QuickMultipleEntity;
import com.tf.owner.databinding.ItemTopModuleRvBinding;
import com.tf.owner.utils.TFUtils;
import com.normeno.api.bean.BaseBean;
import com.normeno.api.bean.ShopBlockBean;
import com.normeno.api.bean.ShopBlockData;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.widget.RecyclerItemDecoration;

import java.util.Objects;

public class ShopCategoryProvider extends BaseItemProvider<BaseBean> {

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        ItemTopModuleRvBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        if (binding != null) {
            RecyclerView recyclerView = binding.rv;
            recyclerView.setHasFixedSize(true);
            //设置网格布局管理器，显示2列
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            //设置网格线
            recyclerView.addItemDecoration(new RecyclerItemDecoration(15, 10, 15, 10));
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseBean baseBean) {
        if (baseBean == null) {
            return;
        }
        ItemTopModuleRvBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            ShopBlockData data = (ShopBlockData) baseBean;
            // Only emptiness is checked, so getShopBlockList() must not return null here.
            if (data.getShopBlockList().isEmpty()) {
                return;
            }
            RecyclerView recyclerView = binding.rv;

            // The converted list is the adapter's data; the span lookup and the click handler both
            // index it by position.
            MultipleItemQuickAdapter multipleItemQuickAdapter = new MultipleItemQuickAdapter(TFUtils.BlockList2QuickMultipleList(data.getShopBlockList()));
            // Logs the adapter data as JSON at error level; requireNonNull throws if toJson
            // returns null.
            Logger.e(Objects.requireNonNull(GsonUtils.INSTANCE.toJson(multipleItemQuickAdapter.getData())));
            // 每个条目所占的列数由对应实体的spanSize决定
            multipleItemQuickAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) ->
                    multipleItemQuickAdapter.getData().get(position).getSpanSize());

            // With two columns, an entity whose spanSize is 2 fills a whole row, and one with 1
            // takes half.
            recyclerView.setAdapter(multipleItemQuickAdapter);
            multipleItemQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
                QuickMultipleEntity block = multipleItemQuickAdapter.getData().get(position);
                // Assumes every entity built from the block list wraps a ShopBlockBean.
                ShopBlockBean bean = (ShopBlockBean) block.getBean();
                CategoryGoodsListActivity.start(context, bean.getBlockname(), bean.getGoodslistid());
            });
        }
    }

    @Override
    public int getItemViewType() {
        // Key the multi-item adapter uses to choose this provider.
        return IPageItemType.SHOP_CATEGORY_VIEW;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_top_module_rv;
    }
}
