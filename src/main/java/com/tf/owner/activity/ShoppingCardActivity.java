/*
 * Lists cards in a pull-to-refresh list under a navigation bar titled from the launch intent.
 * initView sets up the title, the search and back actions, the list, the refresh header and a
 * banner pager. It then shows the loading state and asks the presenter for the card list. The
 * presenter answers through getCardList, which ends any refresh and either replaces the list or
 * shows an empty state. Retry and pull-to-refresh send the same request, which takes no
 * parameters.
 */
package com.tf.owner.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tf.owner.R;
import com.tf.owner.adapter.HomeBannerAdapter;
import com.tf.owner.adapter.NetViewHolder;
import com.tf.owner.adapter.ShoppingCardAdapter;
import com.tf.owner.databinding.ActivityHomePageBinding;
import com.tf.owner.mvp.contract.CardListContract;
import com.tf.owner.mvp.presenter.CardListPresenter;
import com.normeno.api.bean.BannerBean;
import com.normeno.api.bean.CardBean;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.xiaojinzi.component.Component;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class ShoppingCardActivity extends BaseActivity<CardListContract.View, CardListContract.Presenter, ActivityHomePageBinding>
        implements CardListContract.View {

    private ShoppingCardAdapter adapter = new ShoppingCardAdapter();

    /**
     * title and wid are package-private so the generated ShoppingCardActivity_inject can assign
     * them from INTENT_TITLE and INTENT_ID.
     */
    String title;

    String wid;

    @Override
    public void initView() {
        // Uses whatever title holds when initView runs; a TextView shows a null title as empty
        // text.
        mBinding.navigationBar.getCenterTextView().setText(title);

        // Search opens SearchActivity with no shop or card argument.
        addClick(mBinding.layoutHomeSearch, o ->
                SearchActivity.start(this));

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new RecyclerItemDecoration(15, 10, 15, 10));
        mBinding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            System.out.println("==============>" + position);
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });

        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Refresh calls getCardList with no arguments, the same request as the initial load.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getCardList());

        //初始化头部
        bannerView = getHeaderBannerView();

        addClick(mBinding.navigationBar.getLeftImageButton(), o -> finish());
        //设置loadSir关联view
        setLoadSir(mBinding.refreshLayout);
        showLoadingView();
        mPresenter.getCardList();
    }

    private View bannerView;

    private BannerViewPager<BannerBean, NetViewHolder> viewPager;

    private View getHeaderBannerView() {
        View headerView = getLayoutInflater().inflate(R.layout.layout_banner, mBinding.rv, false);
        setupViewPager(headerView);
        return headerView;
    }

    private void setupViewPager(View headerView) {
        IndicatorView indicatorView = headerView.findViewById(R.id.bv_indicator);
        viewPager = headerView.findViewById(R.id.bv_top);
        // Set up like the shop home banner, but with page style 8, a core_spa_medium page margin
        // and a reveal width of core_spa_large; it is created with no pages.
        viewPager.setAutoPlay(true)
                .setCanLoop(true)
                .setAdapter(new HomeBannerAdapter())
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(3)
                .setPageStyle(8)
                .setIndicatorSliderColor(ContextCompat.getColor(this, android.R.color.darker_gray),
                        ContextCompat.getColor(this, R.color.colorMain))
                .setIndicatorView(indicatorView)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.core_spa_medium))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.core_spa_medium))
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.core_spa_small))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.core_spa_large))
                .setOnPageClickListener(position -> {
                    System.out.println("================>" + position);
                })
                .create();
    }

    @Override
    public void initData() {
        super.initData();
        Component.inject(this);
    }

    @Override
    protected CardListContract.Presenter createPresenter() {
        return new CardListPresenter();
    }

    @Override
    public void getCardList(List<CardBean> list) {

        mBinding.refreshLayout.finishRefresh(true);

        showContent();

        // Removes any header before applying the response, so a refresh never shows a header left
        // over from earlier.
        adapter.removeAllHeaderView();

        // A null or empty list switches to the empty state with a fixed no-data message; the
        // adapter's previous rows are not cleared.
        if (list != null && !list.isEmpty()) {
            adapter.setList(list);
        } else {
            showEmptyView("暂无数据");
        }
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // After the base class handles the retry, the card list is requested again.
        mPresenter.getCardList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_page;
    }
}
