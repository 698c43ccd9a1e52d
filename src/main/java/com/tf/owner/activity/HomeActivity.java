/*
 * Shows one wid's provider home page: a banner header, a grid-menu header and at most one
 * recommend entry, with pull-to-refresh and retry. start passes title and wid through the Intent,
 * initData reads them, initView wires the search box, back button and refresh, and prepares the
 * banner view. Each refresh, retry or first load calls the presenter's getPageInfo, and its
 * callback rebuilds the headers and the list from the response.
 */
package com.tf.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tf.owner.R;
import com.tf.owner.adapter.HomeBannerAdapter;
import com.tf.owner.adapter.NetViewHolder;
import com.tf.owner.adapter.ProviderHomeAdapter;
import com.tf.owner.databinding.ActivityHomePageBinding;
import com.tf.owner.mvp.contract.PageContract;
import com.tf.owner.mvp.presenter.PagePresenter;
import com.tf.owner.utils.TFUtils;
import com.normeno.api.bean.BannerBean;
import com.normeno.api.bean.HomePageData;
import com.normeno.base.base.BaseActivity;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity<PageContract.View, PageContract.Presenter, ActivityHomePageBinding> implements PageContract.View {

    private static final String KEY_TITLE = "key_title";
    private static final String KEY_WID = "key_wid";
    private String title = "";
    private String wid = "";

    /**
     * Returns without launching if title or wid is empty.
     */
    public static void start(Context context, String title, String wid) {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(wid))
            return;
        Intent starter = new Intent(context, HomeActivity.class);
        starter.putExtra(KEY_TITLE, title);
        starter.putExtra(KEY_WID, wid);
        context.startActivity(starter);
    }

    // banner控件
    private BannerViewPager<BannerBean, NetViewHolder> viewPager;
    /**
     * Created with the activity. Only its headers and list change across loads.
     */
    private ProviderHomeAdapter adapter = new ProviderHomeAdapter();

    /**
     * Built once in initView and reused as the first header whenever banners are present.
     */
    private View bannerView;

    @Override
    public void initView() {
        mBinding.navigationBar.getCenterTextView().setText(title);
        addClick(mBinding.layoutHomeSearch, o -> SearchActivity.start(HomeActivity.this));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);

        addClick(mBinding.navigationBar.getLeftImageButton(), o -> finish());

        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getPageInfo(wid);
        });

        bannerView = getHeaderBannerView();

        setLoadSir(mBinding.refreshLayout);
        showLoadingView();
        mPresenter.getPageInfo(wid);
    }

    private View getHeaderBannerView() {
        View bannerView = getLayoutInflater().inflate(R.layout.layout_banner, mBinding.rv, false);
        setupViewPager(bannerView);
        return bannerView;
    }

    private void setupViewPager(View bannerView) {
        IndicatorView indicatorView = bannerView.findViewById(R.id.bv_indicator);

        viewPager = bannerView.findViewById(R.id.bv_top);
        viewPager
                .setAutoPlay(true)
                .setCanLoop(true)
                .setAdapter(new HomeBannerAdapter())
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(3)
                .setPageStyle(8)
                .setIndicatorSliderColor(ContextCompat.getColor(this, android.R.color.darker_gray), ContextCompat.getColor(this, R.color.colorMain))
                .setIndicatorView(indicatorView)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.core_spa_medium))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.core_spa_medium))
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.core_spa_small))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.core_spa_large))
                .setOnPageClickListener(position -> {
                })
                .create();
    }

    @Override
    public void initData() {
        super.initData();
        title = getIntent().getStringExtra(KEY_TITLE);
        wid = getIntent().getStringExtra(KEY_WID);
    }

    @Override
    protected PageContract.Presenter createPresenter() {
        return new PagePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_page;
    }

    @Override
    public void getPageInfo(HomePageData data) {
        mBinding.refreshLayout.finishRefresh(true);
        showContent();

        // Clearing headers first keeps each load from appending duplicates of the banner and menu
        // headers.
        adapter.removeAllHeaderView();

        // The empty view is shown only when recommend, banners and gmenus are all absent. Any one
        // of them is enough to show content. For example, gmenus alone gives one header and an
        // empty list.
        if (data == null || (data.getRecommend() == null && (data.getBanners() == null || data.getBanners().isEmpty()) && (data.getGmenus() == null || data.getGmenus().isEmpty()))) {
            showEmptyView(null);
            return;
        }

        if (data.getBanners() != null && !data.getBanners().isEmpty()) {
            viewPager.create(data.getBanners());
            adapter.addHeaderView(bannerView);
        }

        if (data.getGmenus() != null && !data.getGmenus().isEmpty()) {
            // Unlike the banner, the menu header is inflated anew on every load and then filled by
            // TFUtils with the menus and this lifecycle.
            View gMenuBannerView = getLayoutInflater().inflate(R.layout.layout_gmenu_banner, mBinding.rv, false);
            gMenuBannerView = TFUtils.getGMenuBannerView(gMenuBannerView, data.getGmenus(), getLifecycle());
            adapter.addHeaderView(gMenuBannerView);
        }

        // Holds zero or one item, the recommend object. Setting an empty list still clears any
        // earlier recommend.
        List list = new ArrayList<>();
        if (data.getRecommend() != null) {
            list.add(data.getRecommend());
        }
        adapter.setList(list);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry repeats the same single page request used by the first load and by refresh.
        mPresenter.getPageInfo(wid);
    }
}
