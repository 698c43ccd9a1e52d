/*
 * Shows a searchable city picker. initData builds the full list from string-array resources and
 * puts a located-city entry and a hot-city entry at its head. It also starts a one-shot AMap
 * location request behind a fine-location permission prompt from RxPermissions. initView attaches
 * that same list to a RecyclerView with a section decoration, a divider and a side index bar.
 * Typing swaps in prefix matches, and picking a city returns its name in the "city" extra with
 * RESULT_OK. Location outcomes reach the adapter only through updateLocateState.
 */
package com.tf.owner.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tf.owner.R;
import com.tf.owner.adapter.CityListAdapter;
import com.tf.owner.adapter.decoration.DividerItemDecoration;
import com.tf.owner.adapter.decoration.SectionItemDecoration;
import com.tf.owner.adapter.entity.City;
import com.tf.owner.adapter.entity.HotCity;
import com.tf.owner.adapter.entity.LocateState;
import com.tf.owner.adapter.entity.LocatedCity;
import com.tf.owner.app.App;
import com.tf.owner.databinding.ActivityCityPickerBinding;
import com.tf.owner.interfacs.InnerListener;
import com.tf.owner.mvp.contract.CityContract;
import com.tf.owner.mvp.presenter.CityPresenter;
import com.tf.owner.utils.ResUtil;
import com.tf.owner.utils.ScreenUtils;
import com.tf.owner.view.SideIndexBar;
import com.normeno.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CityActivity extends BaseActivity<CityContract.View, CityContract.Presenter, ActivityCityPickerBinding> implements CityContract.View, TextWatcher, SideIndexBar.OnIndexTouchedChangedListener {

    /**
     * The list object is shared by reference with the adapter and the section decoration, so
     * entries that initData adds show up in both. After initData, index 0 holds the located-city
     * entry and index 1 the hot-city entry.
     */
    private List<City> mAllCities = new ArrayList<>();
    private List<HotCity> mHotCities = new ArrayList<>();
    /**
     * Holds mAllCities itself while the search box is empty, and otherwise a fresh list of prefix
     * matches.
     */
    private List<City> mResults = new ArrayList<>();
    /**
     * Copied into the adapter constructor as a plain int, so later assignments reach the adapter
     * only through updateLocateState.
     */
    private int locateState;

    private LinearLayoutManager mLayoutManager;
    private CityListAdapter mAdapter;
    private EditText mSearchBox;
    private LocatedCity mLocatedCity;

    @Override
    public void initView() {
        addClick(mBinding.navigationBar.getLeftImageButton(), v -> finish());

        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.cpCityRecyclerview.setLayoutManager(mLayoutManager);
        mBinding.cpCityRecyclerview.setHasFixedSize(true);
        // The explicit index 0 matters because afterTextChanged fetches this decoration with
        // getItemDecorationAt(0) and casts it. Adding another decoration ahead of it would break
        // that cast.
        mBinding.cpCityRecyclerview.addItemDecoration(new SectionItemDecoration(this, mAllCities), 0);
        mBinding.cpCityRecyclerview.addItemDecoration(new DividerItemDecoration(this), 1);
        mAdapter = new CityListAdapter(this, mAllCities, mHotCities, locateState);
        mAdapter.autoLocate(true);
        mAdapter.setLayoutManager(mLayoutManager);
        mAdapter.setInnerListener(new InnerListener() {
            @Override
            public void onCityPicked(int position, City data) {
                Intent intent = new Intent();
                intent.putExtra("city", data.getName());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onRelocate() {
                // Repeats the whole permission and location flow. startLocation restarts an
                // existing client instead of building a second one.
                initLocation();
            }
        });
        mBinding.cpCityRecyclerview.setAdapter(mAdapter);
        mBinding.cpCityRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The location entry is refreshed once scrolling settles, not on every scroll
                // step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mAdapter.refreshLocationItem();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }
        });
        mBinding.cpSideIndexBar.setNavigationBarHeight(ScreenUtils.getNavigationBarHeight(this));
        // The overlay view shows the touched index letter, and each index change is routed to
        // onIndexChanged.
        mBinding.cpSideIndexBar.setOverlayTextView(mBinding.cpOverlay).setOnIndexChangedListener(this);

        mSearchBox = findViewById(R.id.cp_search_box);
        // The search box is found by id rather than through the binding. Every edit then triggers
        // afterTextChanged.
        mSearchBox.addTextChangedListener(this);
    }

    @Override
    protected CityContract.Presenter createPresenter() {
        return new CityPresenter();
    }

    /**
     * EditText的监听事件
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString();
        if (TextUtils.isEmpty(keyword)) {
            // Clearing the search restores the full shared list to both the decoration and the
            // adapter.
            mResults = mAllCities;
            ((SectionItemDecoration) mBinding.cpCityRecyclerview.getItemDecorationAt(0)).setData(mResults);
            mAdapter.updateData(mResults);
        } else {
            mResults = searchCity(keyword);
            ((SectionItemDecoration) mBinding.cpCityRecyclerview.getItemDecorationAt(0)).setData(mResults);
            if (!mResults.isEmpty()) {
                mAdapter.updateData(mResults);
            }
        }

        // Every edit jumps back to the top so the first entry is visible.
        mBinding.cpCityRecyclerview.scrollToPosition(0);
    }

    /**
     * Matches by case-sensitive String.startsWith on the name over all of mAllCities, including
     * the two head entries. For example, keyword "南" keeps "南京" but drops "济南". An empty keyword
     * returns an empty list.
     */
    private List<City> searchCity(String keyword) {
        List<City> results = new ArrayList<>();
        if (TextUtils.isEmpty(keyword)) {
            return results;
        }
        for (City city : mAllCities) {
            if (city.getName().startsWith(keyword)) {
                results.add(city);
            }
        }
        return results;
    }

    /**
     * Each Province entry is also the resource name of a second string array holding that
     * province's cities. ResUtil.getId resolves that name, and a result of zero or less skips the
     * province. Each City is built with the city name followed by the province string three times.
     */
    private void getAllCities() {
        String[] provinces = getResources().getStringArray(R.array.Province);
        for (String prov : provinces) {
            int areaId = ResUtil.getId(prov, "array");
            if (areaId > 0) {
                String[] cities = getResources().getStringArray(areaId);
                if (cities != null) {
                    for (String city : cities) {
                        String name = city;
                        String pinyin = prov;
                        City cityData = new City(name, pinyin, prov, prov);
                        mAllCities.add(cityData);
                    }
                }
            }
        }
    }

    @Override
    public void onIndexChanged(String section, int position) {
        // Only the section letter is used; the adapter itself finds where that section starts.
        mAdapter.scrollToSection(section);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_picker;
    }

    @Override
    public void initData() {
        super.initData();

        // The field starts as an empty list, so the first initData always fills it with the fixed
        // hot cities. This assignment replaces the list object.
        if (mHotCities == null || mHotCities.isEmpty()) {
            mHotCities = new ArrayList<>();

            mHotCities.add(new HotCity("北京", "B", "B"));
            mHotCities.add(new HotCity("上海", "S", "S"));
            mHotCities.add(new HotCity("深圳", "S", "S"));
            mHotCities.add(new HotCity("广州", "G", "G"));
            mHotCities.add(new HotCity("济南", "J", "J"));
            mHotCities.add(new HotCity("西安", "X", "X"));
            mHotCities.add(new HotCity("天津", "T", "T"));
            mHotCities.add(new HotCity("南京", "N", "N"));
            mHotCities.add(new HotCity("武汉", "W", "W"));
            mHotCities.add(new HotCity("杭州", "H", "H"));
            mHotCities.add(new HotCity("苏州", "S", "S"));
            mHotCities.add(new HotCity("成都", "C", "C"));
        }

        initLocation();
        // This placeholder entry is built after the request starts. The permission and location
        // callbacks later replace mLocatedCity and push the new entry to the adapter.
        mLocatedCity = new LocatedCity("正在定位", "未知", "0");
        // 定位中
        locateState = LocateState.LOCATING;

        getAllCities();
        // Inserted after the resource cities so they land at positions 0 and 1, ahead of every
        // resource city.
        mAllCities.add(0, mLocatedCity);
        mAllCities.add(1, new HotCity("热门城市", "未知", "0"));
        // mResults aliases mAllCities here, so the two names refer to one list until a search
        // replaces mResults.
        mResults = mAllCities;
    }

    private void initLocation() {
        //动态申请定位权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // The request is answered asynchronously. On denial the adapter is told the location
        // failed, and no location client is created.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        startLocation();
                    } else {
                        mLocatedCity = new LocatedCity("定位失败", "未知", "0");
                        // 定位失败
                        locateState = LocateState.FAILURE;
                        mAdapter.updateLocateState(mLocatedCity, locateState);
                    }
                });
    }

    /**
     * Kept between calls so a relocate restarts the same client. The listener nulls it after each
     * result.
     */
    public AMapLocationClient mLocationClient = null;

    private void startLocation() {
        // An existing client is restarted with its earlier options and listener.
        if (mLocationClient != null) {
            mLocationClient.startLocation();
            return;
        }
        // Each result, success or not, stops and destroys the client and clears the field. The
        // next startLocation therefore builds a fresh client.
        AMapLocationListener mLocationListener = location -> {
            //停止定位
            mLocationClient.stopLocation();
            //销毁定位客户端
            mLocationClient.onDestroy();
            mLocationClient = null;

            // Only a non-null location with error code 0 counts as a fix. Anything else becomes
            // the failure entry.
            if (location != null && location.getErrorCode() == 0) {

                //将定位信息存储到全局变量
                App.context.setLocation(location);

                String city = location.getCity();
                // Only the city name from the fix is shown. The rest of the location goes to
                // App.context.
                mLocatedCity = new LocatedCity(city, "未知", "0");
                // 定位成功
                mAdapter.updateLocateState(mLocatedCity, LocateState.SUCCESS);

            } else {
                mLocatedCity = new LocatedCity("定位失败", "未知", "0");
                locateState = LocateState.FAILURE;
                // Unlike the success branch, failure also records the state in locateState before
                // notifying the adapter.
                mAdapter.updateLocateState(mLocatedCity, locateState);
            }
        };

        //初始化定位
        mLocationClient = new AMapLocationClient(App.context);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

        //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //获取最近时间内精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);

        // Options are applied before the listener is set and location starts, so this request uses
        // the one-shot settings.
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //开始定位
        mLocationClient.startLocation();
    }
}
