/*
 * Shows a product grid in pages of 30 over a full list held in memory: setPageData puts in the
 * first page, and each loadMore call appends the next slice until every product is shown. The full
 * list is kept only when it is longer than one page, and loadMore takes that as its sign that more
 * can follow. Cells bind like the home product grid, with the price split into whole and decimal
 * parts.
 */
package com.tf.owner.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.squareup.picasso.Picasso;
import com.tf.owner.R;
import com.tf.owner.adapter.diff.RecyDiffCallback;
import com.tf.owner.databinding.ItemHomeProductNewBinding;
import com.normeno.api.Api;
import com.normeno.api.bean.ProductBean;
import com.normeno.base.utils.UiViewUtils;

import java.util.ArrayList;
import java.util.List;

//产品分页显示
public class ProductLoadAdapter extends BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemHomeProductNewBinding>> {
    static final int PageSize = 30;
    List<ProductBean> productBeans;
    public ProductLoadAdapter() {
        super(R.layout.item_home_product_new);
    }
    /**
     * Replaces the shown data, as loadMore pages the stored list from its start; the first 30 go
     * in and the rest wait for loadMore.
     */
    public void setPageData(List<ProductBean> productBeans) {
        getData().clear();
        // A list of 30 or fewer is shown whole and not kept, so later loadMore calls return false
        // at once.
        if (productBeans.size() > PageSize) {
            this.productBeans = productBeans;
            getData().addAll(productBeans.subList(0, PageSize));
        } else {
            this.productBeans = null;
            getData().addAll(productBeans);
        }
        notifyDataSetChanged();
    }
    public boolean loadMore() {
        if (this.productBeans == null)
            return false;
        // Returns false once the shown count equals the stored list's size, meaning every page is
        // in.
        if (getItemCount()==productBeans.size())
            return false;
        List<ProductBean> pageData= new ArrayList<>();
        int fromIndex;
        int toIndex;
        // Worked example with 75 products: at 30 shown, newPage is 1 and 60 < 75, so items 30 to
        // 60 are added; at 60 shown, 90 is not below 75, so items 60 to 75 are added; at 75 shown,
        // the check above returns false.
        int newPage = getItemCount() / PageSize;
        if ((newPage + 1) * PageSize < productBeans.size()) {
            fromIndex = PageSize * newPage;
            toIndex = PageSize * (newPage + 1);
            pageData.addAll(productBeans.subList(fromIndex, toIndex));
        } else {
            fromIndex = getItemCount();
            pageData.addAll(productBeans.subList(fromIndex, productBeans.size()));
        }
        // The diff is worked out before the page is appended, so it compares the data as it stood
        // with the new page; the result is then dispatched to this adapter.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new RecyDiffCallback(getData(), pageData), true);
        getData().addAll(pageData);
        result.dispatchUpdatesTo(this);
        return true;
    }
    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeProductNewBinding> bindingHolder, ProductBean productBean) {
        ItemHomeProductNewBinding dataBinding = bindingHolder.getDataBinding();
        if (dataBinding != null) {
            Picasso.with(getContext()).load(Api.INSTANCE.getPicUrl(productBean.getImgPath())).placeholder(R.mipmap.ic_default).into(dataBinding.ivProductPic);
            dataBinding.tvName.setText(productBean.getName());
            double price = productBean.getPrice();
            // 先四舍五入到分，避免浮点误差（如 19.99 显示为 19.98）
            long cents = Math.round(price * 100);
            int firstInt = (int) (cents / 100);
            int secondInt = (int) (cents % 100);
            String second = "." + secondInt / 10 + secondInt % 10;
            dataBinding.tvPrice.setText(String.format("￥%s", firstInt));
            dataBinding.tvDecimal.setText(second);
            dataBinding.tvOldPrice.setText(String.format("￥%s", productBean.getMarketPrice()));
            UiViewUtils.INSTANCE.setTvCenterLine(dataBinding.tvOldPrice);
            dataBinding.executePendingBindings();
        }
    }
}
