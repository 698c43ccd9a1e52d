/*
 * Hosts a web page (index.html) inside a CustomWebView and acts as the JsCallBack for its bridge.
 * Each bridge call arrives as a BridgeModel with a callback id and JSON params. The fragment
 * either answers at once through execJsCallbackFunctionByCallbackId or handleError, or hands the
 * model to MinePresenter, which answers later through the MineContract.View result methods such as
 * getAnyResult and getAnyListResults. Requests that finish asynchronously (login, WeChat pay,
 * image picking) keep their BridgeModel in a field until the result arrives, then clear it so the
 * callback is answered only once. Login state read from MMKVUtils drives the member badge and the
 * setIsLogin calls pushed into the page.
 */
package com.tf.owner.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.tf.owner.R;
import com.tf.owner.activity.AfterSaleListActivity;
import com.tf.owner.activity.MainActivity;
import com.tf.owner.databinding.FragmentMyBinding;
import com.tf.owner.event.WechatPayEvent;
import com.tf.owner.face.FaceLivenessExpActivity;
import com.tf.owner.mvp.contract.MineContract;
import com.tf.owner.mvp.presenter.MinePresenter;
import com.tf.owner.pay.PayUtils;
import com.tf.owner.plugin.JsCallBack;
import com.tf.owner.realm.ValueRealm;
import com.tf.owner.utils.AddressUtils;
import com.tf.owner.utils.GlideEngine;
import com.tf.owner.utils.RealmUtils;
import com.tf.owner.utils.TFUtils;
import com.tf.owner.webview.BridgeModel;
import com.tf.owner.webview.ConfigLoader;
import com.tf.owner.webview.CustomWebView;
import com.tf.owner.webview.ResponseStatus;
import com.normeno.api.bean.AliPayBean;
import com.normeno.api.bean.CollectNumBean;
import com.normeno.api.bean.MemberLevel;
import com.normeno.api.bean.PointBean;
import com.normeno.api.bean.StatusCountBean;
import com.normeno.api.bean.UserInfoData;
import com.normeno.api.bean.WeChatPayBean;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.base.BaseFragment;
import com.normeno.base.eventbus.LoginEvent;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.MMKVUtils;
import com.xiaojinzi.component.bean.ActivityResult;
import com.xiaojinzi.component.impl.BiCallback;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterResult;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves two roles: it is the MVP view for MinePresenter and the JsCallBack for the web view.
 * Bridge handlers and presenter results meet through the BridgeModel's callback id.
 */
public class MyFragment extends BaseFragment<MineContract.View, MineContract.Presenter, FragmentMyBinding> implements MineContract.View,JsCallBack {

    /**
     * Login state as sampled on each onResume; nothing else in this class writes it.
     */
    private boolean isLogin;

    private AlertDialog pictureDialog;

    /**
     * Holds a pending showLoginController request while the login screen is open. onLoginEvent
     * answers it once login succeeds. Only one request can wait at a time, so a second call
     * replaces the first.
     */
    private BridgeModel loginBridge;

    /**
     * Set by the page-initiated logout so that onLoginEvent(false) does not push setIsLogin(false)
     * back into the page that asked for it. It is reset when that event arrives.
     */
    private boolean isSelfLogout = false;

    @Override
    public void onDestroyView() {

        super.onDestroyView();

    }

    @Override
    public void initView(View view) {


        // Any plugin/export configuration is installed before config() and loadURL().
        ConfigLoader configLoader = new ConfigLoader(getActivity());

        if (configLoader.getPluginAndExport() != null) {
            mBinding.webview.setPluginAndExport(configLoader.getPluginAndExport());
        }

        mBinding.webview.config(getActivity());
        // The callback is registered before the page loads, so bridge calls made while index.html
        // starts up already have a handler.
        mBinding.webview.setCallBack(this);
        mBinding.webview.loadURL("index.html");

        // 会员入口
        mBinding.llMember.setOnClickListener(v -> {

            // Only a logged-in user whose stored level equals MemberLevel.NONE is sent to the
            // member registration page. Every other case does nothing on click.
            if(!MMKVUtils.INSTANCE.isLogin()){
            }else {

                UserInfoData user = MMKVUtils.INSTANCE.getUser();
                if(null == user){
                    return;
                }

                if (MemberLevel.NONE.getCode().equals(user.getLevel())) {

                    Router.with(getActivity()).host("main").path("memberRegister").forward();

                }

            }

        });

        // Sets the badge's initial visibility from the stored login state and member level.
        setMemberInfo();

    }

    public CustomWebView getWebView(){
        return mBinding.webview;
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Wipes the web view's cache and back history when the fragment is destroyed, after the
        // base class has run its own teardown.
        mBinding.webview.clearCache(true);
        mBinding.webview.clearHistory();
    }

    private void getData() {
        // Both presenter requests need a logged-in user with a non-empty id. Otherwise nothing is
        // requested.
        if (MMKVUtils.INSTANCE.isLogin()) {

            UserInfoData user = MMKVUtils.INSTANCE.getUser();
            if(null != user && !TextUtils.isEmpty(user.getId())) {


                mPresenter.getCollectNum(user.getId());
                mPresenter.getStatusNum(user.getId());
            }


        }
    }

    /**
     * Clears the stored login. A LoginEvent(false) is posted only if the user was logged in
     * beforehand, so logging out twice broadcasts one event.
     */
    void doLogout() {
        boolean preLogin = MMKVUtils.INSTANCE.isLogin();
        MMKVUtils.INSTANCE.logout();
        if (preLogin) {
            EventBus.getDefault().post(new LoginEvent(false));
        }
    }

    @NonNull
    @Override
    protected MineContract.Presenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void getStatusNumSuccess(StatusCountBean data) {
    }

    /**
     * Runs on the main thread for every LoginEvent. On login it tells the page and finishes any
     * waiting login request. On logout it tells the page unless the page itself started the
     * logout. In both cases it refreshes the member badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {

        Log.e("登录状态变化",String.valueOf(event.isLogin()));

        if(event.isLogin()) {
            mBinding.webview.evaluateJavascript("window.instance.$root.setIsLogin(true);",null);
            // The waiting login request gets the freshly stored user through the same reply shape
            // as an already-logged-in call. The field is then cleared so a later login does not
            // answer it again.
            if(null != this.loginBridge) {
                this.returnUserData(loginBridge.getCallbackId());
                this.loginBridge = null;
            }
        }else {
            // If isSelfLogout is set, the page already knows it logged out. The flag is consumed
            // here so the next external logout is reported normally.
            if(!isSelfLogout){
                mBinding.webview.evaluateJavascript("window.instance.$root.setIsLogin(false);",null);
            }else{
                this.isSelfLogout = false;
                Log.e("haha=>>>>>","fffffffff");
            }



        }
        setMemberInfo();
    }

    /**
     * Pending WeChat pay request, stored by getWechatPayInfoResult. Its success or failure comes
     * back separately as a WechatPayEvent, not through the PayUtils listener.
     */
    BridgeModel wechatPayModel = null;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(WechatPayEvent event) {

        // An event with no pending request, for example one for a payment started elsewhere, is
        // ignored.
        if(null == this.wechatPayModel){
            return;
        }

        if(event.getResult()) {
            // A successful payment replies with platform type 0. A failure is reported with code
            // 402 and the event's message. Either way the pending model is cleared afterwards.
            mBinding.webview.execJsCallbackFunctionByCallbackId(this.wechatPayModel.getCallbackId(), new JSONObject(this.setPaySuccessResult(0)), ResponseStatus.OK);
        }else {
            mBinding.webview.handleError(event.getMsg(), "402", this.wechatPayModel.getCallbackId());
        }
        this.wechatPayModel = null;
    }

    /**
     * The badge is hidden unless there is a login, a stored user and a non-null level. Otherwise
     * it is shown with the level's name and the icon chosen by getMemberIcon.
     */
    private void setMemberInfo(){
        System.out.println("设置会员icon信息。。。。");

        UserInfoData user = MMKVUtils.INSTANCE.getUser();
        if(!MMKVUtils.INSTANCE.isLogin() || null == user || null ==  user.getLevel()){
            mBinding.llMember.setVisibility(View.GONE);
            return;
        }

        System.out.println("设置会员icon信息是否隐藏。。。。");
        mBinding.llMember.setVisibility(View.VISIBLE);

        String name = MemberLevel.Companion.memberName(user.getLevel());
        Integer code = this.getMemberIcon(user.getLevel());
        mBinding.navMemberIcon.setImageResource(code);
        mBinding.navMemberTitle.setText(name);

    }

    /**
     * Maps the numeric icon type from MemberLevel.memberIcon onto a drawable. Types 2, 3 and 4 get
     * their own mipmaps; every other value falls back to ic_member_1. For example, 3 gives
     * ic_member_3, while 0 or 7 give ic_member_1.
     */
    private Integer getMemberIcon(String level){


        int iconType =  MemberLevel.Companion.memberIcon(level);

        Integer img;
        switch (iconType) {
            case 2:
                img = R.mipmap.ic_member_2;
                break;
            case 3:
                img = R.mipmap.ic_member_3;
                break;
            case 4:
                img = R.mipmap.ic_member_4;
                break;
            default:
                img = R.mipmap.ic_member_1;
                break;
        }
        return img;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Result of the face liveness capture started by faceLoginSetting. Only RESULT_OK is
            // acted on; a cancelled capture registers nothing.
            case FaceLivenessExpActivity.REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The captured image comes from the IntentUtils singleton, not from the
                    // Intent. It must be read before release() empties the holder.
                    String bitmap = IntentUtils.getInstance().getBitmap();
                    // 上传人脸图片进行注册
                    mPresenter.doFaceRegister(bitmap);
                    IntentUtils.getInstance().release();
                }
                break;
        }
    }


    /**
     * Sends {user, result: true} to the given callback. The stored user is serialised with
     * GsonUtils and parsed back into a plain Map so that JSONObject can wrap it as nested JSON.
     */
    private void returnUserData(String callbackId) {

        UserInfoData user = MMKVUtils.INSTANCE.getUser();

        Map<Object,Object> result = new HashMap<>();

        Gson gson = new Gson();
        Map userMap = gson.fromJson(GsonUtils.INSTANCE.toJson(user),Map.class);
        result.put("user", userMap);
        result.put("result", true);

        mBinding.webview.execJsCallbackFunctionByCallbackId(callbackId, new JSONObject(result), ResponseStatus.OK);
    }

    @Override
    public void getUserInfoSuccess(UserInfoData bean,BridgeModel model) {
        MMKVUtils.INSTANCE.setUser(bean);
        Gson gson = new Gson();
        Map result = gson.fromJson(GsonUtils.INSTANCE.toJson(bean),Map.class);
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(result), ResponseStatus.OK);

    }

    @Override
    public void onResume() {
        super.onResume();
        isLogin = MMKVUtils.INSTANCE.isLogin();

    }

    @Override
    public void doGetUserInfo(BridgeModel model) {
        mPresenter.getUserInfo(model);
    }

    @Override
    public void showLoginController(BridgeModel model) {
        // When already logged in, the page gets the user straight away. Otherwise the request is
        // parked in loginBridge and answered by onLoginEvent after the login screen succeeds.
        if(MMKVUtils.INSTANCE.isLogin()) {
            this.returnUserData(model.getCallbackId());
        }else{
            this.loginBridge = model;
            RouterUtils.INSTANCE.toLogin(getActivity());
        }

    }

    @Override
    public void getInitData(BridgeModel model) {
        Log.e("myFragmentGetInitData","=====>");
    }

    @Override
    public void webBack(BridgeModel model) {

    }

    @Override
    public void hasLogin(BridgeModel model) {

        // Replies {hasLogin: true|false} from the current stored state.
        Map<Object,Object> result = new HashMap<>();
        result.put("hasLogin",MMKVUtils.INSTANCE.isLogin());
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(result), ResponseStatus.OK);

    }

    @Override
    public void logout(BridgeModel model) {
        //  退出
        this.isSelfLogout = true;
        doLogout();
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(), ResponseStatus.OK);
        Log.e("haha=>>>>>","logoutaa");
    }

    @Override
    public void getBaseUrl(BridgeModel model) {
        // Replies {baseUrl} with the base URL currently configured in TFRetrofitManager.
        String url = TFRetrofitManager.INSTANCE.baseUrl();

        Map<Object,Object> result = new HashMap<>();
        result.put("baseUrl",url);
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(result), ResponseStatus.OK);
    }

    @Override
    public void doPay(BridgeModel model) {
        // 支付
        mPresenter.doPay(model);
    }

    @Override
    public void getShopoganType(BridgeModel model) {
        mPresenter.getShopoganType(model);
    }

    @Override
    public void getShopoganFirst(BridgeModel model) {
        mPresenter.getShopoganFirst(model);
    }

    @Override
    public void getShopoganChild(BridgeModel model) {
        mPresenter.getShopoganChild(model);
    }

    @Override
    public void getShopoganDetail(BridgeModel model) {
        mPresenter.getShopoganDetail(model);
    }

    @Override
    public void doSearchShopogan(BridgeModel model) {
        mPresenter.doSearchShopogan(model);
    }

    @Override
    public void getVersionName(BridgeModel model) {

        try {
            // Replies {version} with the installed package's versionName. If the lookup throws,
            // the exception is printed and the callback gets no reply.
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            Map<Object,Object> result = new HashMap<>();
            result.put("version",packageInfo.versionName);
            Log.e("version:==>",result.toString());
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(result), ResponseStatus.OK);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doChangeUserNickeName(BridgeModel model) {
        mPresenter.doChangeNickeName(model);
    }

    @Override
    public void backToRootPage(BridgeModel model) {
        // Navigates to the main/home route and discards the callback without replying.
        Router.with(this).host("main").path("home").forward();
        mBinding.webview.deleteCallbackWithId(model.getCallbackId());
    }

    // 获取订单数量
    @Override
    public void doGetOrderCount(BridgeModel model) {
        mPresenter.doGetOrderCount(model);
    }

    @Override
    public void doGetCollectNum(BridgeModel model) {
        mPresenter.doGetCollectNum(model);
    }

    @Override
    public void hiddenTabbar(BridgeModel model) {

        // Reads the host activity once and returns early if the fragment is detached. The cast
        // below requires the host to be MainActivity.
        Activity  activity = getActivity();
        if(null == activity) {
            return;
        }

        // The badge is hidden together with the activity's bottom bar, and the page gets an empty
        // success reply.
        getActivity().runOnUiThread(() -> {
            // 更新UI的代码
            mBinding.llMember.setVisibility(View.GONE);
        });

        ((MainActivity)activity).setBottomViewVisible(false);
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(), ResponseStatus.OK);
    }


    @Override
    public void showTabbar(BridgeModel model) {

        FragmentActivity activity = getActivity();
        if(null == activity) {
            return;
        }
        ((MainActivity)activity).setBottomViewVisible(true);
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(), ResponseStatus.OK);


        getActivity().runOnUiThread(() -> {
            // 更新UI的代码
            this.setMemberInfo();
        });

    }

    @Override
    public void doGetAllOrder(BridgeModel model) {
        mPresenter.doGetOrderAll(model);
    }

    @Override
    public void doGetOrderStatus(BridgeModel model) {
        mPresenter.doGetOrderStatus(model);
    }

    @Override
    public void doGetOrderDetail(BridgeModel model) {
        mPresenter.doGetOrderDetail(model);
    }

    @Override
    public void doCloseOrder(BridgeModel model) {
        mPresenter.doCloseOrder(model);
    }

    @Override
    public void getLogisticsInfo(BridgeModel model) {
        mPresenter.getLogisticsInfo(model);
    }

    // 订单确认
    @Override
    public void doDingdanQueren(BridgeModel model) {
        mPresenter.doQuerenOrder(model);
    }

    // 获取收藏的商品
    @Override
    public void doGetCollectGoodsList(BridgeModel model) {
        mPresenter.getCollectGoodsList(model);
    }

    @Override
    public void showGoodsDetailPage(BridgeModel model) {
        try {
            // Opens the product page for params.gid and replies with an empty success. If gid is
            // missing, the JSONException path deletes the callback instead of replying.
            RouterUtils.INSTANCE.toProductDetail(getActivity(),model.getParams().getString("gid"));
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(), ResponseStatus.OK);
        } catch (JSONException e) {
            e.printStackTrace();
            mBinding.webview.deleteCallbackWithId(model.getCallbackId());
        }
    }

    @Override
    public void doGetCollectShopList(BridgeModel model) {
        mPresenter.getCollectShopList(model);
    }

    @Override
    public void showShopHomePage(BridgeModel model) {
        try {
            // Same pattern as showGoodsDetailPage, keyed by params.shopId.
            RouterUtils.INSTANCE.toShopHome(getActivity(),model.getParams().getString("shopId"));
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(), ResponseStatus.OK);
        } catch (JSONException e) {
            e.printStackTrace();
            mBinding.webview.deleteCallbackWithId(model.getCallbackId());
        }
    }

    @Override
    public void doDeleteCollectGoods(BridgeModel model) {
        mPresenter.doCollectDeleteGoods(model);
    }

    @Override
    public void doDeleteCollectShop(BridgeModel model) {
        mPresenter.doCollectDeleteShop(model);
    }

    @Override
    public void getUserCanUseShoppingCard(BridgeModel model) {
        mPresenter.getUserCanUseShoppingCard(model);
    }

    @Override
    public void doGetUserPoints(BridgeModel model) {
        mPresenter.getUserPoints(model);
    }

    @Override
    public void formatDateTime(BridgeModel model) {
        try {
            String timeStr = model.getParams().getString("time");

            // Keeps at most the first 19 characters, which is the length of a date and time in
            // yyyy-MM-ddTHH:mm:ss form, then turns the T into a space. Longer inputs lose
            // fractional seconds and zone suffixes; shorter ones are kept whole, and an empty
            // string gives "". If the time key is missing, nothing is replied.
            String newTimeStr = !TextUtils.isEmpty(timeStr) ? timeStr.substring(0, Math.min(19, timeStr.length())).replace("T", " ") : "";
            Map result = new HashMap<>();
            result.put("time", newTimeStr);
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(result), ResponseStatus.OK);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getAddressList(BridgeModel model) {
        mPresenter.getUserAddressList(model);
    }

    @Override
    public void getAddressWithCode(BridgeModel model) {
        // A missing code key leaves code as "" and the lookup still runs with it.
        String code = "";
        try {
            code = model.getParams().getString("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Looks up the first ValueRealm row whose value equals the code in the Realm instance from
        // RealmUtils.
        ValueRealm valueModel =  RealmUtils.getInstance().where(ValueRealm.class).equalTo("value", code).findFirst();

        // If no row matches, the code itself is sent back as the name, so the page always gets a
        // string.
        String address = code;
        if(null != valueModel) {
            address = valueModel.getLabel();
        }

        Map result = new HashMap<>();
        result.put("name", address);
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(result), ResponseStatus.OK);

    }

    @Override
    public void getProvinces(BridgeModel model) {

        // 获取省级
        List<Map<String, String>> provinces = AddressUtils.getProvinces();
        // Replies with an array of the province maps returned by AddressUtils.getProvinces, not an
        // object.
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONArray(provinces), ResponseStatus.OK);
    }

    @Override
    public void getAreaChildrens(BridgeModel model) {

        List<Map<String, String>> children = null;
        try {
            // The child areas of params.code are returned as an array. If the key is missing,
            // children stays null when the JSONArray is built.
            children = AddressUtils.getAreaChildrens(model.getParams().getString("code"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONArray(children), ResponseStatus.OK);

    }

    @Override
    public void addAddress(BridgeModel model) {
        mPresenter.doAddUserAddress(model);
    }

    @Override
    public void getFormatAddress(BridgeModel model) {
        try {
            // All four keys (province, city, district, street) are required. If any is missing,
            // the reply is code 404 with the failure message instead.
            String address = AddressUtils.getFormatAddress(model.getParams().getString("province"), model.getParams().getString("city"), model.getParams().getString("district"), model.getParams().getString("street"));

            Map result = new HashMap<>();
            result.put("address", address);
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(result), ResponseStatus.OK);
        } catch (JSONException e) {
            e.printStackTrace();
            mBinding.webview.handleError("获取地址失败", "404", model.getCallbackId());
        }
    }

    @Override
    public void doCreateOrder(BridgeModel model) {
        mPresenter.doCreatOrder(model);
    }

    @Override
    public void doBalancePayOrder(BridgeModel model) {
        mPresenter.doBalancePay(model);
    }

    @Override
    public void doShoppingCardPay(BridgeModel model) {
        mPresenter.doShoppingCardPay(model);
    }

    @Override
    public void setDefualAddress(BridgeModel model) {
        mPresenter.setDeaultAddress(model);
    }

    @Override
    public void cancelDefualAddress(BridgeModel model) {
        mPresenter.cancelDeaultAddress(model);
    }

    @Override
    public void modifyAddress(BridgeModel model) {
        mPresenter.modifyAddress(model);
    }

    @Override
    public void deleteAddress(BridgeModel model) {
        mPresenter.deleteAddress(model);
    }

    @Override
    public void goodsFreight(BridgeModel model) {
        mPresenter.getGoodsFreight(model);
    }

    @Override
    public void sendSMS(BridgeModel model) {
        mPresenter.sendCode(model);
    }

    @Override
    public void checkSMS(BridgeModel model) {
        mPresenter.checkCode(model);
    }

    @Override
    public void doChangePhone(BridgeModel model) {
        mPresenter.doModifyLoginPhone(model);
    }

    @Override
    public void doChangePassword(BridgeModel model) {
        mPresenter.doModifyLoginPassword(model);
    }

    @Override
    public void getVipInfoIsCanModify(BridgeModel model) {
        mPresenter.getVipInfoIsCanModify(model);
    }

    @Override
    public void doAddComment(BridgeModel model) {
        mPresenter.doAddComments(model);
    }

    /**
     * Pending request from openPhotoActionSheet. It is answered by whichever picker callback fires
     * first (image or cancel) and then cleared.
     */
    BridgeModel selectImageModel = null;

    @Override
    public void openPhotoActionSheet(BridgeModel model) {
        // The model is stored before the dialog opens because the picker results arrive
        // asynchronously through showCamera and showPhoto.
        this.selectImageModel = model;
        this.showPictureDialog();
    }

    @Override
    public void setAsAddressDetail(BridgeModel model) {

    }

    @Override
    public void getAsAddressInfo(BridgeModel model) {

    }

    @Override
    public void doGetAmountInfo(BridgeModel model) {

    }

    @Override
    public void doGetCalAmount(BridgeModel model) {

    }

    @Override
    public void faceLoginSetting(BridgeModel model) {
        // 启动人脸录入界面

        FragmentActivity activity = getActivity();
        // Needs an attached activity and a login. Without a login the user is routed to the login
        // screen and nothing else happens.
        if(null == activity) {
            return;
        }

        if(!MMKVUtils.INSTANCE.isLogin()) {
            RouterUtils.INSTANCE.toLogin(activity);
            return;
        }

        JSONObject params = model.getParams();

        // isOpen true starts face capture, whose result is handled in onActivityResult. isOpen
        // false asks the presenter to delete the registered face. If isOpen is absent, nothing
        // happens. The bridge callback is not answered in this method.
        if(null != params && params.has("isOpen")) {
            if(params.optBoolean("isOpen")) {
                FaceLivenessExpActivity.startFaceRegister(this);
            }else{
                // 取消 录入
                mPresenter.doFaceDelete();
            }
        }

    }

    @Override
    public void toAfterSelling(BridgeModel model) {
        FragmentActivity activity = getActivity();
        if(null == activity) {
            return;
        }

        if(!MMKVUtils.INSTANCE.isLogin()) {
            RouterUtils.INSTANCE.toLogin(activity);
            return;
        }

        // Opens the after-sale list only for a logged-in user with an attached activity.
        AfterSaleListActivity.start(this.getActivity());
    }

    @Override
    public void navBack(BridgeModel model) {

    }



    @Override
    public void resetPassword(BridgeModel model) {

    }

    @Override
    public void getCollectNumSuccess(CollectNumBean bean) {

    }

    @Override
    public void getPointSuccess(PointBean bean) {

    }

    public void doGetCollectNum() {

    }

    @Override
    public void toSettingMsg(BridgeModel model) {
        FragmentActivity activity = getActivity();
        if(null == activity) {
            return;
        }

        if(!MMKVUtils.INSTANCE.isLogin()) {
            RouterUtils.INSTANCE.toLogin(activity);
            return;
        }

        // Opens the IM conversation list with private, group and system conversation types, each
        // flagged true.
        Map<String,  Boolean > data = new HashMap<>();
        data.put(Conversation.ConversationType.PRIVATE.getName(), true);
        data.put(Conversation.ConversationType.GROUP.getName(), true);
        data.put(Conversation.ConversationType.SYSTEM.getName(), true);
        RongIM.getInstance().startConversationList(activity, data);
    }

    @Override
    public void doVipSetShopogan(BridgeModel model) {

    }

    @Override
    public void toApplyAfterSale(BridgeModel model) {

        FragmentActivity activity = getActivity();

        if(null == activity) {
            return;
        }

        if(!MMKVUtils.INSTANCE.isLogin()) {
            RouterUtils.INSTANCE.toLogin(activity);
            return;
        }

        JSONObject params = model.getParams();

        // Only acts when params contains order. That object is passed on as a JSON string in the
        // "bean" extra of an AfterSaleListActivity intent.
        if(null != params && params.has("order")) {
            Intent intent = new Intent(activity, AfterSaleListActivity.class);
            intent.putExtra("bean", params.optJSONObject("order").toString());
            startActivity(intent);
        }
    }

    @Override
    public void toPublicSer(String msg,String targetId) {

        FragmentActivity activity = getActivity();
        if(null == activity) {
            return;
        }

        if(!MMKVUtils.INSTANCE.isLogin()) {
            RouterUtils.INSTANCE.toLogin(activity);
            return;
        }

        // Opens a private IM conversation with targetId, using msg as the title argument. Like the
        // other navigation handlers, it first requires an activity and a login.
        RongIM.getInstance().startConversation(activity, Conversation.ConversationType.PRIVATE,targetId, msg);

    }

    @Override
    public void goToPubServer(BridgeModel model) {
        // Only asks the presenter for the service contact; no bridge reply is sent from here.
        mPresenter.doGetPublicSer();
    }

    @Override
    public void getVipInfo(BridgeModel model) {
        mPresenter.getVipInfo(model);
    }

    @Override
    public void modifyVipProfile(BridgeModel model) {
        try {
            // Passes the profile param as a string to the member registration route and waits for
            // its result with request code 0x02 << 8 (512).
            Router.with(this).host("main").path("memberRegister")
                    .putString("INTENT_JSON", model.getParams().get("profile").toString())
                    .requestCode(0x02 << 8)
                    .forwardForResult(new BiCallback.BiCallbackAdapter<ActivityResult>() {
                        @Override
                        public void onSuccess(@NonNull RouterResult result, @NonNull ActivityResult value) {
                            super.onSuccess(result, value);

                            // Only the result code 512 + 1 (513) counts as a saved profile. Its
                            // RegisterVipReturnParams JSON is parsed to a Map and returned to the
                            // page. Any other result code leaves the callback unanswered.
                            if(value.resultCode == (0x02 << 8) + 1) {
                                String paramsStr = value.data.getStringExtra("RegisterVipReturnParams");
                                Gson gson = new Gson();
                                Map profile = gson.fromJson(paramsStr, Map.class);
                                mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(profile), ResponseStatus.OK);

                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadImageWithBase64(BridgeModel model) {
        try {
            // Reads the file at params.path, converts it with TFUtils.imageToBase64 and replies
            // {base64}.
            String base64 = TFUtils.imageToBase64(model.getParams().get("path").toString());
            Map<Object, Object> result = new HashMap<>();
            result.put("base64", base64);
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(result), ResponseStatus.OK);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doModifyVipInfo(BridgeModel model) {
        mPresenter.doSaveVipInfo(model);
    }

    @Override
    public void getOrderStatusResult(Object result, boolean isSuccess, String msg, BridgeModel model) {
        if(isSuccess) {
            // On success the presenter's result must be a Map, which is wrapped as a JSON object.
            // On failure the presenter's message goes out with code 403.
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject((Map)result), ResponseStatus.OK);
        }else {
            mBinding.webview.handleError(msg, "403", model.getCallbackId());
        }
    }

    @Override
    public void getAnyResult(Object result, boolean isSuccess, String msg, BridgeModel model) {
        if(isSuccess) {
            // Shared reply path for presenter calls that produce a single object: a Map on
            // success, or code 403 with the message on failure.
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject((Map)result), ResponseStatus.OK);
        }else {
            mBinding.webview.handleError(msg, "403", model.getCallbackId());
        }
    }

    @Override
    public void getAnyListResults(List<?> datas, boolean isSuccess, String msg, BridgeModel model) {
        if(isSuccess) {
            // Shared reply path for presenter calls that produce a list. The list is sent as a
            // JSON array; failures use code 403.
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONArray(datas), ResponseStatus.OK);
        }else {
            mBinding.webview.handleError(msg, "403", model.getCallbackId());
        }
    }

    @Override
    public void getWechatPayInfoResult(WeChatPayBean bean, boolean success, BridgeModel model) {

        if(success) {

            // The model is kept so that onWechatPayEvent can answer it. For WeChat,
            // payOrderSuccess does nothing because success is reported through that event.
            this.wechatPayModel = model;
            new PayUtils(getActivity(),new PayUtils.PayListener() {

                @Override
                public void payOrderSuccess() {

                }

                @Override
                public void payOrderFail(String errMsg) {
                    mBinding.webview.handleError(errMsg, "402", model.getCallbackId());
                }

                @Override
                public void payOrderFailShowDialog(String errMsg) {
                    mBinding.webview.handleError(errMsg, "402", model.getCallbackId());
                }
            }).wechatPay(bean);

        }else { // 获取失败
            // Failing to obtain the payment parameters is reported with code 402 before any
            // payment UI is opened.
            mBinding.webview.handleError("支付参数获取失败", "402", model.getCallbackId());
        }
    }

    @Override
    public void getAliPayInfoResult(AliPayBean bean, boolean success, BridgeModel model) {
        if(success) {

            // Unlike WeChat, the Alipay outcome comes straight back through the PayUtils listener.
            // Success replies with platform type 1, and every failure uses code 402. No pending
            // field is needed.
            new PayUtils(getActivity(),new PayUtils.PayListener() {

                @Override
                public void payOrderSuccess() {

                    mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(setPaySuccessResult(1)), ResponseStatus.OK);
                }

                @Override
                public void payOrderFail(String errMsg) {
                    mBinding.webview.handleError(errMsg, "402", model.getCallbackId());
                }

                @Override
                public void payOrderFailShowDialog(String errMsg) {
                    mBinding.webview.handleError(errMsg, "402", model.getCallbackId());
                }
            }).aliPay(bean.getData());

        }else { // 获取失败
            mBinding.webview.handleError("支付参数获取失败", "402", model.getCallbackId());
        }
    }

    /**
     * Builds the payment success payload with the keys platfrom (spelled as the page reads it),
     * result and msg.
     */
    private Map setPaySuccessResult(Integer type) {
        Map result = new HashMap<>();
        result.put("platfrom", type);// 0: 微信, 1: 支付宝
        result.put("result", true);
        result.put("msg", "支付成功");
        return result;
    }

    /**
     * Each call builds a new dialog and replaces pictureDialog. Item 0 opens the camera and item 1
     * opens the gallery. The click handler dismisses the stored dialog before launching either
     * picker.
     */
    private void showPictureDialog() {
        String[] items = {"相机", "相册"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请选择相机或相册");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pictureDialog.dismiss();
                // 根据索引处理不同的操作
                switch (which) {
                    case 0: // 第一个选项
                        showCamera();
                        break;
                    case 1: // 第二个选项
                        showPhoto();
                        break;
                    default:
                        break;
                }
            }
        });
        pictureDialog = builder.create();
        pictureDialog.show();

    }

    private void showCamera() {

        // Crop screen styling: black title bar and status bar with a white title, and the status
        // bar font colour left unchanged.
        PictureCropParameterStyle cropParameterStyle = new PictureCropParameterStyle();
        cropParameterStyle.isChangeStatusBarFontColor = false;
        cropParameterStyle.cropTitleBarBackgroundColor = Color.parseColor("#000000");
        cropParameterStyle.cropStatusBarColorPrimaryDark = Color.parseColor("#000000");
        cropParameterStyle.cropTitleColor = Color.parseColor("#FFFFFF");

        // Captures one photo, lets the user crop it freely without rotation, and compresses it at
        // quality 50.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(true)//是否裁剪
                .rotateEnabled(false)
                .isDragFrame(true)
                .freeStyleCropEnabled(true)
                .setPictureCropStyle(cropParameterStyle)
                .isCompress(true)//是否压缩
                .compressQuality(50)//压缩质量
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // 结果回调

                        if (result != null && result.size() > 0) {
                            // The compressed copy of the first result is what gets encoded to
                            // base64.
                            String base64 = TFUtils.imageToBase64(result.get(0).getCompressPath());

                            // The reply {image} goes only to a still-pending request, which is
                            // then cleared. An empty result list leaves the request pending.
                            if(null != selectImageModel) {

                                Map<Object,Object> image = new HashMap<>();
                                image.put("image", base64);
                                mBinding.webview.execJsCallbackFunctionByCallbackId(selectImageModel.getCallbackId(), new JSONObject(image), ResponseStatus.OK);
                                selectImageModel = null;
                            }

                        }
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled picker answers the pending request with code 405 and an
                        // empty message.
                        if(null != selectImageModel) {
                            mBinding.webview.handleError("", "405", selectImageModel.getCallbackId());
                            selectImageModel = null;
                        }
                    }
                });


    }

    private void showPhoto() {
        // Gallery variant of showCamera. Only one image can be chosen, the camera tile is hidden
        // and the WeChat-style picker UI is used. The result and cancel handling is the same as in
        // showCamera.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)// 最大图片选择数量
                .isCamera(false)// 是否显示拍照按钮
                .isEnableCrop(true)//是否裁剪
                .rotateEnabled(false)
                .isDragFrame(true)
                .freeStyleCropEnabled(true)
                .isWeChatStyle(true)
                .isCompress(true)//是否压缩
                .compressQuality(50)//压缩质量
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // 结果回调
                        if (result != null && result.size() > 0) {
                            String base64 = TFUtils.imageToBase64(result.get(0).getCompressPath());

                            if(null != selectImageModel) {

                                Map<Object,Object> image = new HashMap<>();
                                image.put("image", base64);
                                mBinding.webview.execJsCallbackFunctionByCallbackId(selectImageModel.getCallbackId(), new JSONObject(image), ResponseStatus.OK);
                                selectImageModel = null;
                            }

                        }
                    }

                    @Override
                    public void onCancel() {
                        if(null != selectImageModel) {
                            mBinding.webview.handleError("", "405", selectImageModel.getCallbackId());
                            selectImageModel = null;
                        }
                    }
                });
    }


    /**
     * Lets the host consume a back press. If the web view has history it navigates back one page
     * and returns true; otherwise it returns false and the host handles the back press itself.
     */
    public boolean canGoBack(){
        if(mBinding.webview.canGoBack()){
            mBinding.webview.goBack();
            return true;
        }
        return false;
    }

}
