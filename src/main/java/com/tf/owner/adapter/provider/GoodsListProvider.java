/*
 * Shows a GoodsListBean as an optional title row above a two-column product grid. The grid's
 * layout and spacing are set once per holder in onViewHolderCreated. convert fetches the binding,
 * toggles the title from the list name, installs a new HomeProductAdapter with the goods and opens
 * product detail on tap. The constructor registers the action title for child clicks, which the
 * base adapter then delivers to onChildClick.
 */
package com.tf.owner.adapter.provider;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tf.owner.R;
import com.tf.owner.adapter.HomeProductAdapter;
import com.tf.owner.databinding.ItemRecycleViewTitleBinding;
import com.normeno.api.bean.BaseBean;
import com.normeno.api.bean.GoodsListBean;
import com.normeno.api.bean.ProductBean;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.widget.RecyclerItemDecoration;

public class GoodsListProvider extends BaseItemProvider<BaseBean> {

    public GoodsListProvider() {
        // Registered ids make the base adapter forward taps on that view to onChildClick.
        addChildClickViewIds(R.id.tv_action_title);//添加子view的点击事件
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        ItemRecycleViewTitleBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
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
        ItemRecycleViewTitleBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            // The cast assumes only GoodsListBean is routed to GOOD_LIST_VIEW.
            GoodsListBean data = (GoodsListBean) baseBean;
            // Null or empty goods return before the title or adapter is touched, so the views keep
            // an earlier bind's state.
            if (data.getGoods() == null || data.getGoods().isEmpty()) {
                return;
            }
            // The title and its action view show or hide together: a non-empty listName shows
            // both, while null or "" hides both.
            if (!TextUtils.isEmpty(data.getListName())) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvActionTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(data.getListName());
            } else {
                binding.tvTitle.setVisibility(View.GONE);
                binding.tvActionTitle.setVisibility(View.GONE);
            }
            RecyclerView recyclerView = binding.rv;
            HomeProductAdapter adapter = new HomeProductAdapter();
            recyclerView.setAdapter(adapter);

            adapter.setNewInstance(data.getGoods());

            adapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Reads from the clicked adapter's own data, so the position matches what is
                    // shown; the cast holds while HomeProductAdapter holds ProductBean items.
                    ProductBean productBean = (ProductBean) adapter.getData().get(position);

                    // Opens detail only for a non-null product with a non-null id.
                    if (productBean != null && productBean.getId() != null) {
                        RouterUtils.INSTANCE.toProductDetail(context, productBean.getId());
                    }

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
        // View type this provider answers to in the multi-item adapter.
        return IPageItemType.GOOD_LIST_VIEW;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycle_view_title;
    }
}
