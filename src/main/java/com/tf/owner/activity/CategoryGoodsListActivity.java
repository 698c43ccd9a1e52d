/*
 * Shows a two-column grid of products for one id, fetched page by page with pull-to-refresh and
 * load-more. start launches it only when a title and id are given; initData reads them back and
 * initView shows the title, wires the grid and refresh callbacks, and loads page 1. The presenter
 * answers through getGoodsList, which replaces the items for page 1 and appends them for later
 * pages, finishing the matching refresh or load-more state. pageNum is shared by refresh and the
 * load-more listener.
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
import com.tf.owner.mvp.contract.GoodsListContract;
import com.tf.owner.mvp.presenter.GoodsListPresenter;
import com.normeno.api.bean.ProductBean;
import com.normeno.base.Constant;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.widget.GridSectionAverageGapItemDecoration;

import java.util.List;

/**
 * 商品列表
 */
public class CategoryGoodsListActivity extends BaseActivity<GoodsListContract.View, GoodsListContract.Presenter, ActivityGoodsListBinding>
        implements GoodsListContract.View {

    /**
     * Extra keys written by start and read back in initData.
     */
    private final static String KEY_TITLE = "key_title";
    private final static String KEY_ID = "key_goodsListid";

    private HomeProductAdapter adapter = new HomeProductAdapter();

    private String title = "";
    private String id = "";
    /**
     * The page number last requested: refresh resets it to 1, load-more raises it by one before
     * asking.
     */
    private int pageNum = 1;

    public static void start(Context context, String title, String id) {

        // A null or empty title or id means nothing is launched and the caller gets no signal.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(id)) {
            return;
        }

        final Intent intent = new Intent(context, CategoryGoodsListActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_ID, id);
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
            // Raised before the request so the next page follows the last one, e.g. after pages 1
            // and 2 a pull-up asks for page 3.
            pageNum++;
            mPresenter.getGoodsList(id, pageNum, Constant.PAGE_SIZE);
        });
        addClick(mBinding.navigationBar.getLeftImageButton(), v -> {
            finish();
        });
        // The refresh layout hosts the loading, empty and retry views; the loading view stays
        // until the first response arrives.
        setLoadSir(mBinding.refreshLayout);
        showLoadingView();
        refresh();
    }

    private void refresh() {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        pageNum = 1;
        mPresenter.getGoodsList(id, pageNum, Constant.PAGE_SIZE);
    }


    @Override
    public void initData() {
        super.initData();
        title = getIntent().getStringExtra(KEY_TITLE);
        id = getIntent().getStringExtra(KEY_ID);

    }

    @Override
    protected GoodsListContract.Presenter createPresenter() {
        return new GoodsListPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }


    @Override
    public void getGoodsList(List<ProductBean> list, int pageNum, int totalNum) {
        // Any response first clears the loading overlay; an empty first page then swaps in the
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

        // Fewer than 20 in total means the last page was reached, e.g. a total of 7 ends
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
