/*
 * Search screen for products or shops, with paging driven by a pull-up refresh layout. refresh
 * takes the query from the edit box and picks one of three presenter searches from the tab and the
 * injected shop id. The presenter answers through three result callbacks, which replace the list
 * on page 1 and append later pages. type picks products (0) or shops (1), and isGrid picks a
 * two-column grid or a linear list for products. setRv swaps the RecyclerView's layout manager and
 * adapter to match.
 */
package com.tf.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.tf.owner.R;
import com.tf.owner.adapter.HomeProductAdapter;
import com.tf.owner.adapter.ProductListAdapter;
import com.tf.owner.adapter.SearchShopAdapter;
import com.tf.owner.databinding.ActivitySearchBinding;
import com.tf.owner.mvp.contract.SearchContract;
import com.tf.owner.mvp.presenter.SearchPresenter;
import com.normeno.api.bean.ProductBean;
import com.normeno.api.bean.ShopBean;
import com.normeno.base.Constant;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.UiViewUtils;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.xiaojinzi.component.Component;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchContract.View, SearchContract.Presenter, ActivitySearchBinding> implements SearchContract.View {
    private HomeProductAdapter productGridAdapter = new HomeProductAdapter();
    private ProductListAdapter productListAdapter = new ProductListAdapter();
    private SearchShopAdapter shopAdapter = new SearchShopAdapter();
    /**
     * Page last requested: a new search resets it to 1, and each load-more raises it by one.
     */
    private int pageNum = 1;
    /**
     * 0 searches products and 1 searches shops; a tab click changes it only when it differs, so
     * tapping the current tab again does not reload.
     */
    private int type = 0;
    private boolean isGrid = true;

    /**
     * Filled from the INTENT_BOOL extra; when set, the header is hidden and the search type starts
     * at shops.
     */
    boolean isShop;
    /**
     * Filled from INTENT_ID; when non-empty, every search is limited to that shop's products,
     * whatever the tab.
     */
    String shopid;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public void initData() {
        super.initData();
        // Fills isShop and shopid from the intent extras through SearchActivity_inject.
        Component.inject(this);

    }

    @Override
    public void initView() {
        addClick(mBinding.ivBack, v -> finish());
        if (!TextUtils.isEmpty(shopid) || isShop)
            mBinding.rlHeader.setVisibility(View.GONE);
        // With an empty search box this refresh only reaches the empty view; the switch to type 1
        // is what carries over to later searches.
        if (isShop) {
            type = 1;
            refresh(false);
        }
        productGridAdapter.setOnItemClickListener((adapter, view, position) ->
                RouterUtils.INSTANCE.toProductDetail(SearchActivity.this, productGridAdapter.getItem(position).getId()));
        // Shows the search button only while the box holds text; the subscription is registered
        // through addDisposable.
        addDisposable(RxTextView.textChanges(mBinding.editSearch).subscribe(v -> mBinding.tvSearch.setVisibility(TextUtils.isEmpty(v.toString()) ? View.GONE : View.VISIBLE)));
        productListAdapter.setOnItemClickListener((adapter, view, position) ->
                RouterUtils.INSTANCE.toProductDetail(SearchActivity.this, productListAdapter.getItem(position).getId()));
        shopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the tv_follow child opens the shop home; taps on other children are ignored.
            if (view.getId() == R.id.tv_follow) {
                RouterUtils.INSTANCE.toShopHome(SearchActivity.this, shopAdapter.getItem(position).getId());
            }
        });
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refresh(true));
        mBinding.rgSelect.check(R.id.rd_product);
        addClick(mBinding.rdProduct, v -> {
            if (type != 0) {
                mBinding.ivListGrid.setVisibility(View.VISIBLE);
                type = 0;
                refresh(false);
            }
        });
        addClick(mBinding.rdShop, v -> {
            if (type != 1) {
                mBinding.ivListGrid.setVisibility(View.GONE);
                type = 1;
                refresh(false);
            }
        });
        addClick(mBinding.ivListGrid, v -> {
            // The grid/list toggle acts only on the product tab. setRv(false) swaps the layout
            // manager and adapter without reloading, because both product adapters already hold
            // the same rows.
            if (type == 0) {
                if (isGrid) {
                    isGrid = false;
                    mBinding.ivListGrid.setImageResource(R.mipmap.ic_list);
                } else {
                    isGrid = true;
                    mBinding.ivListGrid.setImageResource(R.mipmap.ic_gridview);
                }
                setRv(false);
            }
        });
        addEditorEnterClick(mBinding.editSearch, v -> refresh(false));
        addClick(mBinding.tvSearch, v -> refresh(false));
        setLoadSir(mBinding.refreshLayout);
        // true is passed only here, so the item decoration is added once; RecyclerView stacks
        // decorations, and adding one on each call would multiply the spacing.
        setRv(true);
        // About 100 ms after setup, the load state switches to content and then to the empty view,
        // so the screen opens blank until a search runs.
        mBinding.ivBack.postDelayed(() -> {
            showContent();
            showEmptyView(null);
        }, 100);
    }

    /**
     * Binds the RecyclerView for the current type and isGrid: a two-column grid or a linear list
     * for products, and a linear list for shops.
     */
    private void setRv(boolean isFirst) {
        if (type == 0) {
            if (isGrid) {
                mBinding.rv.setLayoutManager(new GridLayoutManager(this, 2));
                if (isFirst)
                    mBinding.rv.addItemDecoration(new RecyclerItemDecoration(20, 10, 20, 10));
                mBinding.rv.setAdapter(productGridAdapter);
            } else {
                mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
                if (isFirst)
                    mBinding.rv.addItemDecoration(new RecyclerItemDecoration(20, 10, 20, 10));
                mBinding.rv.setAdapter(productListAdapter);
            }
        } else {
            mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
            if (isFirst)
                mBinding.rv.addItemDecoration(new RecyclerItemDecoration(20, 10, 20, 10));
            mBinding.rv.setAdapter(shopAdapter);
        }
    }

    private void refresh(boolean more) {
        // An empty query sends no request and leaves pageNum unchanged; it only shows the empty
        // view.
        if (!TextUtils.isEmpty(mBinding.editSearch.getText().toString())) {
            UiViewUtils.INSTANCE.hideSoftKeyboard(mBinding.editSearch);
            // Example: after page 1, load-more asks for page 2, while a new search or a tab switch
            // goes back to page 1.
            if (more)
                pageNum++;
            else
                pageNum = 1;
            showLoadingView();
            // A non-empty shopid takes precedence over type, so a shop-scoped screen always
            // searches that shop's products.
            if (!TextUtils.isEmpty(shopid))
                mPresenter.searchShopProductList(mBinding.editSearch.getText().toString(), shopid, pageNum, Constant.PAGE_SIZE);
            else if (type == 0)
                mPresenter.searchProductList(mBinding.editSearch.getText().toString(), pageNum, Constant.PAGE_SIZE);
            else
                mPresenter.searchShopList(mBinding.editSearch.getText().toString(), pageNum, Constant.PAGE_SIZE);
        } else
            showEmptyView(null);
    }

    @Override
    protected SearchContract.Presenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // A retry restarts the current query from page 1.
        refresh(false);
    }

    @Override
    public void searchProductResult(List<ProductBean> list, int pageNum, int totalCount) {
        showContent();
        if (pageNum == 1) {
            // A first page may follow a switch of tab or view; later pages keep the list's place.
            setRv(false);
            // Both product adapters get the same rows, each in its own list (addData appends to
            // it), so toggling grid/list needs no reload.
            productGridAdapter.setNewInstance(list);
            productListAdapter.setNewInstance(list == null ? null : new ArrayList<>(list));
            if (list == null || list.isEmpty())
                showEmptyView("暂无商品");
            mBinding.refreshLayout.setNoMoreData(false); // paging starts afresh
            mBinding.refreshLayout.finishRefresh(true);
        } else {
            if (list != null && !list.isEmpty()) {
                productGridAdapter.addData(list);
                productListAdapter.addData(list);
            }
            mBinding.refreshLayout.finishLoadMore(true);
        }
        // The grid adapter's size counts for both product lists because they hold the same rows.
        // Example: a totalCount of 25 with 25 rows loaded stops load-more, and so does an empty
        // first page with a totalCount of 0.
        if (totalCount <= productGridAdapter.getData().size()) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void tokenInvalidAction() {
        RouterUtils.INSTANCE.toMainPage(this);
    }

    @Override
    public void searchShopResult(List<ShopBean> list, int pageNum, int totalCount) {
        showContent();
        // Same flow as products, with page 1 replacing the rows and later pages appending, but
        // with the single shop adapter.
        if (pageNum == 1) {
            setRv(false);
            shopAdapter.setNewInstance(list);
            if (list == null || list.isEmpty())
                showEmptyView("暂无店铺");
            mBinding.refreshLayout.setNoMoreData(false); // paging starts afresh
            mBinding.refreshLayout.finishRefresh(true);
        } else {
            if (list != null && !list.isEmpty()) {
                shopAdapter.addData(list);
            }
            mBinding.refreshLayout.finishLoadMore(true);
        }
        // Stops load-more once the loaded shop rows reach totalCount, for example 40 of 40.
        if (totalCount <= shopAdapter.getData().size()) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void searchShopProductResult(List<ProductBean> list, int pageNum, int totalCount) {
        // Results of the shop-scoped search are handled like searchProductResult and fill both
        // product adapters.
        showContent();
        if (pageNum == 1) {
            setRv(false);
            productGridAdapter.setNewInstance(list);
            productListAdapter.setNewInstance(list == null ? null : new ArrayList<>(list));
            if (list == null || list.isEmpty())
                showEmptyView("暂无商品");
            mBinding.refreshLayout.setNoMoreData(false); // paging starts afresh
            mBinding.refreshLayout.finishRefresh(true);
        } else {
            if (list != null && !list.isEmpty()) {
                productGridAdapter.addData(list);
                productListAdapter.addData(list);
            }
            mBinding.refreshLayout.finishLoadMore(true);
        }
        if (totalCount <= productGridAdapter.getData().size()) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
