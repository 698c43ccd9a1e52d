/*
 * Shows a RecommendBean as an optional title row above a two-column product grid. It mirrors
 * GoodsListProvider but reads getTitle and getCommoditys and reports NEW_PRODUCTS_VIEW. Grid setup
 * happens once per holder; each convert toggles the title, installs a new HomeProductAdapter and
 * opens product detail on tap. Unlike GoodsListProvider, an empty list actively hides the title
 * and clears the grid.
 */
package com.tf.owner.adapter.provider;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tf.owner.R;
import com.tf.owner.adapter.HomeProductAdapter;
import com.tf.owner.databinding.ItemRecycleViewTitleBinding;
import com.normeno.api.bean.BaseBean;
import com.normeno.api.bean.ProductBean;
import com.normeno.api.bean.RecommendBean;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.widget.RecyclerItemDecoration;

public class RecommendProvider extends BaseItemProvider<BaseBean> {

    public RecommendProvider() {
        // Makes the base adapter deliver taps on tv_action_title to onChildClick.
        addChildClickViewIds(R.id.tv_action_title);//添加子view的点击事件
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // The binding attached here is the one convert later reads back with getBinding.
        ItemRecycleViewTitleBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        if (binding != null) {
            RecyclerView recyclerView = binding.rv;
            // Grid size is independent of its contents, so item changes can skip a relayout of the
            // parent.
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
        ItemRecycleViewTitleBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            // Only RecommendBean may reach NEW_PRODUCTS_VIEW; another BaseBean fails this cast.
            RecommendBean data = (RecommendBean) baseBean;
            // No commodities hides the title and empties the list an earlier bind showed.
            if (data.getCommoditys() == null || data.getCommoditys().isEmpty()) {
                binding.tvTitle.setVisibility(View.GONE);
                binding.tvActionTitle.setVisibility(View.GONE);
                binding.rv.setAdapter(null);
                return;
            }
            // Title and action title share visibility: a non-empty title shows both, while null or
            // "" hides both.
            if (!TextUtils.isEmpty(data.getTitle())) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvActionTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(data.getTitle());
            } else {
                binding.tvTitle.setVisibility(View.GONE);
                binding.tvActionTitle.setVisibility(View.GONE);
            }
            RecyclerView recyclerView = binding.rv;
            // A fresh adapter per bind keeps the listener below bound to this item's list.
            HomeProductAdapter adapter = new HomeProductAdapter();
            recyclerView.setAdapter(adapter);

            adapter.setNewInstance(data.getCommoditys());

            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // Indexes the bean's list with the adapter position, so position must stay within
                // getCommoditys(); a null entry or id is ignored.
                ProductBean productBean = data.getCommoditys().get(position);
                if (productBean != null && productBean.getId() != null) {
                    RouterUtils.INSTANCE.toProductDetail(context, productBean.getId());
                }
            });
        }
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder baseViewHolder, @NonNull View view, BaseBean baseBean, int position) {
        super.onChildClick(baseViewHolder, view, baseBean, position);
        switch (view.getId()) {
            // 点击了tvActionTitle，在此处理相关的逻辑
            case R.id.tv_action_title:
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType() {
        // Key the multi-item adapter uses to choose this provider.
        return IPageItemType.NEW_PRODUCTS_VIEW;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycle_view_title;
    }
}
