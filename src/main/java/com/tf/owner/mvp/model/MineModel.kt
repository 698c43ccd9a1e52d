/*
 * Gives the personal-center presenter Observables for many requests: order counts, order lists and
 * order actions, favourites, points, shopping cards, the "ogan" lookups, addresses, order creation
 * and payment, login changes, member info, comments, face registration and a public-service query.
 * Most methods pass their arguments to one method of TFRetrofitManager.getService(). A few instead
 * wrap an id in ProductBody or ShoppingCardPayBody, take single fields out of a body, or put a
 * fixed query-name string first. Only doFaceRegisterApi writes its JSON by hand and turns it into
 * a request body with HttpUtil.createBody. MineModel declares no fields, so nothing here ties the
 * calls to any order.
 */
package com.tf.owner.mvp.model

import com.google.gson.JsonElement
import com.tf.owner.mvp.contract.MineContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.AliPayBean
import com.normeno.api.bean.CollectNumBean
import com.normeno.api.bean.FaceRegisterData
import com.normeno.api.bean.PointBean
import com.normeno.api.bean.StatusCountBean
import com.normeno.api.bean.UserInfoData
import com.normeno.api.bean.WeChatPayBean
import com.normeno.api.body.AddUserAddressBody
import com.normeno.api.body.AliPayBody
import com.normeno.api.body.ChangeLoginPasswordBody
import com.normeno.api.body.ChangeLoginPhoneBody
import com.normeno.api.body.CollectDeleteBody
import com.normeno.api.body.CollectListBody
import com.normeno.api.body.CreateOrderBody
import com.normeno.api.body.DeafultAddressBody
import com.normeno.api.body.FreightBody
import com.normeno.api.body.LogisticsBody
import com.normeno.api.body.ProductBody
import com.normeno.api.body.SaveVipInfoBody
import com.normeno.api.body.ShoppingCardBody
import com.normeno.api.body.ShoppingCardPayBody
import com.normeno.api.body.WechatPayBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

import okhttp3.MultipartBody

/**
 * Several overrides leave out their return type. Their type then follows the matching service
 * method, so changing that service signature changes the contract type here too.
 */
class MineModel : BaseModel(), MineContract.Model {
    override fun getStatusNumApi(body: ProductBody) =
        TFRetrofitManager.getService().getStatusCount(body)

    override fun getCollectNumApi(body: ProductBody) =
        TFRetrofitManager.getService().getCollectNum(body)

    override fun getPointApi(body: ProductBody) =
        TFRetrofitManager.getService().getPoint(body)

    override fun getUserInfoApi() = TFRetrofitManager.getService().getUserInfo()
    override fun getOrderCountApi(): Observable<BaseRequest<Any>> =
        TFRetrofitManager.getService().getOrderStatusCount()

    /**
     * This takes a bare id and wraps it in ProductBody. getCollectNumApi above takes an already
     * built body instead.
     */
    override fun doGetCollectNumApi(id: String): Observable<BaseRequest<Any>> =
        TFRetrofitManager.getService().doGetCollectNum(ProductBody(id))

    /**
     * Returns the unfiltered order list. doGetOrderStatusApi sends the same paging value plus a
     * status string.
     */
    override fun doGetOrderAllApi(pagestart: Int): Observable<BaseRequest<Any>> =
        TFRetrofitManager.getService().getOrderAll(pagestart)

    override fun doGetOrderStatusApi(
        pagestart: Int,
        status: String
    ): Observable<BaseRequest<Any>> =
        TFRetrofitManager.getService().getOrderStatus(pagestart, status)

    override fun doGetOrderDetailApi(ordernum: String): Observable<BaseRequest<Any>> =
        TFRetrofitManager.getService().getOrderDetail(ordernum)

    override fun doCloseOrderApi(ordernum: String): Observable<BaseRequest<JsonElement>> =
        TFRetrofitManager.getService().doCloseOrder(ordernum)

    override fun getLogisticsInfoApi(body: LogisticsBody): Observable<BaseRequest<JsonElement>> =
        TFRetrofitManager.getService().getLogisticsInfo(body)

    override fun doQuerenOrderApi(ordernum: String): Observable<BaseRequest<JsonElement>> =
        TFRetrofitManager.getService().doQuerenOrder(ordernum)

    override fun getCollectGoodsListApi(body: CollectListBody): Observable<BaseRequest<Any>> =
        TFRetrofitManager.getService().getCollectGoodsList(body)

    override fun getCollectShopListApi(body: CollectListBody): Observable<BaseRequest<Any>> =
        TFRetrofitManager.getService().getCollectShopList(body)

    override fun doCollectDeleteGoodsApi(body: CollectDeleteBody): Observable<BaseRequest<JsonElement>> =
        TFRetrofitManager.getService().doDeleteCollectGoods(body)

    override fun doCollectDeleteShopApi(body: CollectDeleteBody): Observable<BaseRequest<JsonElement>> =
        TFRetrofitManager.getService().doDeleteCollectShop(body)

    override fun getUserCanUseShoppingCardApi(body: ShoppingCardBody): Observable<BaseRequest<Any>> =
        TFRetrofitManager.getService().getUserCanUseShoppingCard(body)


    override fun getUserPointsApi(body: ProductBody): Observable<BaseRequest<Any>> =
        TFRetrofitManager.getService().getUserPoint(body)

    /**
     * Each "ogan" lookup puts a fixed string chosen per method ("oganinfo", "ogantype",
     * "firstogan", "sonogan", "search") before the caller's values. Editing that string changes
     * what the service is asked for.
     */
    override fun getShopoganDetailApi(username: String): Observable<BaseRequest<Any>> =
        TFRetrofitManager.getService().vipGetoganDetail(
            "oganinfo",
            username
        )

    /**
     * vipGetogan gets two arguments here. In getShopoganFirstApi it gets three, with type added
     * after username.
     */
    override fun getShopoganTypeApi(username: String): Observable<BaseRequest<Any>> =
        TFRetrofitManager.getService().vipGetogan("ogantype", username)

    override fun getShopoganFirstApi(
        username: String,
        type: String
    ): Observable<BaseRequest<Any>> =
        TFRetrofitManager.getService().vipGetogan("firstogan", username, type)


    /**
     * After the fixed string and username, id comes before type, matching the order of the
     * parameters.
     */
    override fun getShopoganChildApi(
        username: String,
        id: String, type: String
    ): Observable<BaseRequest<Any>> =
        TFRetrofitManager.getService().vipChildGetogan(
            "sonogan", username, id, type
        )

    override fun getSearchShopoganApi(
        keyword: String
    ): Observable<BaseRequest<Any>> =
        TFRetrofitManager.getService().vipGetoganSearch("search", keyword)

    override fun getUserAddressListApi() =
        TFRetrofitManager.getService().getUserAddressList()

    override fun doCreatOrderApi(body: CreateOrderBody): Observable<BaseRequest<JsonElement>> =
        TFRetrofitManager.getService().doCreatOrder(body)

    override fun doBalancePayApi(userId:String,ordernumstr: String): Observable<BaseRequest<JsonElement>> =
        TFRetrofitManager.getService().doBalancePay(userId,ordernumstr)

    override fun doGetGoodsFreight(body: FreightBody): Observable<BaseRequest<JsonElement>> =
        TFRetrofitManager.getService().getGoodsFreight(body)

    /**
     * The order string and card id go into ShoppingCardPayBody in that order. Swapping the
     * arguments would swap the fields in the body.
     */
    override fun doShoppingCardPayApi(allorder: String,cardId:String): Observable<BaseRequest<JsonElement>> =
        TFRetrofitManager.getService().doShoppingCardPay(ShoppingCardPayBody(allorder,cardId))

    override fun getWechatGoodsPayApi(body: WechatPayBody): Observable<BaseRequest<WeChatPayBean>> =
        TFRetrofitManager.getService().doGoodsWechatPay(body)

    override fun getAliGoodsPayApi(body: AliPayBody): Observable<BaseRequest<AliPayBean>> =
        TFRetrofitManager.getService().doGoodsAliPay(body)

    override fun doAddUserAddressApi(body: AddUserAddressBody)=
        TFRetrofitManager.getService().doAddUserAddress(body)

    /**
     * Only addressId and defaultAddress are read from the body, and they are sent as two separate
     * arguments. The cancel call below reads the same two fields.
     */
    override fun doSetDeafultAddressApi(body: DeafultAddressBody)=
        TFRetrofitManager.getService().doSetDefaultAddress(body.addressId,body.defaultAddress)

    override fun doCancelDeafultAddressApi(body: DeafultAddressBody)=
        TFRetrofitManager.getService().doCancelDefaultAddress(body.addressId,body.defaultAddress)

    override fun doDeleteAddressApi(addressId: String)=
        TFRetrofitManager.getService().doDeleteAddress(addressId)

    /**
     * All twelve values are passed by position in the same order as this signature. Adding,
     * removing or reordering a parameter must be matched in the doUpdateAddress call.
     */
    override fun doUpdateAddressApi(addressId: String, consignee: String, label: String, defaultAddress: Boolean, province: String, street: String, zipcode: String, userId: String, city: String, district: String, telephone: String, detailedAddress: String): Observable<BaseRequest<JsonElement>> =
        TFRetrofitManager.getService().doUpdateAddress(addressId,consignee,label,defaultAddress,province,street,zipcode,userId,city,district, telephone, detailedAddress)

    /**
     * This pair sends and checks codes for the login phone. Member registration uses the separate
     * doVipSendCode and doVipCheckCode.
     */
    override fun doRequestSendCodeApi(phone: String) =
        TFRetrofitManager.getService().doSendCode(phone)

    override fun doCheckCodeApi(phone: String, code: String) =
        TFRetrofitManager.getService().doCheckCode(phone, code)

    override fun doModifyLoginPhoneApi(body: ChangeLoginPhoneBody) =
        TFRetrofitManager.getService().doModifyLoginPhone(body)

    override fun doModifyLoginPasswordApi(body: ChangeLoginPasswordBody) =
        TFRetrofitManager.getService().doModifyLoginPassword(body)

    override fun getVipInfoIsCanModifyApi() =
        TFRetrofitManager.getService().getVipInfoCanModify()

    override fun getVipInfo(ordernum: String) =
        TFRetrofitManager.getService().getVipInfo(ordernum)

    override fun doSaveVipInfoApi(body: SaveVipInfoBody)=
        TFRetrofitManager.getService().doModifyVipInfo(body)

    override fun doChangeUserNickeNameApi(id: String, name: String) =
        TFRetrofitManager.getService().doChangeNickName(id, name)

    /**
     * The caller builds every multipart part, and the list is passed on as it is.
     */
    override fun doAddCommentsApi(files: List<MultipartBody.Part>): Observable<BaseRequest<JsonElement>> =
        TFRetrofitManager.getService().doAddComments(files)

    override fun doFaceRegisterApi(img: String, type: String): Observable<BaseRequest<FaceRegisterData>> {
        // img and type are inserted as written, so neither may contain a double quote or a
        // backslash. For example, img "abc" with type "T" gives {"image":"abc","image_type":"T"}.
        val body = "{\"image\":\"$img\",\"image_type\":\"$type\"}"
        return TFRetrofitManager.getService().doFaceRegister(
            HttpUtil.createBody(
                body
            )
        )
    }

    override fun doFaceDeleteApi(): Observable<BaseRequest<JsonElement>>  =
        TFRetrofitManager.getService().deleteFace()

    override fun doGetPublicSer() =
        TFRetrofitManager.getService().queryPublicSer()
}
