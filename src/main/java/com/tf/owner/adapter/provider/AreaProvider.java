/*
 * Turns a HomePageData item into a four-column grid of menu entries, and turns taps on those
 * entries into navigation. onViewHolderCreated binds the item view and sets up the grid once per
 * holder. convert fetches that binding, sorts the menu list and installs a fresh MenuAdapter on
 * each bind. A tap picks its target from the entry's type string, and an entry without a type
 * opens a category product list. The code matches ModuleProvider except for the view type it
 * reports.
 */
package com.tf.owner.adapter.provider;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tf.owner.R;
import com.tf.owner.activity.CategoryProductsActivity;
import com.tf.owner.activity.GMenuActivity;
import com.tf.owner.activity.HomeActivity;
import com.tf.owner.adapter.MenuAdapter;
import com.tf.owner.databinding.ItemTopModuleRvBinding;
import com.tf.owner.utils.TFUtils;
import com.normeno.api.bean.BaseBean;
import com.normeno.api.bean.GMenuBean;
import com.normeno.api.bean.HomePageData;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.xiaojinzi.component.impl.Router;

public class AreaProvider extends BaseItemProvider<BaseBean> {

    /**
     * Runs once per new holder, so grid setup belongs here; adding the decoration in convert would
     * stack one more spacing per bind.
     */
    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        ItemTopModuleRvBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        if (binding != null) {
            RecyclerView recyclerView = binding.rv;
            recyclerView.setHasFixedSize(true);
            //设置网格布局管理器，显示4列
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            recyclerView.setLayoutManager(gridLayoutManager);
            //设置网格线
            recyclerView.addItemDecoration(new RecyclerItemDecoration(20, 10, 20, 10));
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseBean baseBean) {
        // A null item leaves the view showing what an earlier bind put there.
        if (baseBean == null) {
            return;
        }
        ItemTopModuleRvBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            // Assumes only HomePageData is routed to HOME_AREA_VIEW; any other BaseBean throws
            // ClassCastException here.
            HomePageData data = (HomePageData) baseBean;
            // Returning before a new adapter is set leaves a recycled holder's old grid in place.
            if(data.getGmenus()==null||data.getGmenus().isEmpty()){
                return;
            }
            RecyclerView recyclerView = binding.rv;
            MenuAdapter adapter = new MenuAdapter();
            recyclerView.setAdapter(adapter);
            //　排序
            TFUtils.sort(data.getGmenus());
            adapter.setNewInstance(data.getGmenus());

            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // Positions past the end of the menu list do nothing.
                if (data.getGmenus().size() > position) {
                    GMenuBean bean = data.getGmenus().get(position);
                    if (bean != null && bean.getType() != null) {
                        System.out.println("bean.getType()==============>" + bean.getType());

                        // A String switch compares with equals, so only an exact, case-sensitive
                        // type selects a case.
                        switch (bean.getType()) {
                            case "模板":
                                GMenuActivity.start(getContext(), bean.getName(), bean.getWid());
                                break;
                            case "网上商城":
                                HomeActivity.start(getContext(), bean.getName(), bean.getWid());
                                break;
                            case "红包":
                                // Routes only when wid and name are both non-empty; a null or ""
                                // in either drops the tap.
                                if (!TextUtils.isEmpty(bean.getWid()) && !TextUtils.isEmpty(bean.getName())) {
                                    Router.with(getContext())
                                            .host("main")//模块按照用途或者业务分
                                            .path("shoppingCard")//子路径按照页面名
                                            .putString("INTENT_TITLE", bean.getName())
                                            .putString("INTENT_ID", bean.getWid())
                                            .forward();
                                }
                                break;
                            case "秒杀":
                                break;
                            case "视频列表":
                                break;
                            default:
                                break;
                        }
                    } else {
                        // Entries without a type open the product list for their sortid, titled
                        // with their name.
                        CategoryProductsActivity.start(getContext(), bean.getName(), bean.getSortid());
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType() {
        return IPageItemType.HOME_AREA_VIEW;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_top_module_rv;
    }
}
