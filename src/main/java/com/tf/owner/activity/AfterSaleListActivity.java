/*
 * Works in one of two modes, chosen by the "bean" extra. With an order JSON, it lists that order's
 * goods with an apply button per item, which opens AfterSaleApplyTypeActivity for the tapped
 * position; search and status tabs are hidden and no paging happens. Without it, it pages through
 * the logged-in user's after-sale records for the tab held in type, filtered by the search text.
 * In that mode refresh sends the request, the presenter answers through notifyList, and a detail
 * button opens AfterSaleDetailActivity for the record. pageNum and type are shared by the tab,
 * search, load-more and retry handlers.
 */
package com.tf.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.tf.owner.R;
import com.tf.owner.adapter.AfterSaleGoodsListAdapter;
import com.tf.owner.adapter.AfterSaleListAdapter;
import com.tf.owner.databinding.ActivityAfterSaleListBinding;
import com.tf.owner.mvp.contract.AfterSaleListContract;
import com.tf.owner.mvp.presenter.AfterSaleListPresenter;
import com.normeno.api.bean.AfterSaleListBean;
import com.normeno.api.bean.GoodsItem;
import com.normeno.api.bean.OrderBean;
import com.normeno.api.bean.UserInfoData;
import com.normeno.base.Constant;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.base.utils.UiViewUtils;
import com.normeno.base.widget.RecyclerItemDecoration;

import java.util.List;

/**
 * 售后
 */
public class AfterSaleListActivity extends BaseActivity<AfterSaleListContract.View, AfterSaleListContract.Presenter,
        ActivityAfterSaleListBinding> implements AfterSaleListContract.View {

    /**
     * Used only in record mode; apply mode uses applyAdapter.
     */
    private AfterSaleListAdapter processingAdapter = new AfterSaleListAdapter();
    private AfterSaleGoodsListAdapter applyAdapter = new AfterSaleGoodsListAdapter();

    /**
     * One-based page number. refresh resets it to 1 for a new query and increments it for
     * load-more.
     */
    private int pageNum = 1;
    /**
     * Sent to the presenter as a string, so the default tab requests "2".
     */
    private int type = 2;// 0售后记录，1已完结，2处理中

    public static void start(Context context) {
        Intent intent = new Intent(context, AfterSaleListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        addClick(mBinding.navigationBar.getLeftImageButton(), unit -> finish());

        // Pull-to-refresh is disabled; the footer's load-more is the only gesture, and it calls
        // refresh(true).
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refresh(true);
        });

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new RecyclerItemDecoration(20, 10, 20, 10));

        String json = getIntent().getStringExtra("bean");
        if (!TextUtils.isEmpty(json)) {
            OrderBean orderBean = GsonUtils.INSTANCE.fromJson(json, OrderBean.class);
            if (orderBean != null) {
                mBinding.rlSearch.setVisibility(View.GONE);
                mBinding.rdHandling.setVisibility(View.GONE);
                mBinding.rdFinish.setVisibility(View.GONE);
                mBinding.rdRecord.setVisibility(View.GONE);
                mBinding.rdApply.setVisibility(View.VISIBLE);

                mBinding.rdApply.setChecked(true);

                // The goods come straight from the order, so apply mode never calls refresh or the
                // presenter.
                List<GoodsItem> list = orderBean.getGoodlist();
                applyAdapter.setList(list);
                mBinding.rv.setAdapter(applyAdapter);

                mBinding.navigationBar.getCenterTextView().setText("售后申请");

                applyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.tv_apply) {
                        Intent intent = new Intent(this, AfterSaleApplyTypeActivity.class);
                        intent.putExtra("bean", json);
                        // The position indexes the order's goodlist, the same list
                        // AfterSaleApplyTypeActivity indexes with this extra.
                        intent.putExtra("index", position);
                        startActivity(intent);
                    }
                });
            }
        } else {
            // Tapping the tab that is already active does nothing. Switching tabs resets to page
            // 1.
            addClick(mBinding.rdHandling, unit -> {
                if (type != 2) {
                    type = 2;
                    refresh(false);
                }
            });
            addClick(mBinding.rdFinish, unit -> {
                if (type != 1) {
                    type = 1;
                    refresh(false);
                }
            });
            addClick(mBinding.rdRecord, unit -> {
                if (type != 0) {
                    type = 0;
                    refresh(false);
                }
            });

            addEditorEnterClick(mBinding.editSearch, unit -> {
                refresh(false);
                UiViewUtils.INSTANCE.hideSoftKeyboard(mBinding.editSearch);
            });

            addClick(mBinding.tvSearch, unit -> {
                refresh(false);
                UiViewUtils.INSTANCE.hideSoftKeyboard(mBinding.editSearch);
            });

            setLoadSir(mBinding.refreshLayout);
            // Posted 100 ms later, so it runs after the refresh(false) below has already started
            // loading.
            mBinding.navigationBar.postDelayed(() -> {
                showContent();
                showEmptyView(null);
            }, 100);

            processingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.tv_detail) {
                    AfterSaleDetailActivity.toAfterSaleDetail(this, processingAdapter.getItem(position));
                }
            });
            mBinding.rv.setAdapter(processingAdapter);
            refresh(false);
        }
    }

    /**
     * The search text is read on every call, load-more included. For example, at page 3 a
     * load-more requests page 4, while a tab switch requests page 1 and scrolls back to the top.
     */
    private void refresh(boolean isLoadMore) {
        String goodsName = mBinding.editSearch.getText().toString();
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
            mBinding.rv.scrollToPosition(0);
        }
        showLoadingView();
        UserInfoData user = MMKVUtils.INSTANCE.getUser();
        // Without a logged-in user and stored user data, no request is sent.
        if (MMKVUtils.INSTANCE.isLogin() && user != null) {
            mPresenter.getAfterSaleList(user.getId(), type + "", goodsName, pageNum);
        }
    }

    @Override
    protected AfterSaleListContract.Presenter createPresenter() {
        return new AfterSaleListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_list;
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // A retry always starts again from the first page.
        refresh(false);
    }

    @Override
    public void tokenInvalidAction() {
        RouterUtils.INSTANCE.toMainPage(this);
    }

    @Override
    public void notifyList(List<AfterSaleListBean> list, int pageNo, int total) {
        showContent();
        // Page 1 replaces the adapter's data. Later pages append only non-empty lists, and either
        // case closes the matching footer state.
        if (pageNo == 1) {
            processingAdapter.setNewInstance(list);
            if (list == null || list.isEmpty()) {
                showEmptyView("暂无数据");
            }
            // A first page starts paging afresh; an earlier tab or search may have ended it.
            mBinding.refreshLayout.setNoMoreData(false);
            mBinding.refreshLayout.finishRefresh(true);
        } else {
            if (list != null && !list.isEmpty()) {
                processingAdapter.addData(list);
            }
            mBinding.refreshLayout.finishLoadMore(true);
        }
        // A total below Constant.PAGE_SIZE is taken as the last page, so further load-more is
        // turned off until the next first page re-enables it.
        if (total < Constant.PAGE_SIZE) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
