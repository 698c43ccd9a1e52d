/*
 * Holds one banner page of menu entries: the constructor makes the page fill its parent and gives
 * its list a four-column grid, and each bind fills a fresh MenuAdapter with the page's entries.
 * Tapping an entry opens a category product list when the entry has no type. Otherwise the type
 * label is mapped to a screen: a home page, a template menu page, or a routed shopping-card page.
 */
package com.tf.owner.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tf.owner.app.R;

import com.tf.owner.activity.CategoryProductsActivity;
import com.tf.owner.activity.GMenuActivity;
import com.tf.owner.activity.HomeActivity;
import com.tf.owner.databinding.ItemTopModuleRvBinding;
import com.tf.owner.utils.TFUtils;
import com.normeno.api.bean.GMenuBean;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.xiaojinzi.component.impl.Router;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class GMenuViewHolder extends BaseViewHolder<List<GMenuBean>> {
    public GMenuViewHolder(@NonNull View itemView) {
        super(itemView);
        // Explicit full-size params make the grid fill the whole banner page.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ItemTopModuleRvBinding dataBinding = DataBindingUtil.bind(itemView);
        if (dataBinding != null) {
            dataBinding.rv.setHasFixedSize(true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 4);
            dataBinding.rv.setLayoutManager(gridLayoutManager);
            // The decoration is added once here rather than in bindData, so rebinding the page
            // does not stack extra spacing.
            dataBinding.rv.addItemDecoration(new RecyclerItemDecoration(20, 10, 20, 10));
        }
    }

    @Override
    public void bindData(List<GMenuBean> data, int position, int pageSize) {
        RecyclerView rv = (RecyclerView) findView(R.id.rv);
        MenuAdapter menuAdapter = new MenuAdapter();
        rv.setAdapter(menuAdapter);
        // The list goes through TFUtils.sort before it becomes the adapter's data, and the click
        // handler below reads this same list object by position.
        TFUtils.sort(data);
        menuAdapter.setNewInstance(data);
        menuAdapter.setOnItemClickListener((baseQuickAdapter, view, postion) -> {
            // The size check ignores a tap whose position falls beyond the list.
            if (data.size() > postion) {
                GMenuBean bean = data.get(postion);
                if (bean == null) {
                    return;
                }
                if (bean.getType() == null) {
                    CategoryProductsActivity.startBySortId(view.getContext(), bean.getName(), bean.getSortid());
                } else {
                    System.out.println("bean.getType()==============>" + bean.getType());
                    // Turns the type label into a code from 0 to 4; a label that matches none of
                    // the five cases leaves -1.
                    int type = -1;
                    switch (bean.getType()) {
                        case "网上商城":
                            type = 0;
                            break;
                        case "模板":
                            type = 1;
                            break;
                        case "红包":
                            type = 2;
                            break;
                        case "秒杀":
                            type = 3;
                            break;
                        case "视频列表":
                            type = 4;
                            break;
                    }
                    // Only codes 0, 1 and 2 open a screen; 3, 4 and -1 fall through, and the tap
                    // does nothing.
                    switch (type) {
                        case 0:
                            HomeActivity.start(view.getContext(), bean.getName(), bean.getWid());
                            break;
                        case 1:
                            GMenuActivity.start(view.getContext(), bean.getName(), bean.getWid());
                            break;
                        case 2:
                            // The shopping-card route runs only when both the id and the title are
                            // non-empty, since both travel in the route's extras.
                            if (!TextUtils.isEmpty(bean.getWid())&&!TextUtils.isEmpty(bean.getName())) {
                                Router.with(view.getContext())
                                        .host("main")
                                        .path("shoppingCard")
                                        .putString("INTENT_TITLE", bean.getName())
                                        .putString("INTENT_ID", bean.getWid())
                                        .forward();
                            }
                            break;
                    }
                }
            }
        });
    }
}
