/*
 * Receives the JS-to-native calls that JSCallNativePlugin passes on: each of the plugin's
 * per-action methods checks that a JsCallBack has been set through setCallBack and, if so, passes
 * the BridgeModel unchanged to the matching method here, so calls arriving before setCallBack do
 * nothing. Every method returns void, so the plugin's wrappers get no result back from an
 * implementation.
 */
package com.tf.owner.plugin;

import com.tf.owner.webview.BridgeModel;

public interface JsCallBack {
    /**
     * None of these methods declares JSONException, so even though the plugin's wrappers declare
     * it, an implementation cannot throw that checked exception and must handle JSON failures
     * itself.
     */
    public void doGetUserInfo(BridgeModel model);

    public void logout(BridgeModel model);

    public void getBaseUrl(BridgeModel model);

    public void doGetCollectNum(BridgeModel model);

    public void doGetAllOrder(BridgeModel model);

    public void doGetOrderStatus(BridgeModel model);

    public void doGetOrderDetail(BridgeModel model);

    public void doCloseOrder(BridgeModel model);

    public void getLogisticsInfo(BridgeModel model);

    public void doDingdanQueren(BridgeModel model);

    public void doGetCollectGoodsList(BridgeModel model);

    public void showGoodsDetailPage(BridgeModel model);

    public void doGetCollectShopList(BridgeModel model);

    public void showShopHomePage(BridgeModel model);

    public void doDeleteCollectGoods(BridgeModel model);

    public void doDeleteCollectShop(BridgeModel model);

    public void getUserCanUseShoppingCard(BridgeModel model);

    public void formatDateTime(BridgeModel model);

    public void doGetUserPoints(BridgeModel model);

    public void getAddressList(BridgeModel model);

    public void getAddressWithCode(BridgeModel model);

    public void getProvinces(BridgeModel model);

    public void getAreaChildrens(BridgeModel model);

    public void addAddress(BridgeModel model);

    public void getFormatAddress(BridgeModel model);

    public void doCreateOrder(BridgeModel model);

    public void doBalancePayOrder(BridgeModel model);

    public void doShoppingCardPay(BridgeModel model);

    public void goodsFreight(BridgeModel model);

    public void webBack(BridgeModel model);

    public void setDefualAddress(BridgeModel model);

    public void cancelDefualAddress(BridgeModel model);

    public void modifyAddress(BridgeModel model);

    public void deleteAddress(BridgeModel model);

    public void sendSMS(BridgeModel model);

    public void checkSMS(BridgeModel model);

    public void doChangePhone(BridgeModel model);

    public void doChangeUserNickeName(BridgeModel model);

    public void doChangePassword(BridgeModel model);

    public void getVipInfoIsCanModify(BridgeModel model);

    public void getVipInfo(BridgeModel model);

    public void modifyVipProfile(BridgeModel model);

    public void doModifyVipInfo(BridgeModel model);

    public void loadImageWithBase64(BridgeModel model);


    public void resetPassword(BridgeModel model);

    public void getVersionName(BridgeModel model);

    public void doAddComment(BridgeModel model);

    public void openPhotoActionSheet(BridgeModel model);

    public void getInitData(BridgeModel model);

    public void doPay(BridgeModel model);

    public void getShopoganType(BridgeModel model);

    public void getShopoganFirst(BridgeModel model);

    public void getShopoganChild(BridgeModel model);

    public void getShopoganDetail(BridgeModel model);

    public void doSearchShopogan(BridgeModel model);

    public void doVipSetShopogan(BridgeModel model);

    public void backToRootPage(BridgeModel model);

    public void navBack(BridgeModel model);

    public void doGetOrderCount(BridgeModel model);

    public void hiddenTabbar(BridgeModel model);

    public void showTabbar(BridgeModel model);

    public void faceLoginSetting(BridgeModel model);

    /**
     * Reached from the plugin's afterSelling method. This method and the next two have different
     * names from their plugin wrappers, so renaming one side means updating the other by hand.
     */
    public void toAfterSelling(BridgeModel model);

    public void toApplyAfterSale(BridgeModel model);

    public void toSettingMsg(BridgeModel model);

    public void doGetAmountInfo(BridgeModel model);

    public void doGetCalAmount(BridgeModel model);

    public void getAsAddressInfo(BridgeModel model);

    /**
     * Called by the plugin's setASAddressDetail, whose name differs from this one only in letter
     * case.
     */
    public void setAsAddressDetail(BridgeModel model);

    public void goToPubServer(BridgeModel model);

    /**
     * Forwarded from the plugin's showLoginController. The order of methods here does not follow
     * the plugin's, so match the two sides by name.
     */
    public void showLoginController(BridgeModel model);

    /**
     * Forwarded from the plugin's protected hasLogin wrapper, so a subclass of the plugin can
     * override that wrapper and intercept the call before it reaches here.
     */
    public void hasLogin(BridgeModel model);


}
