/*
 * Declares the MVP contract for native work requested by an H5 page: the Presenter receives each
 * request as a nullable BridgeModel, the Model turns it into an RxJava Observable of a BaseRequest
 * wrapper, and the View receives the outcome. Presenter methods return Unit, so the contract
 * offers no return path other than the View callbacks. Each callback takes a BridgeModel? so the
 * result can travel back with the request it answers. Loosely shaped results move as Any or
 * JsonElement, usually paired with a Boolean result flag.
 */
package com.tf.owner.mvp.contract

import com.google.gson.JsonElement
import com.tf.owner.webview.BridgeModel
import com.normeno.api.bean.AliPayBean
import com.normeno.api.bean.CartTotalInfoBean
import com.normeno.api.bean.UserInfoData
import com.normeno.api.bean.WeChatPayBean
import com.normeno.api.body.AddUserAddressBody
import com.normeno.api.body.AliPayBody
import com.normeno.api.body.CreateOrderBody
import com.normeno.api.body.FreightBody
import com.normeno.api.body.ShoppingCardBody
import com.normeno.api.body.WechatPayBody
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable
import org.json.JSONArray

interface HybridContract {

    interface View : IView {

        /**
         * H5调用H5原生获取用户信息
         */
        fun getUserInfoSuccess(data: UserInfoData, model: BridgeModel?)

        /**
         * Generic reply shape: data may be null, result tells success from failure, and msg
         * carries text, so one method can report either outcome for the request in model.
         */
        fun getAnyResult(data: Any?, result: Boolean, msg: String, model: BridgeModel?)
        /**
         * Unlike getAnyListResults below, this list reply has no msg, so a failure can be conveyed
         * only through result and the list contents.
         */
        fun getShopoganResults(data: List<Any?>, result: Boolean, model: BridgeModel?)
        fun setVipShopoganResult(result: Boolean, model: BridgeModel?)
        /**
         * There is no Boolean flag here; the outcome is expressed through bean and msg, both
         * nullable, so the view has to read it from which one is set.
         */
        fun getAmountInfoResult(bean: CartTotalInfoBean?, model: BridgeModel?, msg: String?)
        /**
         * The WeChat and Alipay replies share one shape, a nullable bean plus result. On the Model
         * side, the goods and member endpoints of each platform return the same bean type, so one
         * callback type fits both.
         */
        fun getAliPayInfoResult(data: AliPayBean?, result: Boolean, model: BridgeModel?)
        fun getWechatPayInfoResult(data: WeChatPayBean?, result: Boolean, model: BridgeModel?)
        fun getAnyListResults(
            data: List<Any?>,
            result: Boolean,
            msg: String,
            model: BridgeModel?
        )
    }

    interface Model : IModel {

        /**
         * 获取验证码API
         */
        fun doRequestSendCodeApi(phone: String): Observable<BaseRequest<Any>>

        /**
         * The getShopogan* calls differ by the keys they need: the type call takes only username,
         * getShopoganFirstApi adds type, the child call adds id alongside type, and the detail
         * call takes username with id. Search takes only a keyword.
         */
        fun getShopoganTypeApi(username: String): Observable<BaseRequest<Any>>
        fun getShopoganFirstApi(username: String, type: String): Observable<BaseRequest<Any>>
        fun getShopoganChildApi(
            username: String,
            id: String,
            type: String
        ): Observable<BaseRequest<Any>>

        fun getShopoganDetailApi(username: String, id: String): Observable<BaseRequest<Any>>
        fun getSearchShopoganApi(keyword: String): Observable<BaseRequest<Any>>
        /**
         * 校验验证码API
         */
        fun doCheckCodeApi(
            phone: String,
            code: String
        ): Observable<BaseRequest<JsonElement>>

        /**
         * H5创建订单API
         */
        fun doCreatOrderApi(body: CreateOrderBody): Observable<BaseRequest<JsonElement>>

        /**
         * H5调用H5原生忘记密码API
         */
        fun doForgetChangePassword(
            username: String,
            password: String
        ): Observable<BaseRequest<JsonElement>>

        fun getUserAddressListApi(): Observable<BaseRequest<Any>>


        fun doAddUserAddressApi(body: AddUserAddressBody): Observable<BaseRequest<JsonElement>>

        fun doBalancePayApi(
            userId: String,
            ordernumstr: String
        ): Observable<BaseRequest<JsonElement>>

        fun doGetGoodsFreight(body: FreightBody): Observable<BaseRequest<JsonElement>>

        /**
         * 用户信息API
         */
        fun getUserInfoApi(): Observable<BaseRequest<UserInfoData>>

        fun doVipSetShopoganApi(organizationname: String, organization: String, ordernum: String): Observable<BaseRequest<Any>>
        /**
         * The cart arrives as an org.json JSONArray rather than a Gson type or body class, and the
         * Presenter's doGetAmountInfo takes the same type, so it can be passed straight through.
         */
        fun doGetAmountInfo(arr: JSONArray): Observable<BaseRequest<CartTotalInfoBean>>
        /**
         * Goods and member payment share WechatPayBody, so the body alone does not say which
         * endpoint it belongs to; the same holds for AliPayBody below.
         */
        fun getWechatGoodsPayApi(body: WechatPayBody): Observable<BaseRequest<WeChatPayBean>>
        fun getWechatMemberPayApi(body: WechatPayBody): Observable<BaseRequest<WeChatPayBean>>
        fun getAliGoodsPayApi(body: AliPayBody): Observable<BaseRequest<AliPayBean>>
        fun getAliMemberPayApi(body: AliPayBody): Observable<BaseRequest<AliPayBean>>
        /**
         * 获取用户可使用储值卡
         */
        fun getUserCanUseShoppingCardApi(body: ShoppingCardBody): Observable<BaseRequest<Any>>

        fun doShoppingCardPayApi(
            allorder: String,
            cardId: String
        ): Observable<BaseRequest<JsonElement>>
    }

    /**
     * Every method here except doGetAmountInfo takes only a BridgeModel?, so request inputs have
     * to come from that model or from state the Presenter holds.
     */
    interface Presenter : IPresenter<View> {

        /**
         * H5调用H5原生发送验证码
         */
        fun sendCode(bridgeModel: BridgeModel?)

        /**
         * H5调用H5原生校验验证码
         */
        fun checkCode(bridgeModel: BridgeModel?)

        /**
         * H5调用H5原生创建订单
         */
        fun doCreatOrder(bridgeModel: BridgeModel?)

        /**
         * H5调用H5原生忘记密码
         */
        fun forgetChangePassword(bridgeModel: BridgeModel?)

        /**
         * H5调用H5原生获取用户地址列表
         */
        fun getUserAddressList(bridgeModel: BridgeModel?)

        /**
         * H5调用H5原生添加用户地址
         */
        fun doAddUserAddress(bridgeModel: BridgeModel?)

        /**
         * H5调用H5原生线下余额支付
         */
        fun doBalancePay(bridgeModel: BridgeModel?)

        fun getGoodsFreight(bridgeModel: BridgeModel?)
        fun doSearchShopogan(bridgeModel: BridgeModel?)
        fun getShopoganType(bridgeModel: BridgeModel?)
        fun getShopoganFirst(bridgeModel: BridgeModel?)
        fun getShopoganChild(bridgeModel: BridgeModel?)
        fun getShopoganDetail(bridgeModel: BridgeModel?)
        fun doVipSetShopogan(bridgeModel: BridgeModel?)
        /**
         * The cart array comes in explicitly, beside the bridgeModel used to reply.
         */
        fun doGetAmountInfo(arr: JSONArray, bridgeModel: BridgeModel?)

        /**
         * H5调用H5原生获取用户信息
         */
        fun getUserInfo(bridgeModel: BridgeModel?)
        fun getUserCanUseShoppingCard(bridgeModel: BridgeModel?)
        fun doShoppingCardPay(bridgeModel: BridgeModel?)

        /**
         * doPay has no Model method of its own. The Model offers WeChat and Alipay goods and
         * member calls plus balance and shopping-card payment, so choosing among them is left to
         * the implementation.
         */
        fun doPay(bridgeModel: BridgeModel?)
    }
}
