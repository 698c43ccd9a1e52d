/*
 * Drives the home screen. On setup it loads the region table when the local Realm store has none,
 * asks the presenter for the home-page menus, requests an IM token for a logged-in user and starts
 * a city lookup. Menus come back through getHomePageInfo, which sorts them and rebuilds the pager
 * and its tab strip. The city in the navigation bar can come from an AMap fix, the default
 * Shenzhen fallback or a city picked in CityActivity; each path stores it in the location field
 * and writes it through setLocationInfo. The IM token reaches connectIm, which connects if needed
 * and may then open the conversation list when the arguments ask for it.
 */
package com.tf.owner.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tf.owner.R;
import com.tf.owner.activity.CategoryProductsActivity;
import com.tf.owner.activity.CityActivity;
import com.tf.owner.activity.MainActivity;
import com.tf.owner.activity.SearchActivity;
import com.tf.owner.adapter.TabAdapter;
import com.tf.owner.app.App;
import com.tf.owner.databinding.FragmentHomeBinding;
import com.tf.owner.mvp.contract.HomeContract;
import com.tf.owner.mvp.presenter.HomePresenter;
import com.tf.owner.realm.ValueRealm;
import com.tf.owner.utils.RealmUtils;
import com.normeno.api.bean.HomePageData;
import com.normeno.api.bean.MemberLevel;
import com.normeno.api.bean.MenuBean;
import com.normeno.api.bean.UserInfoData;
import com.normeno.base.base.BaseFragment;
import com.normeno.base.eventbus.LoginEvent;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.network.utils.LogUtils;
import com.xiaojinzi.component.impl.Router;

import io.realm.RealmResults;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe: 首页
 */
public class HomeFragment extends BaseFragment<HomeContract.View, HomeContract.Presenter, FragmentHomeBinding> implements HomeContract.View {

    /**
     * Pages handed to TabAdapter. initFragment clears and refills this list on every menu load.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Menus from the last non-empty home-page response, sorted in place. It stays null until then,
     * which is why the navigator's getCount checks for null.
     */
    private List<MenuBean> menuBeanList;

    /**
     * Menu names in sorted order, rebuilt by initFragment. initViewPager passes it to
     * Arrays.asList, so initFragment must set it before the adapter is built.
     */
    private String[] tabTitle;

    /**
     * Kept between calls so startLocation can restart it. It is set to null only after a
     * successful fix, so the next call builds a fresh client.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * City currently shown in the navigation bar. It is sent to CityActivity as the "location"
     * extra and replaced by the "city" extra that activity returns.
     */
    private String location = "";

    /**
     * Arguments are attached only when non-null. fromPushClick later reads and resets the
     * "isFromConversationList" flag in them.
     */
    public static HomeFragment getInstance(Bundle args) {
        HomeFragment fragment = new HomeFragment();
        if (args != null) fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void initView(View view) {
        // Region codes are fetched only when the Realm table is empty, so later launches reuse the
        // stored rows.
        RealmResults<ValueRealm> all = RealmUtils.getInstance().where(ValueRealm.class).findAll();
        if (all.size() < 1) {
            mPresenter.getPcasCode();
        }
        Log.e("地址信息总数:", "" + all.size());

        addClick(mBinding.layoutHomeSearch, v -> {
            if (getActivity() != null) {
                SearchActivity.start(getActivity());
            }

        });

        setNavigationClick();

        // Registers the pager container with the load-state views, so showContent and
        // showEmptyView switch that area.
        setLoadSir(mBinding.llViewPage);

        mPresenter.getHomePageInfo("首页");

        // A user who logs in later gets the token through onLoginEvent instead.
        if (MMKVUtils.INSTANCE.isLogin()) {
            mPresenter.getImToken();
        }
        initLocation();

    }

    /**
     * 初始化位置信息
     */
    private void initLocation() {
        //动态申请所需权限
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            // A denied permission skips the location client entirely and shows the default city.
            if (granted) {
                //有权限
                startLocation();
            } else {
                //无权限 设置为 Default-SHENZHEN
                location = "深圳市";
                setLocationInfo(location);
            }
        });
    }


    private void startLocation() {
        // An existing client already carries the option and listener set below, so starting it
        // again is enough.
        if (this.mLocationClient != null) {
            //启动定位
            mLocationClient.startLocation();
            return;
        }

        //声明AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption;

        //声明定位回调监听器
        AMapLocationListener mLocationListener = amapLocation -> {
            if (amapLocation != null) {
                // An error code of 0 means the fix succeeded; any other code, or a null result,
                // leads to the default city.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功
                    App.context.setLocation(amapLocation);
                    // The full location result is kept on App.context, while only the city name is
                    // shown here.
                    location = amapLocation.getCity();
                    setLocationInfo(location);
                    mLocationClient.stopLocation();//停止定位
                    mLocationClient.onDestroy();//销毁定位客户端。
                    mLocationClient = null; // a later startLocation builds a new one
                } else {
                    //定位失败 设置为 Default-SHENZHEN
                    location = "深圳市";
                    // After a failed fix the client is neither stopped nor released, so a later
                    // startLocation restarts this same client.
                    setLocationInfo(location);
                }
            } else {
                //定位失败 设置为 Default-SHENZHEN
                location = "深圳市";
                setLocationInfo(location);
            }
        };

        //初始化定位
        this.mLocationClient = new AMapLocationClient(App.context);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // With single-shot mode set below, the listener receives one result per start rather than
        // a stream of updates.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否单次定位
        mLocationOption.setOnceLocation(true);
        //设置只获取最新一次定位（网络定位），不去尝试各传感器定位
        mLocationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //给定位客户端对象设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //启动定位
        mLocationClient.startLocation();
    }

    private void setNavigationClick() {

        // Request code 55 is the one onActivityResult checks for the picked city.
        addClick(mBinding.navigationBar.getLeftCustomView(), v -> {
            Intent intent = new Intent(getActivity(), CityActivity.class);
            intent.putExtra("location", location);
            startActivityForResult(intent, 55);
        });

        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        addClick(mBinding.ivHomeClassify, v -> {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).setClassifyPage();
            }
        });

        addClick(mBinding.navigationBar.getRightImageButton(), v -> toConversationList());

    }

    /**
     * Logged-out users are sent to the login route. Otherwise RongIM opens its list with private,
     * group and system conversations enabled.
     */
    private void toConversationList() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        boolean isLogin = MMKVUtils.INSTANCE.isLogin();
        if (!isLogin) {
            RouterUtils.INSTANCE.toLogin(activity);
            return;
        }
        RongIM.getInstance().getCurrentConnectionStatus();
        Map<String, Boolean> supportedConversation = new HashMap<String, Boolean>();

        supportedConversation.put(Conversation.ConversationType.PRIVATE.getName(), true);
        supportedConversation.put(Conversation.ConversationType.GROUP.getName(), true);
        supportedConversation.put(Conversation.ConversationType.SYSTEM.getName(), true);

        RongIM.getInstance().startConversationList(activity, supportedConversation);

    }

    /**
     * A new TabAdapter on the child fragment manager is built on every menu load, after
     * initFragment has filled the page list and titles.
     */
    private void initViewPager() {
        //初始化fragment
        initFragment();
        TabAdapter tabAdapter = new TabAdapter(getChildFragmentManager(), fragmentList, Arrays.asList(tabTitle));
        mBinding.vp.setAdapter(tabAdapter);
        initMagicIndicator();
    }


    private void initMagicIndicator() {
        if (getActivity() != null) {
            mBinding.magicIndicator.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        }
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // The selected title is scrolled to about 40% of the strip width rather than centred.
        commonNavigator.setScrollPivotX(0.4f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the menu list, not fragmentList.
                return menuBeanList == null ? 0 : menuBeanList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(menuBeanList.get(index).getName());
                if (getActivity() != null) {
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(getActivity(), R.color.core_text_secondary));
                }
                if (getActivity() != null) {
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.core_text_primary));
                }
                simplePagerTitleView.setTextSize(12);
                // Tapping a title opens that category's product list by name and sort id; it does
                // not switch the pager page.
                simplePagerTitleView.setOnClickListener(v -> {
                    MenuBean menuBean = menuBeanList.get(index);
                    CategoryProductsActivity.startBySortId(getActivity(), menuBean.getName(), menuBean.getSortid());
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line keeps a fixed width and sits 6 dp from the bottom of the strip.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 6));
                if (getActivity() != null) {
                    indicator.setColors(ContextCompat.getColor(getActivity(), R.color.white));
                }
                return indicator;
            }
        });

        mBinding.magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Builds one title for every menu but adds a single "首页" category page to the list. For
     * example, three menus yield three titles and one fragment.
     */
    private void initFragment() {
        if (fragmentList != null) {
            fragmentList.clear();
        }

        // getHomePageInfo returns early on an empty list, so this branch runs on every call it
        // makes.
        if (menuBeanList.size() > 0) {
            int size = menuBeanList.size();
            tabTitle = new String[size];
            for (int i = 0; i < size; i++) {
                MenuBean menuBean = menuBeanList.get(i);
                tabTitle[i] = menuBean.getName();
            }
            HomeCategoryFragment fragment = HomeCategoryFragment.newInstance("首页");
            fragmentList.add(fragment);
        }


        // On the first load the pager has no adapter yet, because initViewPager sets it only after
        // this method returns.
        if (mBinding.vp.getAdapter() != null) {
            mBinding.vp.getAdapter().notifyDataSetChanged();
        }

    }

    //点击跳转会员注册
    private void onMemberInfoClick() {
        // Acts only for a logged-in user whose level equals the NONE code. Such a user is routed
        // to main/memberRegister.
        boolean isLogin = MMKVUtils.INSTANCE.isLogin();
        if (!isLogin) {
            return;
        }
        String level = MMKVUtils.INSTANCE.getUser().getLevel();
        if (!level.equals(MemberLevel.NONE.getCode())) {
            return;
        }

        Router.with(getActivity())
                .host("main")
                .path("memberRegister")
                .forward();

    }

    /**
     * Reuses the member-title view in the left slot for the city name and forces the slot visible.
     */
    private void setLocationInfo(String title) {
        View leftCustomView = mBinding.navigationBar.getLeftCustomView();
        leftCustomView.setVisibility(View.VISIBLE);

        TextView tvMemberTitle = leftCustomView.findViewById(R.id.nav_member_title);
        tvMemberTitle.setText(title);

    }

    /**
     * Hides the left slot when logged out or when the user has no level. Otherwise it fills the
     * slot with the level's icon and name.
     */
    private void setMemberInfo() {
        System.out.println("设置会员icon信息。。。。");

        View leftCustomView = mBinding.navigationBar.getLeftCustomView();
        UserInfoData user = MMKVUtils.INSTANCE.getUser();

        boolean isLogin = MMKVUtils.INSTANCE.isLogin();
        if (!isLogin || user.getLevel() == null) {
            leftCustomView.setVisibility(View.GONE);
            return;
        }

        System.out.println("设置会员icon信息是否隐藏。。。。");

        leftCustomView.setVisibility(View.VISIBLE);

        String memberName = MemberLevel.Companion.memberName(user.getLevel());
        Integer memberIcon = getMemberIcon(user.getLevel());

        ImageView ivMemberIcon = leftCustomView.findViewById(R.id.nav_member_icon);
        ivMemberIcon.setImageResource(memberIcon);

        TextView tvMemberTitle = leftCustomView.findViewById(R.id.nav_member_title);
        tvMemberTitle.setText(memberName);
    }

    /**
     * Maps the level's icon index 1–4 to a drawable; any other index keeps ic_member_1. For
     * example, index 3 gives ic_member_3, and 0 or 7 gives ic_member_1.
     */
    private Integer getMemberIcon(String level) {
        int iconRes = MemberLevel.Companion.memberIcon(level);
        int drawableRes = R.mipmap.ic_member_1;
        switch (iconRes) {
            case 1:
                drawableRes = R.mipmap.ic_member_1;
                break;
            case 2:
                drawableRes = R.mipmap.ic_member_2;
                break;
            case 3:
                drawableRes = R.mipmap.ic_member_3;
                break;
            case 4:
                drawableRes = R.mipmap.ic_member_4;
                break;
        }
        return drawableRes;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Logout events are ignored; only a login triggers the token request.
        if (event.isLogin()) {
            mPresenter.getImToken();
        }
    }


    @Override
    protected HomeContract.Presenter createPresenter() {
        return new HomePresenter();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker leaves the current city unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 55:
                    if (intent != null) {
                        location = intent.getStringExtra("city");
                        setLocationInfo(location);
                    }
                    break;
            }
        }
    }

    @Override
    public void getHomePageInfo(@Nullable HomePageData homePageData) {
        // The content view is restored first, so a later empty result can still replace it with
        // the empty view.
        showContent();
        if (homePageData == null || homePageData.getMenus() == null || homePageData.getMenus().isEmpty()) {
            showEmptyView(null);
            return;
        }

        menuBeanList = homePageData.getMenus();
        // Sort ids are compared as strings, so "10" sorts before "9". An entry with a null or
        // empty sort id compares equal to every other entry and keeps its relative position, since
        // the sort is stable.
        Collections.sort(menuBeanList, (o1, o2) -> {
            if (o1 == null || o2 == null || o1.getSortid() == null || o2.getSortid() == null || TextUtils.isEmpty(o1.getSortid()) || TextUtils.isEmpty(o2.getSortid())) {
                return 0;
            }

            return o1.getSortid().compareTo(o2.getSortid());
        });


        initViewPager();

    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // A retry reloads only the menus; the location and IM steps are not repeated.
        mPresenter.getHomePageInfo("首页");
    }

    @Override
    public void connectIm(String imToken) {
        // The token is stored on App before any connection attempt, so it is kept even if
        // connecting fails.
        App.context.setImToken(imToken);
        RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus = RongIM.getInstance().getCurrentConnectionStatus();

        // When already connected, only the user-info provider is set; fromPushClick runs only
        // after a fresh connect.
        if (RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED == connectionStatus) {
            // 已连接 设置头像
            mPresenter.setImProvider();

        } else {
            RongIM.connect(imToken, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String userId) {
                    LogUtils.INSTANCE.d(userId);
                    mPresenter.setImProvider();
                    fromPushClick();
                }

                @Override
                public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                    if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    }
                }

                @Override
                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                    LogUtils.INSTANCE.d(databaseOpenStatus.toString());
                }
            });
        }
    }

    /**
     * Opens the conversation list once for a launch flagged "isFromConversationList". The flag is
     * then reset in the arguments, so a later reconnect does not reopen the list.
     */
    private void fromPushClick() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        boolean isFromConversationList = arguments.getBoolean("isFromConversationList", false);
        if (isFromConversationList) {
            toConversationList();
            arguments.putBoolean("isFromConversationList", false);
        }

    }
}
