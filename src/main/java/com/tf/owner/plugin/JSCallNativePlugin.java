package com.tf.owner.plugin;

import android.app.Activity;
import android.webkit.WebView;

import com.tf.owner.webview.BridgeBase;
import com.tf.owner.webview.BridgeModel;
import com.tf.owner.webview.ResponseStatus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS调用Native接口 <br/>
 * 处理JScall事件的类,JS调用Native方法的实现类,调用转交给JsCallBack
 *
 */
public class JSCallNativePlugin extends BridgeBase {

	/**
	 * Every bridge method below does nothing when this is null, so a JS call made before
	 * setCallBack, or after it is cleared, is silently dropped and gets no reply.
	 */
	private JsCallBack callBack ;



	public JsCallBack getCallBack() {
		return callBack;
	}

	public void setCallBack(JsCallBack callBack) {
		this.callBack = callBack;
	}
	
	/**
	 * The plugin only stores the activity and web view; none of the methods here read them, but
	 * they are kept for the base class.
	 */
	@Override
	public void setContextAndWebView(Activity context, WebView webView) {
		setActivity(context);
		setWebView(webView);
	}

	

	/**
	 * Each of these methods forwards the BridgeModel unchanged. Any reply to the page, including
	 * one for a malformed model, is the job of the JsCallBack implementation.
	 */
	private void showLoginController(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.showLoginController(model);
		}
	}



	/**
	 * 返回用户信息
	 * 
	 * @param model
	 * @throws JSONException
	 */
	private void doGetUserInfo(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.doGetUserInfo(model);
		}
	}

	/**
	 * 退出登录
	 * 
	 * @param model
	 * @throws JSONException
	 */
	private void logout(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.logout(model);
		}
	}

	/**
	 * 获取base url
	 * 
	 * @param model
	 * @throws JSONException
	 */
	private void getBaseUrl(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.getBaseUrl(model);
		}
	}
	

	/**
	 * 获取收藏数量
	 * 
	 * @param model
	 * @throws JSONException
	 */
	private void doGetCollectNum(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.doGetCollectNum(model);
		}
	}	

	/**
	 * 订单列表
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void doGetAllOrder(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.doGetAllOrder(model);
		}
	}

	/**
	 * 订单各种状态的订单数量
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void doGetOrderStatus(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.doGetOrderStatus(model);
		}
	}

	/**
	 * 订单详情
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void doGetOrderDetail(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.doGetOrderDetail(model);
		}
	}

	/**
	 * 订单关闭
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void doCloseOrder(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.doCloseOrder(model);
		}
	}

	/**
	 * 订单物流
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void getLogisticsInfo(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.getLogisticsInfo(model);
		}
	}

	/**
	 * 订单确认收货
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void doDingdanQueren(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.doDingdanQueren(model);
		}
	}

	/**
	 * This one and doGetCollectShopList have no doc comments, but they forward exactly like their
	 * neighbours.
	 */
	protected void doGetCollectGoodsList(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.doGetCollectGoodsList(model);
		}
	}

	/**
	 * 跳转商品详情页面
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void showGoodsDetailPage(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.showGoodsDetailPage(model);
		}
	}

	protected void doGetCollectShopList(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.doGetCollectShopList(model);
		}
	}

	/**
	 * 跳转店铺页面
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void showShopHomePage(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.showShopHomePage(model);
		}
	}

	/**
	 * 取消收藏商品
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void doDeleteCollectGoods(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.doDeleteCollectGoods(model);
		}
	}

	/**
	 * 取消收藏店铺
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void doDeleteCollectShop(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.doDeleteCollectShop(model);
		}
	}

	/**
	 * 查询用户购物卡
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void getUserCanUseShoppingCard(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.getUserCanUseShoppingCard(model);
		}
	}

	/**
	 * 格式化时间
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void formatDateTime(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.formatDateTime(model);
		}
	}

	/**
	 * 查询用户积分
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void doGetUserPoints(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.doGetUserPoints(model);
		}
	}

	/**
	 * 是否登录
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void hasLogin(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.hasLogin(model);
		}
	}

	/**
	 * 获取地址列表
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void getAddressList(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.getAddressList(model);
		}
	}

	/**
	 * 根据编码获取地址
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void getAddressWithCode(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.getAddressWithCode(model);
		}
	}

	/**
	 * 获取所有省
	 * 
	 * @param model
	 * @throws JSONException
	 */
	private void getProvinces(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.getProvinces(model);
		}
	}

	/**
	 * 获取下级地区
	 * 
	 * @param model
	 * @throws JSONException
	 */
	private void getAreaChildrens(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.getAreaChildrens(model);
		}
	}

	/**
	 * 新建地址
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void addAddress(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.addAddress(model);
		}
	}

	/**
	 * 格式化地址
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void getFormatAddress(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.getFormatAddress(model);
		}
	}

	/**
	 * 生成订单
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void doCreateOrder(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.doCreateOrder(model);
		}
	}

	/**
	 * 余额支付
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void doBalancePayOrder(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.doBalancePayOrder(model);
		}
	}

	/**
	 * 购物卡支付
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void doShoppingCardPay(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.doShoppingCardPay(model);
		}
	}

	/**
	 * 计算运费
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void goodsFreight(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.goodsFreight(model);
		}
	}

	/**
	 * This is forwarded as is. Whether the web view or the activity goes back is left to the
	 * callback.
	 */
	protected void webBack(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.webBack(model);
		}
	}

	/**
	 * 设置默认地址
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void setDefualAddress(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.setDefualAddress(model);
		}
	}

	/**
	 * 取消默认地址
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void cancelDefualAddress(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.cancelDefualAddress(model);
		}
	}

	/**
	 * 修改地址
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void modifyAddress(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.modifyAddress(model);
		}
	}

	/**
	 * 删除地址
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void deleteAddress(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.deleteAddress(model);
		}
	}

	/**
	 * 发送短信
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void sendSMS(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.sendSMS(model);
		}
	}

	/**
	 * 校检短信
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void checkSMS(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.checkSMS(model);
		}
	}

	/**
	 * 更换手机号
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void doChangePhone(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.doChangePhone(model);
		}
	}

	/**
	 * 更换用户昵称
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void doChangeUserNickeName(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.doChangeUserNickeName(model);
		}
	}

	/**
	 * 更换密码
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void doChangePassword(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.doChangePassword(model);
		}
	}

	/**
	 * VIP个人信息是否可修改
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void getVipInfoIsCanModify(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.getVipInfoIsCanModify(model);
		}
	}

	/**
	 * VIP个人信息
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void getVipInfo(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.getVipInfo(model);
		}
	}

	/**
	 * VIP获取修改个人信息的请求码
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void modifyVipProfile(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.modifyVipProfile(model);
		}
	}

	/**
	 * VIP调用修改个人信息的接口
	 *
	 * @param model
	 * @throws JSONException
	 */
	protected void doModifyVipInfo(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.doModifyVipInfo(model);
		}
	}

	/**
	 * base64加载图片
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void loadImageWithBase64(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.loadImageWithBase64(model);
		}
	}

	/**
	 * 重置密码
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void resetPassword(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.resetPassword(model);
		}
	}

	/**
	 * 获取版本号
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void getVersionName(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.getVersionName(model);
		}
	}

	/**
	 * 新增评论
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void doAddComment(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.doAddComment(model);
		}
	}

	/**
	 * 添加照片
	 * 
	 * @param model
	 * @throws JSONException
	 */
	protected void openPhotoActionSheet(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.openPhotoActionSheet(model);
		}
	}
	
	/**
	 * 获取初始化数据
	 * 
	 * @param model
	 * @throws JSONException
	 */
	private void getInitData(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.getInitData(model);
		}
	}

	/**
	 * 支付
	 * 
	 * @param model
	 * @throws JSONException
	 */
	private void doPay(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.doPay(model);
		}
	}


	/**
	 * 获取导航类型
	 * @param model
	 * @throws JSONException
	 */
	private void getShopoganType(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.getShopoganType(model);
		}
	}

	/**
	 * 获取一级种类
	 * @param model
	 * @throws JSONException
	 */
	private void getShopoganFirst(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.getShopoganFirst(model);
		}
	}

	/**
	 * 获取子集
	 * @param model
	 * @throws JSONException
	 */
	private void getShopoganChild(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.getShopoganChild(model);
		}
	}

	/**
	 * 获取商品栏目详情
	 * @param model
	 * @throws JSONException
	 */
	private void getShopoganDetail(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.getShopoganDetail(model);
		}
	}

	/**
	 * 商品栏目搜索
	 * @param model
	 * @throws JSONException
	 */
	private void doSearchShopogan(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.doSearchShopogan(model);
		}
	}

	/**
	 * VIP设置栏目
	 * @param model
	 * @throws JSONException
	 */
	private void doVipSetShopogan(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.doVipSetShopogan(model);
		}
	}

	/**
	 * 返回到根页面
	 * @param model
	 * @throws JSONException
	 */
	private void backToRootPage(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.backToRootPage(model);
		}
	}
	/**
	 * 返回一级
	 * @param model
	 * @throws JSONException
	 */
	private void navBack(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.navBack(model);
		}
	}

	/*
	 * 获取订单各种数量
	 */
	private void doGetOrderCount(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.doGetOrderCount(model);
		}
	}

	/**
	 * 隐藏导航
	 * @param model
	 * @throws JSONException
	 */
	private void hiddenTabbar(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.hiddenTabbar(model);
		}
	}

	/**
	 * 显示导航
	 * @param model
	 * @throws JSONException
	 */
	private void showTabbar(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.showTabbar(model);
		}
	}
    /**
     * 刷脸登录开关设置
     */
	private void faceLoginSetting(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.faceLoginSetting(model);
		}
	}
    /**
     * The bridge names and the callback names differ for the next three methods: afterSelling maps
     * to toAfterSelling, applyAfterSell to toApplyAfterSale, and goToSettingMsg to toSettingMsg.
     * Renaming either side has to keep the pairing.
     */
    private void afterSelling(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.toAfterSelling(model);
		}
    }
    private void applyAfterSell(BridgeModel model) throws JSONException {
		if(callBack != null){
			callBack.toApplyAfterSale(model);
		}
    }
    private void goToSettingMsg(BridgeModel model) throws JSONException {
    	if(callBack != null){
			callBack.toSettingMsg(model);
		}
	}
	/**
	 * 获取金额信息
	 */
	private void doGetAmountInfo(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.doGetAmountInfo(model);
		}
	}

	/**
	 * 计算优惠金额
	 */
	private void doGetCalAmount(BridgeModel model) throws JSONException{
		if(callBack != null){
			callBack.doGetCalAmount(model);
		}
	}
    private void getAsAddressInfo(BridgeModel model)throws JSONException{
		if(callBack != null){
			callBack.getAsAddressInfo(model);
		}
	}
    /**
     * This is spelled setASAddressDetail here but setAsAddressDetail on JsCallBack.
     */
    private void setASAddressDetail(BridgeModel model)throws JSONException{
		if(callBack != null){
			callBack.setAsAddressDetail(model);
		}
	}
    private void goToPubServer(BridgeModel model)throws JSONException{
		if(callBack != null){
			callBack.goToPubServer(model);
		}
	}

	/**
	 * jscall错误返回
	 * @param errorText
	 * @param errorCode
	 * @param callbackId
	 */
	public void handleError(String errorText, String errorCode,
                           String callbackId) {
		// The payload is built by concatenation with single quotes, which org.json accepts when
		// parsing; the message is quoted, so a quote or a backslash in it is kept.
		String errorMsg = "{'message':" + JSONObject.quote(String.valueOf(errorText)) + ",'status':'"
				+ errorCode + "'}";
		try {
			execJsCallbackFunctionByCallbackId(callbackId, new JSONObject(
					errorMsg), ResponseStatus.ERROR);
		} catch (JSONException e) {
			// When parsing fails, the raw string is sent to the same callback id instead, so the
			// page still receives an ERROR response.
			e.printStackTrace();
			execJsCallbackFunctionByCallbackId(callbackId, errorMsg,
					ResponseStatus.ERROR);
		}
	}



}
