/*
 * Builds the top menu module: a HomePageData item shown as a four-column grid whose entries open
 * pages by their type. Grid layout and spacing are configured once when a holder is created. Each
 * convert sorts the menus, attaches a new MenuAdapter and wires a click listener over the same
 * list. Entries without a type open a category product list. Apart from reporting TOP_MODEL_VIEW,
 * the code matches AreaProvider.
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

public class ModuleProvider extends BaseItemProvider<BaseBean> {

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // Binding here is what lets convert recover it later through getBinding on the same item
        // view.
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
        // A null item returns early and leaves the holder showing its previous content.
        if (baseBean == null) {
            return;
        }
        ItemTopModuleRvBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            // Only HomePageData may be routed to TOP_MODEL_VIEW; another BaseBean subtype would
            // fail this cast.
            HomePageData data = (HomePageData) baseBean;
            // No menus means no new adapter, so a recycled holder keeps the grid from its last
            // bind.
            if(data.getGmenus()==null||data.getGmenus().isEmpty()){
                return;
            }
            RecyclerView recyclerView = binding.rv;
            // Created per bind so the listener closes over this item's data rather than a recycled
            // one's.
            MenuAdapter adapter = new MenuAdapter();
            recyclerView.setAdapter(adapter);
            //　排序
            TFUtils.sort(data.getGmenus());
            adapter.setNewInstance(data.getGmenus());
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // A position beyond the menu list is ignored.
                if (data.getGmenus().size() > position) {
                    GMenuBean bean = data.getGmenus().get(position);
                    if (bean != null && bean.getType() != null) {
                        System.out.println("bean.getType()==============>" + bean.getType());

                        // The String switch uses equals, so the type must match a case label
                        // exactly.
                        switch (bean.getType()) {
                            case "模板":
                                GMenuActivity.start(getContext(), bean.getName(), bean.getWid());
                                break;
                            case "网上商城":
                                HomeActivity.start(getContext(), bean.getName(), bean.getWid());
                                break;
                            case "红包":
                                // Both wid and name must be non-empty for the "红包" route;
                                // otherwise the tap is dropped.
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
                        // Typeless entries open the category product list, keyed by sortid and
                        // titled by name.
                        CategoryProductsActivity.start(getContext(), bean.getName(), bean.getSortid());
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType() {
        // Distinct from AreaProvider's type although both use item_top_module_rv.
        return IPageItemType.TOP_MODEL_VIEW;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_top_module_rv;
    }
}
