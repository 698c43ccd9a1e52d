/*
 * Shows a two-column grid of products for one id, paged with pull-to-refresh and load-more, and
 * carries two boolean flags for the presenter. Three start methods launch it with a title and id:
 * a plain one, one that also marks the id as a sort id, and one that passes a "new" flag. isNew
 * and isSortId read those flags from the intent through the view contract, and both default to
 * false. initView loads page 1, and getCategoryGoodsListSuccess replaces the items on page 1 and
 * appends them on later pages. pageNum is shared by refresh and the load-more listener.
 */
package com.tf.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tf.owner.R;
import com.tf.owner.adapter.HomeProductAdapter;
import com.tf.owner.databinding.ActivityGoodsListBinding;
import com.tf.owner.mvp.contract.CategoryGoodsContract;
import com.tf.owner.mvp.presenter.CategoryGoodsPresenter;
import com.normeno.api.bean.ProductBean;
import com.normeno.base.Constant;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.widget.GridSectionAverageGapItemDecoration;

import java.util.List;

/**
 * 商品列表
 */
public class CategoryProductsActivity extends BaseActivity<CategoryGoodsContract.View, CategoryGoodsContract.Presenter, ActivityGoodsListBinding>
        implements CategoryGoodsContract.View {

    /**
     * These two key strings have the same values as in CategoryGoodsListActivity; they are written
     * by the start methods and read in initData.
     */
    private final static String KEY_TITLE = "key_title";
    private final static String KEY_ID = "key_goodsListid";
    /**
     * Boolean flags that are never copied into fields; isSortId and isNew read them from the
     * intent on each call.
     */
    private final static String KEY_SORT = "key_isSort";
    private final static String KEY_NEW = "key_isNew";

    private HomeProductAdapter adapter = new HomeProductAdapter();

    private String title = "";
    private String id = "";
    private int pageNum = 1;

    /**
     * Sets neither flag, so isNew and isSortId both return false.
     */
    public static void start(Context context, String title, String id) {

        // A null or empty title or id means nothing is launched, here and in both other start
        // methods.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(id)) {
            return;
        }

        final Intent intent = new Intent(context, CategoryProductsActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    /**
     * Sets only KEY_SORT, so isNew stays false.
     */
    public static void startBySortId(Context context, String title, String id) {

        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(id)) {
            return;
        }

        final Intent intent = new Intent(context, CategoryProductsActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_SORT, true);
        context.startActivity(intent);
    }

    /**
     * Sets only KEY_NEW, so isSortId stays false.
     */
    public static void start(Context context, String title, String id, boolean isNew) {

        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(id)) {
            return;
        }

        final Intent intent = new Intent(context, CategoryProductsActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_NEW, isNew);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        mBinding.navigationBar.getCenterTextView().setText(title);
        mBinding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rv.addItemDecoration(new GridSectionAverageGapItemDecoration(25f, 10f, 15f, 10f));
        mBinding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Products without an id are not opened.
            if (this.adapter.getItem(position) == null || this.adapter.getItem(position).getId() == null) {
                return;
            }

            RouterUtils.INSTANCE.toProductDetail(this, this.adapter.getItem(position).getId());
        });
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request, e.g. after pages 1 and 2 a pull-up asks for page 3.
            pageNum++;
            mPresenter.getCategoryGoodsList(id, pageNum, Constant.PAGE_SIZE);
        });
        addClick(mBinding.navigationBar.getLeftImageButton(), v -> {
            finish();
        });
        // The refresh layout hosts the loading, empty and retry views; loading shows until the
        // first response.
        setLoadSir(mBinding.refreshLayout);
        showLoadingView();
        refresh();
    }


    @Override
    public boolean isNew() {
        // Returns false when the extra is absent, e.g. after the plain start.
        return getIntent().getBooleanExtra(KEY_NEW, false);
    }

    @Override
    public boolean isSortId() {
        return getIntent().getBooleanExtra(KEY_SORT, false);
    }

    private void refresh() {
        // Resetting to 1 makes the response replace the list rather than append.
        pageNum = 1;
        mPresenter.getCategoryGoodsList(id, pageNum, Constant.PAGE_SIZE);
    }


    @Override
    public void initData() {
        super.initData();
        title = getIntent().getStringExtra(KEY_TITLE);
        id = getIntent().getStringExtra(KEY_ID);

    }

    @Override
    protected CategoryGoodsContract.Presenter createPresenter() {
        return new CategoryGoodsPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }


    @Override
    public void getCategoryGoodsListSuccess(List<ProductBean> list, int pageNum, int totalNum) {
        // Any response first clears the loading overlay, so an empty first page can then show the
        // empty view.
        showContent();

        // The branch follows the page number carried by the response, not the pageNum field.
        if (pageNum == 1) {
            // Replacing the items drops every page loaded before a refresh.
            adapter.setNewInstance(list);
            if (list == null || list.isEmpty()) {
                showEmptyView("暂无商品");
            }
            mBinding.refreshLayout.finishRefresh(true);
        } else {
            // An empty later page adds nothing but still ends the load-more spinner.
            if (list != null && !list.isEmpty()) {
                adapter.addData(list);
            }
            mBinding.refreshLayout.finishLoadMore(true);
        }

        // A total under the 20 requested per page marks the end of the data and disables further
        // load-more.
        if (totalNum < Constant.PAGE_SIZE) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // After the base retry handling, the list reloads from page 1.
        refresh();
    }
}
