package com.tf.owner.mvp.model

import com.google.gson.JsonElement
import com.tf.owner.mvp.contract.HybridContract
import com.normeno.api.HttpUtil
import com.normeno.api.TFApiService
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

/**
 * Each method returns the service's Observable untouched, and most bodies are passed through as
 * the caller built them.
 */
class HybridModel : BaseModel(), HybridContract.Model {
    override fun getUserInfoApi(): Observable<BaseRequest<UserInfoData>> {
        return (TFRetrofitManager.getService() as TFApiService).getUserInfo()
    }

    override fun getWechatGoodsPayApi(body: WechatPayBody): Observable<BaseRequest<WeChatPayBean>> {
        return (TFRetrofitManager.getService() as TFApiService).doGoodsWechatPay(body)
    }

    override fun getWechatMemberPayApi(body: WechatPayBody): Observable<BaseRequest<WeChatPayBean>> {
        return (TFRetrofitManager.getService() as TFApiService).doMemberWechatPay(body)
    }

    override fun getAliGoodsPayApi(body: AliPayBody): Observable<BaseRequest<AliPayBean>> {
        return (TFRetrofitManager.getService() as TFApiService).doGoodsAliPay(body)
    }

    override fun getAliMemberPayApi(body: AliPayBody): Observable<BaseRequest<AliPayBean>> {
        return (TFRetrofitManager.getService() as TFApiService).doMemberAliPay(body)
    }

    /**
     * This is the one lookup whose service is not cast to TFApiService, so vipGetogan must be
     * reachable from the type getService returns.
     */
    override fun getShopoganTypeApi(username: String): Observable<BaseRequest<Any>> {
        // the type argument is left at its default
        return TFRetrofitManager.getService().vipGetogan("ogantype", username)
    }

    /**
     * The first string argument picks the server action: "ogantype", "firstogan", "sonogan",
     * "oganinfo" and "search" are fixed per method and must match what the server expects.
     */
    override fun getShopoganFirstApi(username: String, type: String): Observable<BaseRequest<Any>> {
        return (TFRetrofitManager.getService() as TFApiService).vipGetogan("firstogan", username,type)
    }

    override fun getShopoganChildApi(username: String, id: String, type: String): Observable<BaseRequest<Any>> {
        return (TFRetrofitManager.getService() as TFApiService).vipChildGetogan("sonogan", username, id, type)
    }

    override fun getShopoganDetailApi(username: String, id: String): Observable<BaseRequest<Any>> {
        return (TFRetrofitManager.getService() as TFApiService).vipGetoganDetail("oganinfo", username,id)
    }

    override fun getSearchShopoganApi(keyword: String): Observable<BaseRequest<Any>> {
        return (TFRetrofitManager.getService() as TFApiService).vipGetoganSearch("search",keyword)
    }

    override fun doVipSetShopoganApi(
        organizationname: String,
        organization: String,
        ordernum: String
    ): Observable<BaseRequest<Any>> {
        return (TFRetrofitManager.getService() as TFApiService).doSetOrganization(organizationname,organization,ordernum)
    }

    override fun doAddUserAddressApi(body: AddUserAddressBody): Observable<BaseRequest<JsonElement>> {
        return (TFRetrofitManager.getService() as TFApiService).doAddUserAddress(body)
    }

    override fun getUserAddressListApi(): Observable<BaseRequest<Any>> {
        return (TFRetrofitManager.getService() as TFApiService).getUserAddressList()
    }

    override fun doCreatOrderApi(body: CreateOrderBody): Observable<BaseRequest<JsonElement>> {
        return (TFRetrofitManager.getService() as TFApiService).doCreatOrder(body)
    }

    override fun doBalancePayApi(userId: String, ordernumstr: String): Observable<BaseRequest<JsonElement>> {
        return (TFRetrofitManager.getService() as TFApiService).doBalancePay(userId,ordernumstr)
    }

    override fun doGetGoodsFreight(body: FreightBody): Observable<BaseRequest<JsonElement>> {
        return (TFRetrofitManager.getService() as TFApiService).getGoodsFreight(body)
    }

    override fun getUserCanUseShoppingCardApi(body: ShoppingCardBody): Observable<BaseRequest<Any>> {
        return (TFRetrofitManager.getService() as TFApiService).getUserCanUseShoppingCard(body)
    }

    override fun doShoppingCardPayApi(
        allorder: String,
        cardId: String
    ): Observable<BaseRequest<JsonElement>> {
        // The two strings are wrapped in ShoppingCardPayBody before sending; no other method here
        // builds its body itself.
        return (TFRetrofitManager.getService() as TFApiService).doShoppingCardPay(ShoppingCardPayBody(allorder,cardId))
    }

    override fun doRequestSendCodeApi(phone: String): Observable<BaseRequest<Any>> {
        return (TFRetrofitManager.getService() as TFApiService).doSendCode(phone)
    }

    override fun doCheckCodeApi(phone: String, code: String): Observable<BaseRequest<JsonElement>> {
        return (TFRetrofitManager.getService() as TFApiService).doCheckCode(phone,code)
    }

    override fun doForgetChangePassword(
        username: String,
        password: String
    ): Observable<BaseRequest<JsonElement>> {
        // The argument order is swapped here: password goes first and username second, so the
        // service method must declare them in that order.
        return (TFRetrofitManager.getService() as TFApiService).doForgetChangePassword(password,username)
    }

    /**
     * The array is sent as its JSON text; an empty array is sent as "[]".
     */
    override fun doGetAmountInfo(arr: JSONArray): Observable<BaseRequest<CartTotalInfoBean>> {
        return TFRetrofitManager.getService().queryCartTotal(HttpUtil.createBody(arr.toString()))
    }
}
