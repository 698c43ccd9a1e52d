/*
 * Hosts a local web page in a bridged WebView and answers the page's JavaScript calls. Each
 * JsCallBack method gets a BridgeModel and either replies at once through
 * execJsCallbackFunctionByCallbackId or handleError, keyed by the model's callback id, or hands
 * the model to the presenter. The presenter's View callbacks, such as getAnyResult and the payment
 * results, later reply with that same id. loadWebView reads htmlPath, which only initData sets, so
 * initData must run before initView for a page to load. Three fields carry state between calls:
 * the pending WeChat payment request, the model saved by webBack for navBack, and the last cart
 * amount info.
 */
package com.tf.owner.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tf.owner.R;
import com.tf.owner.databinding.ActivityHybridBinding;
import com.tf.owner.event.WechatPayEvent;
import com.tf.owner.mvp.contract.HybridContract;
import com.tf.owner.mvp.presenter.HybridPresenter;
import com.tf.owner.pay.PayUtils;
import com.tf.owner.plugin.JsCallBack;
import com.tf.owner.realm.ValueRealm;
import com.tf.owner.utils.AddressUtils;
import com.tf.owner.utils.RealmUtils;
import com.tf.owner.webview.BridgeModel;
import com.tf.owner.webview.ConfigLoader;
import com.tf.owner.webview.ResponseStatus;
import com.normeno.api.bean.AliPayBean;
import com.normeno.api.bean.CartTotalInfoBean;
import com.normeno.api.bean.UserInfoData;
import com.normeno.api.bean.WeChatPayBean;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.MMKVUtils;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.impl.Router;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves both as the MVP view of HybridPresenter and as the bridge handler the WebView calls, so
 * presenter replies and direct replies go through the same webview reply methods.
 */
public class HybridActivity extends BaseActivity<HybridContract.View, HybridContract.Presenter, ActivityHybridBinding>
        implements HybridContract.View, JsCallBack {
    /**
     * Bridge request waiting for a WeChat payment outcome. getWechatPayInfoResult sets it, and
     * onWechatPayEvent answers it and clears it, so an event that arrives with nothing pending is
     * dropped.
     */
    BridgeModel wechatPayModel = null;
    /**
     * Filled by webBack and used by navBack, which hands its params back to the calling screen as
     * the activity result.
     */
    BridgeModel webbackModel = null;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing true also clears the disk cache, so the next page opened in a new instance does
        // not reuse cached files.
        mBinding.webview.clearCache(true);
        mBinding.webview.clearHistory();
    }
    /**
     * Start data parsed from the INTENT_HYBRID_DATA extra, and an empty map when that extra is
     * empty. getAsAddressInfo sends it whole, and getInitData reads nested maps from it by key.
     */
    Map data =new HashMap<String , String >();

    /**
     * Page path without the ".html" suffix. It stays empty, so nothing loads, until initData reads
     * the extra.
     */
    String htmlPath = "";

    @Override
    public void initView() {

        ConfigLoader configLoader = new ConfigLoader(this);
        // The plugin and export config is applied only when the loader yields one.
        if (configLoader.getPluginAndExport() != null) {
            mBinding.webview.setPluginAndExport(configLoader.getPluginAndExport());
        }

        // Config and callback are set before loadWebView, so calls made while the page loads
        // already reach this activity.
        mBinding.webview.config(this);
        mBinding.webview.setCallBack(this);
        loadWebView();
    }


    @Override
    public void initData() {
        super.initData();
        // A missing extra gives null, which loadWebView's isEmpty check treats the same as empty.
        htmlPath=getIntent().getStringExtra("INTENT_HYBRID_HTML");
        String dataStr=getIntent().getStringExtra("INTENT_HYBRID_DATA");
        if(!TextUtils.isEmpty(dataStr)){
            Log.e("data======>",dataStr);
            // Gson turns each nested JSON object into a Map and each number into a Double. For
            // example, {"addr":{"code":"1"}} makes data.get("addr") a Map that getInitData can
            // cast.
            data=new Gson().fromJson(dataStr,Map.class);
        }
        // Runs the router library's injection for this activity, handled by the
        // HybridActivity_inject class.
        Component.inject(this);

    }
    @Override
    protected HybridContract.Presenter createPresenter() {
        return new HybridPresenter();
    }
    @Override
    public boolean useEventBus() {
        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(WechatPayEvent event){
        if(wechatPayModel==null){
            return;
        }
        // A successful result replies with platform 0, while Alipay success in getAliPayInfoResult
        // uses 1. A failure sends the event message with code "402".
        if(event.getResult()){
            mBinding.webview.execJsCallbackFunctionByCallbackId(wechatPayModel.getCallbackId(),new JSONObject(setPaySuccessResult(0)),ResponseStatus.OK);
        }else {
            mBinding.webview.handleError(event.getMsg(),"402",wechatPayModel.getCallbackId());

        }
        // Cleared so that each pending request is answered once.
        wechatPayModel=null;

    }
    /**
     * Builds the payment success reply from three entries: the platform number under the key
     * "platfrom", result true and a fixed message.
     */
    private Map setPaySuccessResult( Integer platform){
        Map map=new HashMap<String,Object>();
        map.put("platfrom",platform);
        map.put("result",true);
        map.put("msg","支付成功");
        return map;
    }
    private void loadWebView() {
        System.out.println("htmlPath===>"+htmlPath);
        if (!TextUtils.isEmpty(htmlPath)) {

            // The suffix is appended here, so the path "order/detail" loads "order/detail.html".
            mBinding.webview.loadURL(htmlPath+".html");
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoData userInfoData, BridgeModel model) {
        // The user is cached in MMKV first, then sent through a JSON round trip so that its fields
        // become keys of the reply object.
        MMKVUtils.INSTANCE.setUser(userInfoData);
        Map map = new Gson().fromJson(GsonUtils.INSTANCE.toJson(userInfoData), Map.class);

        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);

    }

    @Override
    public void doGetUserInfo(BridgeModel model) {
        mPresenter.getUserInfo(model);
    }

    @Override
    public void doChangePassword(BridgeModel model) {

    }

    @Override
    public void doChangeUserNickeName(BridgeModel model) {

    }

    @Override
    public void showLoginController(BridgeModel model) {
        System.out.println("hahahhaha=>showLoginController");
    }

    @Override
    public void hiddenTabbar(BridgeModel model) {

    }

    @Override
    public void showTabbar(BridgeModel model) {

    }
    @Override
    public void webBack(BridgeModel model){
        // Only stores the model and sends no reply. Its callback is removed later, when navBack
        // returns its params.
        webbackModel=  model;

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
    public void resetPassword(BridgeModel model) {
        mPresenter.forgetChangePassword(model);
    }

    @Override
    public void doChangePhone(BridgeModel model) {

    }
    /**
     * Last amount result stored by getAmountInfoResult. doGetAmountInfo clears it when a new
     * request starts, and doGetCalAmount clears it once sent.
     */
    CartTotalInfoBean infoBean=null;
    @Override
    public void doGetCalAmount(BridgeModel model) {
        // A null model, or no stored info, returns without any reply, so the page's callback stays
        // unanswered.
        if(model==null){
            return;
        }
        // hands out the last amount info once, then drops it
        if(infoBean!=null){
            try{

                String infoBeanStr= GsonUtils.INSTANCE.toJson(infoBean);
                JSONObject json = new JSONObject(infoBeanStr);
                mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), json, ResponseStatus.OK);

                // Cleared only after a successful send, so if the JSON conversion throws, the info
                // stays for the next request.
                infoBean=null;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    @Override
    public void doGetAmountInfo(BridgeModel model) {
        if(model==null||model.getParams()==null){
            return;
        }

        // Dropped before the new request so that doGetCalAmount cannot return the previous result
        // while this one is in flight.
        infoBean=null;
       // optJSONArray gives null when "data" is absent or not an array, and that null is passed on
       // to the presenter as is.
       JSONArray data=model.getParams().optJSONArray("data");
       mPresenter.doGetAmountInfo(data,model);
    }

    @Override
    public void getAsAddressInfo(BridgeModel model) {
        // Sends the whole start map parsed in initData, with no filtering.
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(data), ResponseStatus.OK);
    }

    @Override
    public void setAsAddressDetail(BridgeModel model) {
        // With params present, they go back as the "json" extra with result code 1 and the screen
        // closes. With null params nothing happens and no reply is sent.
        JSONObject data= model.getParams();
        if(data!=null){

            Intent intent=new Intent();
            intent.putExtra("json",data.toString());
            setResult(1,intent);
            finish();
        }

    }

    @Override
    public void hasLogin(BridgeModel model) {

    }


    @Override
    public void logout(BridgeModel model) {

        System.out.println("hahahhaha=>logout");
    }

    @Override
    public void getBaseUrl(BridgeModel model) {
        String baseUrl = TFRetrofitManager.INSTANCE.baseUrl();
        Map map = new HashMap<String,Object>();
        map.put("baseUrl", baseUrl);
        // Replies with {"baseUrl": ...}, the base URL used by the Retrofit manager.
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);

    }

    @Override
    public void getInitData(BridgeModel model) {
        Log.e("getInitData type",model.getParams().toString());
        try {
            // getString throws JSONException when "type" is absent; the catch below only prints
            // it, so the page gets no reply.
            String type=model.getParams().getString("type");
            // The key is the "type" param; a missing entry is answered as an error.
            Map map=(Map)data.get(type);
            if(map==null){
                mBinding.webview.handleError("获取数据失败","404",model.getCallbackId());
                return;
            }

            Log.e("getInitData==>",map.toString());

            // The stored map is sent as the reply object, for example {"code":"1"} for type "addr"
            // in the example above.
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getVersionName(BridgeModel model) {

    }

    @Override
    public void getVipInfo(BridgeModel model) {

    }

    @Override
    public void doModifyVipInfo(BridgeModel model) {

    }

    @Override
    public void modifyVipProfile(BridgeModel model) {

    }

    @Override
    public void goToPubServer(BridgeModel model) {

    }

    @Override
    public void faceLoginSetting(BridgeModel model) {

    }

    @Override
    public void getVipInfoIsCanModify(BridgeModel model) {

    }

    @Override
    public void loadImageWithBase64(BridgeModel model) {

    }

    @Override
    public void openPhotoActionSheet(BridgeModel model) {

    }

    @Override
    public void doGetAllOrder(BridgeModel model) {

    }

    @Override
    public void doGetOrderCount(BridgeModel model) {

    }

    @Override
    public void doCloseOrder(BridgeModel model) {

    }

    @Override
    public void doDingdanQueren(BridgeModel model) {

    }

    @Override
    public void doGetOrderDetail(BridgeModel model) {

    }

    @Override
    public void getLogisticsInfo(BridgeModel model) {

    }

    @Override
    public void doGetOrderStatus(BridgeModel model) {

    }

    @Override
    public void getWechatPayInfoResult(WeChatPayBean data, boolean isSuccess, BridgeModel model) {
        if(isSuccess){
            // Saved so that the WeChat result, which arrives as a WechatPayEvent, can be matched
            // to this request.
            wechatPayModel=model;
            new PayUtils(this, new PayUtils.PayListener() {

                @Override
                public void payOrderSuccess() {
                    // success is reported through WechatPayEvent
                }

                @Override
                public void payOrderFail(String msg) {

                    // Failures reported by the listener reply straight away with code "402".
                    mBinding.webview.handleError(msg,"402",model.getCallbackId());

                }

                @Override
                public void payOrderFailShowDialog(String msg) {

                    mBinding.webview.handleError(msg,"402",model.getCallbackId());

                }
            }).wechatPay(data);
        }else {

            // When the presenter could not get pay parameters, the request fails with "402" and no
            // payment starts.
            mBinding.webview.handleError("支付参数获取失败","402",model.getCallbackId());
        }
    }

    @Override
    public void getAliPayInfoResult(AliPayBean data, boolean isSuccess, BridgeModel model) {
        if(isSuccess){
            // Unlike WeChat, Alipay success is reported to the listener, so the reply with
            // platform 1 is sent from here.
            new PayUtils(this, new PayUtils.PayListener() {
                @Override
                public void payOrderSuccess() {

                    mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(),new JSONObject(setPaySuccessResult(1)),ResponseStatus.OK);
                }

                @Override
                public void payOrderFail(String msg) {
                    mBinding.webview.handleError(msg,"402",model.getCallbackId());
                }

                @Override
                public void payOrderFailShowDialog(String msg) {
                    mBinding.webview.handleError(msg,"402",model.getCallbackId());
                }
            }).aliPay(data.getData());
        }else {

            mBinding.webview.handleError("支付参数获取失败","402",model.getCallbackId());

        }
    }

    @Override
    public void doPay(BridgeModel model) {
        mPresenter.doPay(model);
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
    public void getUserCanUseShoppingCard(BridgeModel model) {
        mPresenter.getUserCanUseShoppingCard(model);
    }

    @Override
    public  void formatDateTime(BridgeModel model){
        try {
            // A missing "time" throws JSONException, which is caught below without a reply.
            String time=model.getParams().getString("time");
            // An empty or null time still gets a reply, with an empty string.
            String resultData = "";

            if(!TextUtils.isEmpty(time)){
                // Keeps the first 19 characters and swaps "T" for a space:
                // "2020-01-02T03:04:05.000Z" becomes "2020-01-02 03:04:05"; shorter input, such as
                // "2020-01-02", is kept whole.
                resultData=time.substring(0, Math.min(19, time.length())).replace("T", " ");
            }
            Map map=new HashMap<String,Object>();
            map.put("time", resultData);
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getShopoganResults(List<?> list, boolean isSuccess, BridgeModel model) {
        if(isSuccess){

            // The list is wrapped into a JSON array. A failure replies with code "405".
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONArray(list), ResponseStatus.OK);
        }else {
            mBinding.webview.handleError("获取数据失败","405",model.getCallbackId());

        }

    }

    @Override
    public void setVipShopoganResult(boolean isSuccess, BridgeModel model) {
        if(isSuccess){

            // Success carries no data, only an empty object.
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(), ResponseStatus.OK);
        }else {
            mBinding.webview.handleError("设置失败","405",model.getCallbackId());

        }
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
    public void doVipSetShopogan(BridgeModel model) {
        mPresenter.doVipSetShopogan(model);

    }

    @Override
    public void backToRootPage(BridgeModel model) {
        // Goes to the router's main/home page, then drops the callback without replying.
        Router.with(this)
                .host("main")
                .path("home")
                .forward();
        mBinding.webview.deleteCallbackWithId(model.getCallbackId());

    }

    @Override
    public void navBack(BridgeModel model) {

        // setResult runs before finish, so the caller gets result code 476 with the saved params
        // under "webReturnParams". The saved callback is removed, and the field is cleared.
        if (webbackModel != null){
            Intent intent=new Intent();
            intent.putExtra("webReturnParams",webbackModel.getParams().toString());
            setResult(476,intent);
            mBinding.webview.deleteCallbackWithId(webbackModel.getCallbackId());
            webbackModel = null;

        }
        finish();
        // The navBack callback is deleted without a reply, since the page is closing.
        mBinding.webview.deleteCallbackWithId(model.getCallbackId());
    }

    @Override
    public void toApplyAfterSale(BridgeModel model) {

    }

    @Override
    public void cancelDefualAddress(BridgeModel model) {

    }

    @Override
    public void toAfterSelling(BridgeModel model) {

    }

    @Override
    public void doGetUserPoints(BridgeModel model) {

    }

    @Override
    public void doGetCollectGoodsList(BridgeModel model) {

    }

    @Override
    public void doDeleteCollectGoods(BridgeModel model) {

    }

    @Override
    public void doGetCollectShopList(BridgeModel model) {

    }

    @Override
    public void doDeleteCollectShop(BridgeModel model) {

    }

    @Override
    public void showGoodsDetailPage(BridgeModel model) {

    }

    @Override
    public void showShopHomePage(BridgeModel model) {

    }

    @Override
    public void toSettingMsg(BridgeModel model) {

    }

    @Override
    public void doGetCollectNum(BridgeModel model) {

    }

    @Override
    public void getAddressList(BridgeModel model) {
        mPresenter.getUserAddressList(model);
    }

    @Override
    public void getAddressWithCode(BridgeModel model) {

        String code;
        try {

            // When "code" is missing, an empty code is used and the lookup still runs.
            code=model.getParams().getString("code");

        } catch (JSONException e) {
            code="";
            e.printStackTrace();
        }
        // Finds the first ValueRealm whose value equals the code and replies with its label.
        // Without a match the code itself is echoed, so "abc" with no record replies
        // {"name":"abc"}.
        ValueRealm unique=RealmUtils.getInstance().where(ValueRealm.class).equalTo("value",code).findFirst();
        String resultData =code;
        if(unique!=null){
            resultData=unique.getLabel();
        }
        Map map=new HashMap<String,Object>();
        map.put("name",resultData);

        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);

    }

    @Override
    public void getProvinces(BridgeModel model) {

        List<Map<String,String>> dataList=AddressUtils.getProvinces();
        // Sends AddressUtils' list of province maps as a JSON array.
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONArray(dataList), ResponseStatus.OK);
    }

    @Override
    public void getAreaChildrens(BridgeModel model) {
        List<Map<String,String>> dataList=null;
        try {

             // When "code" is missing, the catch leaves dataList null, and that null is passed to
             // the JSONArray below.
             dataList=AddressUtils.getAreaChildrens(model.getParams().getString("code"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONArray(dataList), ResponseStatus.OK);
    }

    @Override
    public void getFormatAddress(BridgeModel model) {
        try {
            // All four keys are required; if any is missing, the catch replies with code "404" and
            // no address.
            String address=AddressUtils.getFormatAddress(model.getParams().getString("province"),model.getParams().getString("city"),
                    model.getParams().getString("district"),model.getParams().getString("street"));
            Map map=new HashMap<String,Object>();
            map.put("address",address);
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(map), ResponseStatus.OK);

        } catch (JSONException e) {
            e.printStackTrace();
            mBinding.webview.handleError("获取地址失败","404",model.getCallbackId());
        }


    }

    @Override
    public void addAddress(BridgeModel model) {

        mPresenter.doAddUserAddress(model);

    }

    @Override
    public void doCreateOrder(BridgeModel model) {

        mPresenter.doCreatOrder(model);
    }

    @Override
    public void goodsFreight(BridgeModel model) {

        mPresenter.getGoodsFreight(model);
    }

    @Override
    public void deleteAddress(BridgeModel model) {

    }

    @Override
    public void setDefualAddress(BridgeModel model) {

    }

    @Override
    public void modifyAddress(BridgeModel model) {

    }

    @Override
    public void doAddComment(BridgeModel model) {

    }

    @Override
    public void getAnyResult(Object result, boolean isSuccess, String msg, BridgeModel model) {
        if(isSuccess){

            // Success results must be a Map, since they are cast for the reply object. Failures
            // pass the presenter's message with code "403".
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject((Map)result), ResponseStatus.OK);
        }else{
            mBinding.webview.handleError(msg,"403",model.getCallbackId());
        }
    }

    @Override
    public void getAnyListResults(List<?> result, boolean isSuccess, String msg, BridgeModel model) {
        if(isSuccess){

            // List results are sent as a JSON array, with the same "403" error path.
            mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONArray(result), ResponseStatus.OK);
        }else{
            mBinding.webview.handleError(msg,"403",model.getCallbackId());
        }
    }

    @Override
    public void getAmountInfoResult(CartTotalInfoBean data, BridgeModel model, String msg) {
        // A null message means success: the data is both stored for doGetCalAmount and sent back
        // now.
        if(msg==null){
            try{
                infoBean=data;
                String infoBeanStr=GsonUtils.INSTANCE.toJson(data);
                mBinding.webview.execJsCallbackFunctionByCallbackId(model.getCallbackId(), new JSONObject(infoBeanStr), ResponseStatus.OK);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else{
            mBinding.webview.handleError(msg,"403",model.getCallbackId());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hybrid;
    }


    /**
     * A one-method callback interface that takes a string result.
     */
    public interface callback{
         void success(String data);
    }

}
