/*
 * Defines the MVP contract for account-side requests, most of which arrive from an H5 page as a
 * nullable BridgeModel. They cover orders, addresses, collect lists, points, profile changes,
 * codes, payments and face registration. The Presenter returns Unit throughout; bridge-driven
 * methods can report back through View callbacks that take the same BridgeModel?, while the few
 * native ones take a plain id or image and map to typed callbacks such as getPointSuccess. The
 * Model wraps each call in a BaseRequest Observable, using concrete beans where the shape is fixed
 * and Any or JsonElement elsewhere.
 */
package com.tf.owner.mvp.contract

import com.google.gson.JsonElement
import com.tf.owner.webview.BridgeModel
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
import com.normeno.api.body.WechatPayBody
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable
import okhttp3.MultipartBody

interface MineContract {

    /**
     * Callbacks taking BridgeModel? answer bridge requests. The rest carry none and line up with
     * the Presenter methods that take an id or nothing, such as getPoint and doGetPublicSer.
     */
    interface View : IView {

        fun getUserInfoSuccess(data: UserInfoData, model: BridgeModel?)
        fun getAnyResult(data: Any?, result: Boolean, msg: String, model: BridgeModel?)
        fun getAnyListResults(
            data: List<Any?>,
            result: Boolean,
            msg: String,
            model: BridgeModel?
        )

        /**
         * getPointSuccess takes a non-null PointBean, while the collect and status count callbacks
         * accept null.
         */
        fun getPointSuccess(data: PointBean)
        fun getCollectNumSuccess(data: CollectNumBean?)
        fun getStatusNumSuccess(data: StatusCountBean?)
        /**
         * Same shape as getAnyResult but a separate method, so order-status replies can be handled
         * apart from the generic path.
         */
        fun getOrderStatusResult(data: Any?, result: Boolean, msg: String, model: BridgeModel?)
        fun getWechatPayInfoResult(data: WeChatPayBean?, result: Boolean, model: BridgeModel?)
        fun getAliPayInfoResult(data: AliPayBean?, result: Boolean, model: BridgeModel?)
        /**
         * Both arguments are nullable, so the view must accept a missing name or id.
         */
        fun toPublicSer(name:String?,id:String?)
    }

    interface Model : IModel {

        /**
         * 获取用户信息
         */
        fun getUserInfoApi(): Observable<BaseRequest<UserInfoData>>
        /**
         * ProductBody is shared by the point, collect-count, user-points and status-count calls;
         * three of them return typed beans, while getUserPointsApi returns Any.
         */
        fun getPointApi(body: ProductBody): Observable<BaseRequest<PointBean>>
        fun getCollectNumApi(body: ProductBody): Observable<BaseRequest<CollectNumBean>>
        fun getCollectGoodsListApi(body: CollectListBody): Observable<BaseRequest<Any>>
        fun getCollectShopListApi(body: CollectListBody): Observable<BaseRequest<Any>>
        fun getUserPointsApi(body: ProductBody): Observable<BaseRequest<Any>>
        fun getStatusNumApi(body: ProductBody): Observable<BaseRequest<StatusCountBean>>
        fun doChangeUserNickeNameApi(
            id: String,
            name: String
        ): Observable<BaseRequest<JsonElement>>

        fun doCheckCodeApi(
            phone: String,
            code: String
        ): Observable<BaseRequest<JsonElement>>

        /**
         * 修改登录密码API
         */
        fun doModifyLoginPasswordApi(body: ChangeLoginPasswordBody): Observable<BaseRequest<JsonElement>>
        fun doModifyLoginPhoneApi(body: ChangeLoginPhoneBody): Observable<BaseRequest<JsonElement>>

        fun getUserAddressListApi(): Observable<BaseRequest<Any>>
        /**
         * Order-list calls take an Int pagestart; doGetOrderStatusApi adds a status string.
         */
        fun doGetOrderAllApi(pagestart: Int): Observable<BaseRequest<Any>>
        fun getSearchShopoganApi(keyword: String): Observable<BaseRequest<Any>>
        fun getShopoganTypeApi(username: String): Observable<BaseRequest<Any>>
        fun getShopoganFirstApi(
            username: String,
            type: String
        ): Observable<BaseRequest<Any>>

        /**
         * Takes only username, whereas the HybridContract version also takes an id.
         */
        fun getShopoganDetailApi(username: String): Observable<BaseRequest<Any>>
        fun getShopoganChildApi(
            username: String,
            id: String,
            type: String
        ): Observable<BaseRequest<Any>>

        fun doGetOrderStatusApi(pagestart: Int, status: String): Observable<BaseRequest<Any>>
        fun doGetOrderDetailApi(ordernum: String): Observable<BaseRequest<Any>>
        fun doSaveVipInfoApi(body: SaveVipInfoBody): Observable<BaseRequest<JsonElement>>
        /**
         * Twelve fields are separate positional parameters, eleven of them String, so two swapped
         * string arguments such as city and district still compile; named arguments keep the order
         * visible.
         */
        fun doUpdateAddressApi(
            addressId: String,
            consignee: String,
            label: String,
            defaultAddress: Boolean,
            province: String,
            street: String,

            zipcode: String,
            userId: String,
            city: String,
            district: String,
            telephone: String,
            detailedAddress: String
        ): Observable<BaseRequest<JsonElement>>

        /**
         * Cancelling and setting the default address share DeafultAddressBody and differ only by
         * endpoint.
         */
        fun doCancelDeafultAddressApi(
            body: DeafultAddressBody
        ): Observable<BaseRequest<JsonElement>>

        fun doSetDeafultAddressApi(
            body: DeafultAddressBody
        ): Observable<BaseRequest<JsonElement>>

        fun doDeleteAddressApi(
            addressId: String
        ): Observable<BaseRequest<JsonElement>>

        /**
         * Comment data goes as a list of okhttp3 MultipartBody.Part, so it is sent as multipart
         * form parts.
         */
        fun doAddCommentsApi(
            files: List<MultipartBody.Part>
        ): Observable<BaseRequest<JsonElement>>
        fun doAddUserAddressApi(body: AddUserAddressBody): Observable<BaseRequest<JsonElement>>
        fun doCollectDeleteGoodsApi(body: CollectDeleteBody): Observable<BaseRequest<JsonElement>>
        fun doCollectDeleteShopApi(body: CollectDeleteBody): Observable<BaseRequest<JsonElement>>
        fun doCloseOrderApi(ordernum: String): Observable<BaseRequest<JsonElement>>
        fun getVipInfo(ordernum: String): Observable<BaseRequest<Any>>
        fun getLogisticsInfoApi(body: LogisticsBody): Observable<BaseRequest<JsonElement>>
        fun doRequestSendCodeApi(phone: String): Observable<BaseRequest<Any>>
        fun doCreatOrderApi(body: CreateOrderBody): Observable<BaseRequest<JsonElement>>
        fun doBalancePayApi(
            userId: String,
            ordernumstr: String
        ): Observable<BaseRequest<JsonElement>>

        /**
         * Returns a typed FaceRegisterData, whereas MeContract's face-register call returns
         * RespBean<Any>.
         */
        fun doFaceRegisterApi(img: String, type: String): Observable<BaseRequest<FaceRegisterData>>
        fun doFaceDeleteApi(): Observable<BaseRequest<JsonElement>>
        fun doGetGoodsFreight(body: FreightBody): Observable<BaseRequest<JsonElement>>
        fun doGetCollectNumApi(id: String): Observable<BaseRequest<Any>>
        fun getVipInfoIsCanModifyApi(): Observable<BaseRequest<Any>>
        fun getOrderCountApi(): Observable<BaseRequest<Any>>

        /**
         * 获取用户可使用储值卡
         */
        fun getUserCanUseShoppingCardApi(body: ShoppingCardBody): Observable<BaseRequest<Any>>
        fun doShoppingCardPayApi(
            allorder: String,
            cardId: String
        ): Observable<BaseRequest<JsonElement>>
        fun doQuerenOrderApi(ordernum: String): Observable<BaseRequest<JsonElement>>
        fun getWechatGoodsPayApi(body: WechatPayBody): Observable<BaseRequest<WeChatPayBean>>
        fun getAliGoodsPayApi(body: AliPayBody): Observable<BaseRequest<AliPayBean>>
        fun doGetPublicSer(): Observable<BaseRequest<JsonElement>>
    }

    /**
     * Most methods take only a BridgeModel?, so their inputs come from that model or from
     * Presenter state. getCollectNum, getPoint and getStatusNum take an id, doFaceRegister takes
     * an image string, and doFaceDelete and doGetPublicSer take nothing.
     */
    interface Presenter : IPresenter<View> {
        fun getUserInfo(model: BridgeModel?)
        fun getCollectNum(id: String)
        fun getCollectGoodsList(model: BridgeModel?)
        fun getCollectShopList(model: BridgeModel?)
        fun getUserPoints(model: BridgeModel?)
        fun getPoint(id: String)
        fun doSearchShopogan(model: BridgeModel?)
        fun getShopoganType(model: BridgeModel?)
        fun getShopoganFirst(model: BridgeModel?)
        fun getShopoganChild(model: BridgeModel?)
        fun getShopoganDetail(model: BridgeModel?)
        fun doModifyLoginPhone(model: BridgeModel?)
        fun doModifyLoginPassword(model: BridgeModel?)
        fun doChangeNickeName(model: BridgeModel?)
        fun getVipInfo(model: BridgeModel?)
        fun checkCode(model: BridgeModel?)
        fun sendCode(model: BridgeModel?)
        fun doSaveVipInfo(model: BridgeModel?)
        fun doGetOrderAll(model: BridgeModel?)
        fun doGetOrderCount(model: BridgeModel?)
        fun doAddUserAddress(model: BridgeModel?)
        fun doGetOrderStatus(model: BridgeModel?)
        fun doGetOrderDetail(model: BridgeModel?)
        fun doBalancePay(model: BridgeModel?)
        fun doCreatOrder(model: BridgeModel?)
        fun getLogisticsInfo(model: BridgeModel?)
        fun getUserAddressList(model: BridgeModel?)
        fun cancelDeaultAddress(model: BridgeModel?)
        fun setDeaultAddress(model: BridgeModel?)
        fun doGetCollectNum(model: BridgeModel?)
        fun doCloseOrder(model: BridgeModel?)
        fun deleteAddress(model: BridgeModel?)
        fun doAddComments(model: BridgeModel?)
        fun doCollectDeleteGoods(model: BridgeModel?)
        fun doCollectDeleteShop(model: BridgeModel?)
        /**
         * Only img is taken here, while doFaceRegisterApi also needs a type, so that value has to
         * be supplied on the Presenter side.
         */
        fun doFaceRegister(img: String)
        fun doFaceDelete()
        fun getGoodsFreight(model: BridgeModel?)
        fun getUserCanUseShoppingCard(model: BridgeModel?)
        fun getVipInfoIsCanModify(model: BridgeModel?)
        fun getStatusNum(id: String)
        fun doShoppingCardPay(model: BridgeModel?)
        fun doQuerenOrder(model: BridgeModel?)
        /**
         * doPay has no Model method of its own. This Model offers balance, shopping-card, WeChat
         * goods and Alipay goods payments, with no member variants as in HybridContract.
         */
        fun doPay(model: BridgeModel?)
        /**
         * Takes only a BridgeModel?, while doUpdateAddressApi needs twelve separate values, so
         * they have to be drawn from the model or from Presenter state.
         */
        fun modifyAddress(model: BridgeModel?)
        fun doGetPublicSer()
    }
}
