/*
 * Bridges the hybrid screen's presenter to the backend for account, payment, organisation,
 * address, order, verification and cart-total requests. Each method makes exactly one service call
 * and returns its Observable without subscribing, so error handling, threading and result handling
 * stay with the subscriber. Most methods pass their arguments straight through; a few wrap them
 * first (ShoppingCardPayBody, a JSONArray body) or add a fixed literal. Results typed Any or
 * JsonElement leave parsing to the caller.
 */
package com.tf.owner.mvp.model

import com.google.gson.JsonElement
import com.tf.owner.mvp.contract.HybridContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.AliPayBean
import com.normeno.api.bean.CartTotalInfoBean
import com.normeno.api.bean.UserInfoData
import com.normeno.api.bean.WeChatPayBean
import com.normeno.api.body.AddUserAddressBody
import com.normeno.api.body.AliPayBody
import com.normeno.api.body.CreateOrderBody
import com.normeno.api.body.FreightBody
import com.normeno.api.body.ShoppingCardBody
import com.normeno.api.body.ShoppingCardPayBody
import com.normeno.api.body.WechatPayBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

import org.json.JSONArray

class HybridModel : BaseModel(), HybridContract.Model {
    override fun getUserInfoApi(): Observable<BaseRequest<UserInfoData>> {
        return TFRetrofitManager.getService().getUserInfo()
    }

    /**
     * Goods and member payments go to separate endpoints although both take the same
     * WechatPayBody, so the caller must pick the method matching what is being paid for.
     */
    override fun getWechatGoodsPayApi(body: WechatPayBody): Observable<BaseRequest<WeChatPayBean>> {
        return TFRetrofitManager.getService().doGoodsWechatPay(body)
    }

    override fun getWechatMemberPayApi(body: WechatPayBody): Observable<BaseRequest<WeChatPayBean>> {
        return TFRetrofitManager.getService().doMemberWechatPay(body)
    }

    /**
     * Same split as the WeChat pair: goods versus member, both built from one AliPayBody type.
     */
    override fun getAliGoodsPayApi(body: AliPayBody): Observable<BaseRequest<AliPayBean>> {
        return TFRetrofitManager.getService().doGoodsAliPay(body)
    }

    override fun getAliMemberPayApi(body: AliPayBody): Observable<BaseRequest<AliPayBean>> {
        return TFRetrofitManager.getService().doMemberAliPay(body)
    }

    /**
     * Each of the five organisation lookups below puts a different fixed literal ahead of the
     * caller's arguments; that literal is all that separates calls sharing vipGetogan, as here and
     * in getShopoganFirstApi.
     */
    override fun getShopoganTypeApi(username: String): Observable<BaseRequest<Any>> {
        // the type argument is left at its default
        return TFRetrofitManager.getService().vipGetogan("ogantype", username)
    }

    /**
     * Unlike getShopoganTypeApi, this passes type explicitly as a third argument.
     */
    override fun getShopoganFirstApi(username: String, type: String): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().vipGetogan("firstogan", username,type)
    }

    override fun getShopoganChildApi(username: String, id: String, type: String): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().vipChildGetogan("sonogan", username, id, type)
    }

    override fun getShopoganDetailApi(username: String, id: String): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().vipGetoganDetail("oganinfo", username,id)
    }

    override fun getSearchShopoganApi(keyword: String): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().vipGetoganSearch("search",keyword)
    }

    override fun doVipSetShopoganApi(
        organizationname: String,
        organization: String,
        ordernum: String
    ): Observable<BaseRequest<Any>> {
        // The three strings are passed positionally in the order received; none is checked or
        // trimmed here.
        return TFRetrofitManager.getService().doSetOrganization(organizationname,organization,ordernum)
    }

    override fun doAddUserAddressApi(body: AddUserAddressBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doAddUserAddress(body)
    }

    override fun getUserAddressListApi(): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().getUserAddressList()
    }

    override fun doCreatOrderApi(body: CreateOrderBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doCreatOrder(body)
    }

    override fun doBalancePayApi(userId: String, ordernumstr: String): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doBalancePay(userId,ordernumstr)
    }

    override fun doGetGoodsFreight(body: FreightBody): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().getGoodsFreight(body)
    }

    override fun getUserCanUseShoppingCardApi(body: ShoppingCardBody): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().getUserCanUseShoppingCard(body)
    }

    override fun doShoppingCardPayApi(
        allorder: String,
        cardId: String
    ): Observable<BaseRequest<JsonElement>> {
        // Packs allorder and cardId into one ShoppingCardPayBody in that order, so the service
        // receives a body object rather than two loose values.
        return TFRetrofitManager.getService().doShoppingCardPay(ShoppingCardPayBody(allorder,cardId))
    }

    override fun doRequestSendCodeApi(phone: String): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.getService().doSendCode(phone)
    }

    override fun doCheckCodeApi(phone: String, code: String): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.getService().doCheckCode(phone,code)
    }

    override fun doForgetChangePassword(
        username: String,
        password: String
    ): Observable<BaseRequest<JsonElement>> {
        // The arguments go in as password, then username, reversed from this method's own
        // parameters; keep that mapping if either signature changes.
        return TFRetrofitManager.getService().doForgetChangePassword(password,username)
    }

    override fun doGetAmountInfo(arr: JSONArray): Observable<BaseRequest<CartTotalInfoBean>> {
        // Serialises the array to its JSON text and sends that as the body; an empty JSONArray is
        // sent as [].
        return TFRetrofitManager.getService().queryCartTotal(HttpUtil.createBody(arr.toString()))
    }
}
