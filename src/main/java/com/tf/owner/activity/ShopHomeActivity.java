/*
 * Shows one shop's home page as a pull-to-refresh list. The list has an optional auto-playing
 * image banner as its header, followed by the shop itself, its blocks and its goods. initView
 * wires the back and search buttons, the list and the refresh header, and builds the banner header
 * once. It then shows the loading state and asks the presenter for the shop identified by shop_id.
 * The presenter answers through getShopInfo, which ends any refresh, rebuilds the header and
 * replaces the adapter's whole list; retry and pull-to-refresh repeat the same request.
 */
package com.tf.owner.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tf.owner.R;
import com.tf.owner.adapter.HomeBannerAdapter;
import com.tf.owner.adapter.NetViewHolder;
import com.tf.owner.adapter.ProviderShopHomeAdapter;
import com.tf.owner.databinding.ActivityShopHomeBinding;
import com.tf.owner.mvp.contract.ShopHomeContract;
import com.tf.owner.mvp.presenter.ShopHomePresenter;
import com.normeno.api.bean.BannerBean;
import com.normeno.api.bean.BaseBean;
import com.normeno.api.bean.ShopBean;
import com.normeno.api.bean.ShopBlockData;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.xiaojinzi.component.Component;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeActivity extends BaseActivity<ShopHomeContract.View, ShopHomeContract.Presenter, ActivityShopHomeBinding>
        implements ShopHomeContract.View {

    /**
     * Holds every row of the page; its data is replaced as a whole on each response, never
     * appended to.
     */
    private ProviderShopHomeAdapter adapter = new ProviderShopHomeAdapter();
    private BannerViewPager<BannerBean, NetViewHolder> viewPager;

    /**
     * Package-private so the generated ShopHomeActivity_inject in the same package can assign it
     * from the INTENT_ID extra; it is passed unchanged to search and to every getShopInfo request.
     */
    String shop_id;

    @Override
    public void initView() {
        addClick(mBinding.ivBack, o -> finish());

        addClick(mBinding.layoutHomeSearch, o ->
                RouterUtils.INSTANCE.toSearch(this, shop_id, false));

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new RecyclerItemDecoration(15, 0, 15, 0));
        mBinding.rv.setAdapter(adapter);

        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getShopInfo(shop_id));

        //初始化头部
        bannerView = getHeaderBannerView();
        //设置loadSir关联view
        setLoadSir(mBinding.refreshLayout);
        showLoadingView();
        mPresenter.getShopInfo(shop_id);
    }

    /**
     * Built once in initView, and added back as an adapter header only when a response carries
     * banner pictures.
     */
    private View bannerView;

    private View getHeaderBannerView() {
        // Inflating with the list as parent but without attaching gives the header the
        // RecyclerView's layout params; the adapter attaches it later.
        View headerView = getLayoutInflater().inflate(R.layout.layout_banner, mBinding.rv, false);
        setupViewPager(headerView);
        return headerView;
    }

    private void setupViewPager(View headerView) {
        IndicatorView indicatorView = headerView.findViewById(R.id.bv_indicator);
        viewPager = headerView.findViewById(R.id.bv_top);
        // The pager is configured and created here with no pages, and the pictures arrive later
        // through viewPager.create(list) in getShopInfo; the activity lifecycle is handed to the
        // pager.
        viewPager.setAutoPlay(true)
                .setCanLoop(true)
                .setAdapter(new HomeBannerAdapter())
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(3)
                .setPageStyle(0)
                .setIndicatorSliderColor(ContextCompat.getColor(this, android.R.color.darker_gray),
                        ContextCompat.getColor(this, R.color.colorMain))
                .setIndicatorView(indicatorView)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.core_spa_extra_large))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.core_spa_medium))
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.core_spa_small))
                .setOnPageClickListener(position -> {
                })
                .create();
    }

    @Override
    public void initData() {
        super.initData();
        Component.inject(this);
    }

    @Override
    protected ShopHomeContract.Presenter createPresenter() {
        return new ShopHomePresenter();
    }

    @Override
    public void getShopInfo(ShopBean bean) {

        mBinding.refreshLayout.finishRefresh(true);

        showContent();
        // Clearing headers first stops repeated refreshes from stacking banners, and drops the
        // banner when a later response has no pictures.
        adapter.removeAllHeaderView();

        if (bean != null) {
            if (bean.getShopIndexpic() != null && !bean.getShopIndexpic().isEmpty()) {
                //add banner
                viewPager.create(bean.getShopIndexpic());
                adapter.addHeaderView(bannerView);
            }
            // Row order is fixed: the shop bean, then at most one ShopBlockData wrapping the whole
            // block list, then each goods item; for example, 2 blocks and 3 goods give 1 + 1 + 3 =
            // 5 rows.
            List<BaseBean> result = new ArrayList<>();
            result.add(bean);
            if (bean.getShopBlockList() != null && !bean.getShopBlockList().isEmpty()) {
                result.add(new ShopBlockData(bean.getShopBlockList()));
            }
            if (bean.getGoods_arr() != null && !bean.getGoods_arr().isEmpty()) {
                result.addAll(bean.getGoods_arr());
            }
            adapter.setList(result);
        } else {
            // A null bean shows the empty state with no message; the banner header has already
            // been removed above.
            showEmptyView(null);
        }
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        mPresenter.getShopInfo(shop_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_home;
    }

}
