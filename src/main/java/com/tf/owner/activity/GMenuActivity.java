/*
 * Shows the shop list for one wid, with an optional banner header above a section head that
 * toggles between default and distance sorting. start packs title and wid into the Intent,
 * initData reads them back, and initView builds the list, the refresh header and the banner view
 * before the first fetch. getData picks the presenter call from isDefaultSort, and the getPageInfo
 * callback rebuilds the headers and the list. isDefaultSort is shared between the sort toggle,
 * getData and getSectionData, so the head label always matches the request that was sent.
 */
package com.tf.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tf.owner.R;
import com.tf.owner.adapter.HomeBannerAdapter;
import com.tf.owner.adapter.NetViewHolder;
import com.tf.owner.adapter.ShopAdapter;
import com.tf.owner.app.App;
import com.tf.owner.bean.SelectBean;
import com.tf.owner.databinding.ActivityHomePageBinding;
import com.tf.owner.mvp.contract.PageContract;
import com.tf.owner.mvp.presenter.PagePresenter;
import com.normeno.api.bean.BannerBean;
import com.normeno.api.bean.HomePageData;
import com.normeno.api.bean.ShopBean;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class GMenuActivity extends BaseActivity<PageContract.View, PageContract.Presenter, ActivityHomePageBinding> implements PageContract.View {

    /**
     * The same keys are used to write the extras in start and to read them in initData.
     */
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_WID = "key_wid";
    private String title = "";
    private String wid = "";

    /**
     * Index 0 is the section head and every later entry wraps one ShopBean. Click positions index
     * into this list.
     */
    private List<SelectBean> mShopList;

    public static void start(Context context, String title, String wid) {
        // Missing title or wid makes start return without launching anything.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(wid))
            return;
        Intent starter = new Intent(context, GMenuActivity.class);
        starter.putExtra(KEY_TITLE, title);
        starter.putExtra(KEY_WID, wid);
        context.startActivity(starter);
    }

    // banner控件
    private BannerViewPager<BannerBean, NetViewHolder> viewPager;
    private ShopAdapter adapter;

    /**
     * true requests getPageInfo, false requests getShopList with a location. Each sort-head click
     * flips it.
     */
    private boolean isDefaultSort = true;

    /**
     * Inflated once in initView and re-added as a header on each successful load that has banners.
     */
    private View bannerView;

    @Override
    public void initView() {
        adapter = new ShopAdapter(R.layout.item_gmenu_img_text, R.layout.item_normal_section_head);
        // title comes from initData, so it must be filled before this runs.
        mBinding.navigationBar.getCenterTextView().setText(title);
        addClick(mBinding.layoutHomeSearch, o -> RouterUtils.INSTANCE.toSearch(GMenuActivity.this, null, true));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new RecyclerItemDecoration(15, 5, 15, 5));
        mBinding.rv.setAdapter(adapter);

        addClick(mBinding.navigationBar.getLeftImageButton(), o -> finish());

        adapter.setOnItemClickListener((adapter, view, i) -> {
            // The section head's object is a label string, so the instanceof check makes a tap on
            // it do nothing.
            SelectBean selectBean = mShopList.get(i);
            if (selectBean.getObject() instanceof ShopBean) {
                ShopBean bean = (ShopBean) selectBean.getObject();
                RouterUtils.INSTANCE.toShopHome(GMenuActivity.this, bean.getId());
            }
        });

        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.tv_get) {
                ShopBean bean = (ShopBean) mShopList.get(i).getObject();
                RouterUtils.INSTANCE.toShopHome(GMenuActivity.this, bean.getId());
            }
            else if (view.getId() == R.id.sort) {
                // Flips the mode, relabels the head at once and refetches. getSectionData then
                // writes the same label into the rebuilt head.
                isDefaultSort = !isDefaultSort;
                ((TextView) view).setText(isDefaultSort ? "默认排序" : "按距离排序");
                getData();
            }
        });

        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData();
        });

        bannerView = getHeaderBannerView();

        setLoadSir(mBinding.refreshLayout);
        showLoadingView();
        // Pull-to-refresh, the sort toggle and retry all go through getData, so they use the
        // current sort mode.
        getData();
    }

    private void getData() {
        if (isDefaultSort) {
            mPresenter.getPageInfo(wid);
        } else {
            // With no known location, both coordinates stay 0 and the request still goes out.
            // Longitude is passed before latitude.
            double lng = 0, lat = 0;
            if (App.context.getLocation() != null) {
                lat = App.context.getLocation().getLatitude();
                lng = App.context.getLocation().getLongitude();
            }

            mPresenter.getShopList(wid, lng, lat);
        }
    }

    private View getHeaderBannerView() {
        // Inflating against rv without attaching gives the banner RecyclerView layout params while
        // the adapter stays in charge of adding it.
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
                .setPageStyle(0)
                .setIndicatorSliderColor(ContextCompat.getColor(this, android.R.color.darker_gray), ContextCompat.getColor(this, R.color.colorMain))
                .setIndicatorView(indicatorView)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.core_spa_extra_large))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.core_spa_medium))
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.core_spa_small))
                .setOnPageClickListener(position -> System.out.println("================>" + position))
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

        // Clearing the headers first stops repeated refreshes from stacking banners.
        adapter.removeAllHeaderView();

        // Banners alone do not count as content. A response with banners but no shops shows the
        // empty view.
        if (data == null || data.getShops() == null || data.getShops().isEmpty()) {
            showEmptyView(null);
            return;
        }

        if (data.getBanners() != null && !data.getBanners().isEmpty()) {
            viewPager.create(data.getBanners());
            adapter.addHeaderView(bannerView);
        }

        if (data.getShops() != null && !data.getShops().isEmpty()) {
            mShopList = getSectionData(data.getShops());
            adapter.setList(mShopList);
        }
    }

    private List<SelectBean> getSectionData(List<ShopBean> shopList) {
        // For three shops this returns four entries: the sort head, then the shops in their
        // original order. Empty or null input gives an empty list with no head.
        List<SelectBean> list = new ArrayList<>();

        if (shopList != null && !shopList.isEmpty()) {
            list.add(new SelectBean(true, isDefaultSort ? "默认排序" : "按距离排序"));
            for (int i = 0; i < shopList.size(); i++) {
                ShopBean bean = shopList.get(i);
                list.add(new SelectBean(false, bean));
            }
        }
        return list;
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retries with whichever sort mode is active.
        getData();
    }
}
