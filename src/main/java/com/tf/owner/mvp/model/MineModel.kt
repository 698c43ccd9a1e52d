package com.tf.owner.mvp.model

import com.google.gson.JsonElement
import com.tf.owner.mvp.contract.MineContract
import com.normeno.api.HttpUtil
import com.normeno.api.TFApiService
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
 * Every method only forwards to TFApiService. None subscribes, retries or caches, so threading and
 * error handling belong to the caller.
 */
class MineModel : BaseModel(), MineContract.Model {
    override fun getStatusNumApi(body: ProductBody) =
        (TFRetrofitManager.getService() as TFApiService).getStatusCount(body)

    override fun getCollectNumApi(body: ProductBody) =
        (TFRetrofitManager.getService() as TFApiService).getCollectNum(body)

    override fun getPointApi(body: ProductBody) =
        (TFRetrofitManager.getService() as TFApiService).getPoint(body)

    override fun getUserInfoApi() = (TFRetrofitManager.getService() as TFApiService).getUserInfo()
    override fun getOrderCountApi(): Observable<BaseRequest<Any>> =
        (TFRetrofitManager.getService() as TFApiService).getOrderStatusCount()

    /**
     * Only the id is sent, wrapped in a fresh ProductBody, unlike getCollectNumApi, which takes a
     * ready-made body.
     */
    override fun doGetCollectNumApi(id: String): Observable<BaseRequest<Any>> =
        (TFRetrofitManager.getService() as TFApiService).doGetCollectNum(ProductBody(id))

    override fun doGetOrderAllApi(pagestart: Int): Observable<BaseRequest<Any>> =
        (TFRetrofitManager.getService() as TFApiService).getOrderAll(pagestart)

    override fun doGetOrderStatusApi(
        pagestart: Int,
        status: String
    ): Observable<BaseRequest<Any>> =
        (TFRetrofitManager.getService() as TFApiService).getOrderStatus(pagestart, status)

    override fun doGetOrderDetailApi(ordernum: String): Observable<BaseRequest<Any>> =
        (TFRetrofitManager.getService() as TFApiService).getOrderDetail(ordernum)

    override fun doCloseOrderApi(ordernum: String): Observable<BaseRequest<JsonElement>> =
        (TFRetrofitManager.getService() as TFApiService).doCloseOrder(ordernum)

    override fun getLogisticsInfoApi(body: LogisticsBody): Observable<BaseRequest<JsonElement>> =
        (TFRetrofitManager.getService() as TFApiService).getLogisticsInfo(body)

    override fun doQuerenOrderApi(ordernum: String): Observable<BaseRequest<JsonElement>> =
        (TFRetrofitManager.getService() as TFApiService).doQuerenOrder(ordernum)

    override fun getCollectGoodsListApi(body: CollectListBody): Observable<BaseRequest<Any>> =
        (TFRetrofitManager.getService() as TFApiService).getCollectGoodsList(body)

    override fun getCollectShopListApi(body: CollectListBody): Observable<BaseRequest<Any>> =
        (TFRetrofitManager.getService() as TFApiService).getCollectShopList(body)

    override fun doCollectDeleteGoodsApi(body: CollectDeleteBody): Observable<BaseRequest<JsonElement>> =
        (TFRetrofitManager.getService() as TFApiService).doDeleteCollectGoods(body)

    override fun doCollectDeleteShopApi(body: CollectDeleteBody): Observable<BaseRequest<JsonElement>> =
        (TFRetrofitManager.getService() as TFApiService).doDeleteCollectShop(body)

    override fun getUserCanUseShoppingCardApi(body: ShoppingCardBody): Observable<BaseRequest<Any>> =
        (TFRetrofitManager.getService() as TFApiService).getUserCanUseShoppingCard(body)


    override fun getUserPointsApi(body: ProductBody): Observable<BaseRequest<Any>> =
        (TFRetrofitManager.getService() as TFApiService).getUserPoint(body)

    /**
     * The fixed first argument picks the server-side query kind: "oganinfo" here, and "ogantype",
     * "firstogan", "sonogan" and "search" in the methods below. Changing these strings changes
     * which query runs.
     */
    override fun getShopoganDetailApi(username: String): Observable<BaseRequest<Any>> =
        (TFRetrofitManager.getService() as TFApiService).vipGetoganDetail(
            "oganinfo",
            username
        )

    override fun getShopoganTypeApi(username: String): Observable<BaseRequest<Any>> =
        (TFRetrofitManager.getService() as TFApiService).vipGetogan("ogantype", username)

    override fun getShopoganFirstApi(
        username: String,
        type: String
    ): Observable<BaseRequest<Any>> =
        (TFRetrofitManager.getService() as TFApiService).vipGetogan("firstogan", username, type)


    /**
     * The argument order is kind, username, id, type and must match the order of the
     * vipChildGetogan parameters.
     */
    override fun getShopoganChildApi(
        username: String,
        id: String, type: String
    ): Observable<BaseRequest<Any>> =
        (TFRetrofitManager.getService() as TFApiService).vipChildGetogan(
            "sonogan", username, id, type
        )

    override fun getSearchShopoganApi(
        keyword: String
    ): Observable<BaseRequest<Any>> =
        (TFRetrofitManager.getService() as TFApiService).vipGetoganSearch("search", keyword)

    override fun getUserAddressListApi() =
        (TFRetrofitManager.getService() as TFApiService).getUserAddressList()

    override fun doCreatOrderApi(body: CreateOrderBody): Observable<BaseRequest<JsonElement>> =
        (TFRetrofitManager.getService() as TFApiService).doCreatOrder(body)

    /**
     * The user id comes before the order-number string. Both are passed through as given.
     */
    override fun doBalancePayApi(userId:String,ordernumstr: String): Observable<BaseRequest<JsonElement>> =
        (TFRetrofitManager.getService() as TFApiService).doBalancePay(userId,ordernumstr)

    override fun doGetGoodsFreight(body: FreightBody): Observable<BaseRequest<JsonElement>> =
        (TFRetrofitManager.getService() as TFApiService).getGoodsFreight(body)

    /**
     * The two strings are packed into a ShoppingCardPayBody in the same order: all orders, then
     * the card id.
     */
    override fun doShoppingCardPayApi(allorder: String,cardId:String): Observable<BaseRequest<JsonElement>> =
        (TFRetrofitManager.getService() as TFApiService).doShoppingCardPay(ShoppingCardPayBody(allorder,cardId))

    override fun getWechatGoodsPayApi(body: WechatPayBody): Observable<BaseRequest<WeChatPayBean>> =
        (TFRetrofitManager.getService() as TFApiService).doGoodsWechatPay(body)

    override fun getAliGoodsPayApi(body: AliPayBody): Observable<BaseRequest<AliPayBean>> =
        (TFRetrofitManager.getService() as TFApiService).doGoodsAliPay(body)

    override fun doAddUserAddressApi(body: AddUserAddressBody)=
        (TFRetrofitManager.getService() as TFApiService).doAddUserAddress(body)

    /**
     * Only addressId and defaultAddress are read from the body. Any other fields it holds are not
     * sent.
     */
    override fun doSetDeafultAddressApi(body: DeafultAddressBody)=
        (TFRetrofitManager.getService() as TFApiService).doSetDefaultAddress(body.addressId,body.defaultAddress)

    override fun doCancelDeafultAddressApi(body: DeafultAddressBody)=
        (TFRetrofitManager.getService() as TFApiService).doCancelDefaultAddress(body.addressId,body.defaultAddress)

    override fun doDeleteAddressApi(addressId: String)=
        (TFRetrofitManager.getService() as TFApiService).doDeleteAddress(addressId)

    /**
     * Twelve positional strings and one flag are forwarded in this exact order. Reordering either
     * parameter list silently swaps the fields.
     */
    override fun doUpdateAddressApi(addressId: String, consignee: String, label: String, defaultAddress: Boolean, province: String, street: String, zipcode: String, userId: String, city: String, district: String, telephone: String, detailedAddress: String): Observable<BaseRequest<JsonElement>> =
        (TFRetrofitManager.getService() as TFApiService).doUpdateAddress(addressId,consignee,label,defaultAddress,province,street,zipcode,userId,city,district, telephone, detailedAddress)

    override fun doRequestSendCodeApi(phone: String) =
        (TFRetrofitManager.getService() as TFApiService).doSendCode(phone)

    override fun doCheckCodeApi(phone: String, code: String) =
        (TFRetrofitManager.getService() as TFApiService).doCheckCode(phone, code)

    override fun doModifyLoginPhoneApi(body: ChangeLoginPhoneBody) =
        (TFRetrofitManager.getService() as TFApiService).doModifyLoginPhone(body)

    override fun doModifyLoginPasswordApi(body: ChangeLoginPasswordBody) =
        (TFRetrofitManager.getService() as TFApiService).doModifyLoginPassword(body)

    override fun getVipInfoIsCanModifyApi() =
        (TFRetrofitManager.getService() as TFApiService).getVipInfoCanModify()

    override fun getVipInfo(ordernum: String) =
        (TFRetrofitManager.getService() as TFApiService).getVipInfo(ordernum)

    override fun doSaveVipInfoApi(body: SaveVipInfoBody)=
        (TFRetrofitManager.getService() as TFApiService).doModifyVipInfo(body)

    override fun doChangeUserNickeNameApi(id: String, name: String) =
        (TFRetrofitManager.getService() as TFApiService).doChangeNickName(id, name)

    override fun doAddCommentsApi(files: List<MultipartBody.Part>): Observable<BaseRequest<JsonElement>> =
        (TFRetrofitManager.getService() as TFApiService).doAddComments(files)

    /**
     * The JSON is built by string templating without escaping. If img or type contains a quote or
     * backslash, the body becomes invalid JSON. For img "abc" and type "BASE64" it yields
     * {"image":"abc","image_type":"BASE64"}.
     */
    override fun doFaceRegisterApi(img: String, type: String): Observable<BaseRequest<FaceRegisterData>> {
        val body = "{\"image\":\"$img\",\"image_type\":\"$type\"}"
        return (TFRetrofitManager.getService() as TFApiService).doFaceRegister(
            HttpUtil.createBody(
                body
            )
        )
    }

    override fun doFaceDeleteApi(): Observable<BaseRequest<JsonElement>>  =
        (TFRetrofitManager.getService() as TFApiService).deleteFace()

    override fun doGetPublicSer() =
        (TFRetrofitManager.getService() as TFApiService).queryPublicSer()
}
