/*
 * Bridges web-page requests to backend calls. Each override reads its arguments from the `params`
 * of a `BridgeModel`, builds a request through the model from `createModel`, and answers the page
 * through a view callback. That callback always receives the same `bridgeModel`, so the reply can
 * be tied back to the call that asked for it. Scalar replies are wrapped as a one-entry map under
 * the key "result", while list replies and pay-info objects are passed on as they are. Failures
 * report a false flag, plus the error message where the callback accepts one.
 */
package com.tf.owner.mvp.presenter

import com.google.gson.Gson
import com.tf.owner.mvp.contract.HybridContract
import com.tf.owner.mvp.model.HybridModel
import com.tf.owner.webview.BridgeModel
import com.normeno.api.body.AddUserAddressBody
import com.normeno.api.body.AddressBody
import com.normeno.api.body.AliPayBody
import com.normeno.api.body.CreateOrderBody
import com.normeno.api.body.FreightBody
import com.normeno.api.body.ShoppingCardBody
import com.normeno.api.body.WechatPayBody
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter
import com.normeno.base.utils.MMKVUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Func   混合 presenter
 */
class HybridPresenter : BasePresenter<HybridContract.Model, HybridContract.View>(),
    HybridContract.Presenter {

    /**
     * Supplies the model that `mModel` refers to; every request method below is skipped silently
     * through `?.` when `mModel` is null.
     */
    override fun createModel(): HybridContract.Model? {
        return HybridModel()
    }

    override fun getUserInfo(bridgeModel: BridgeModel?) {
        // On success the returned user, if present, is stored through `MMKVUtils.setUser` before
        // the page is answered, so later local reads see the fresh user. A null `data` is still
        // passed to `getUserInfoSuccess`.
        mModel?.getUserInfoApi()?.handleResult(
            model = mModel,
            view = mView,
            isShowLoading = false,
            onSuccess = {
                it.data?.run(MMKVUtils::setUser)
                mView?.getUserInfoSuccess(it.data, bridgeModel)
            }
        )
    }

    /**
     * 支付回调
     */
    override fun doPay(bridgeModel: BridgeModel?) {
        // The page sends three keys: "order", "platfrom" (spelled this way on both sides) and
        // "payType". The two numbers pick one of four pay-info requests.
        val order = bridgeModel?.params?.getString("order")
        val platfrom = bridgeModel?.params?.getInt("platfrom")
        val payType = bridgeModel?.params?.getInt("payType")
        // Only 0 and 1 are handled here; any other platform value, or a null one, matches no
        // branch, so no request is made and the page gets no reply.
        when(platfrom){
            // Example: platfrom 0 with payType 1 goes to the WeChat package flow, and platfrom 0
            // with payType 2 goes to the WeChat goods flow.
            0->{//微信支付
                // Any payType other than 1, including null, is treated as a goods payment.
                when(payType){
                    //套餐支付
                    1->{
                        doGetWechatPayInfoWithMember(order.toString(),bridgeModel)
                    }
                    else->{
                        doGetWechatPayInfoWithGoods(order.toString(),bridgeModel)
                    }
                }
            }
            1->{//支付宝支付
                when(payType){
                    //套餐支付
                    1->{
                        doGetAliPayInfoWithMember(order.toString(),bridgeModel)
                    }
                    else->{
                        doGetAliPayInfoWithGoods(order.toString(),bridgeModel)
                    }
                }
            }
        }
    }

    override fun doBalancePay(bridgeModel: BridgeModel?) {
        // Both values must be present Strings; the `as String` cast throws for null or for a value
        // of another type, before any request is sent.
        val userId = bridgeModel?.params?.get("userid") as String
        val orderNo = bridgeModel?.params?.get("ordernumstr") as String
        mModel?.doBalancePayApi(userId, orderNo)?.handleJsonResult(
            mModel,
            mView,
            false,
            {
                // The default stays 0.0 when `data` is not a JSON primitive, and the call is still
                // reported as a success with that value.
                var result: Number = 0.0
                // When `data` is null the `run` block is skipped entirely, so the page receives
                // neither a success nor an error reply.
                it.data?.run {
                    if (it.data!!.isJsonPrimitive) {
                        // Example: a primitive 12.5 from the server is read as a Float and sent
                        // back as {"result": 12.5}.
                        result = it.data!!.asFloat
                    }
                    val resultMap = mapOf("result" to result)
                    mView?.getAnyResult(resultMap, true, "", bridgeModel)
                }
            },
            {
                mView?.getAnyResult(null,false,it.message,bridgeModel)
            },
            true
        )
    }

    override fun getGoodsFreight(bridgeModel: BridgeModel?) {
        // The whole params object is turned into text and parsed by Gson into `FreightBody`, so
        // the page's key names must match that body's field names.
        val params = bridgeModel?.params.toString()
        val freightBody = Gson().fromJson<FreightBody>(params, FreightBody::class.java)
        mModel?.doGetGoodsFreight(freightBody)?.handleJsonResult(
            mModel,
            mView,
            false,
            {result->
                var resultInt = 0
                // Same pattern as the balance payment but read as an Int. A non-primitive `data`
                // yields 0, and a null `data` sends no reply.
                result.data?.run {
                    if (result.data!!.isJsonPrimitive) {
                        resultInt = result.data!!.asInt
                    }
                    val resultMap = mapOf("result" to resultInt)
                    mView?.getAnyResult(resultMap, true, "", bridgeModel)
                }
            },
            {
                mView?.getAnyResult(null,false,it.message,bridgeModel)
            },
            false
        )
    }

    override fun getShopoganType(bridgeModel: BridgeModel?) {
        // "username" is cast to String inside the call argument, so a missing or non-string value
        // throws before the request is made.
        val userName = bridgeModel?.params?.get("username")
        mModel?.getShopoganTypeApi(userName as String)?.handleResult(
            mModel,
            mView,
            false,
            {
                // The list cast is not checked element by element. The failure branch below
                // replies with an empty list and a false flag, with no message.
                mView?.getShopoganResults(it.data as List<Any?>, true, bridgeModel)
            },
            {
                mView?.getShopoganResults(listOf(), false, bridgeModel)
            },
            true
        )
    }

    override fun getShopoganFirst(bridgeModel: BridgeModel?) {
        // Like the other catalogue lookups, this one reads "username" plus a "type" code, and
        // sends both to the first-level request.
        val userName = bridgeModel?.params?.get("username") as String
        val code = bridgeModel?.params?.get("type") as String
        mModel?.getShopoganFirstApi(userName,code)?.handleResult(
            mModel,
            mView,
            false,
            {
                mView?.getShopoganResults(it.data as List<Any?>, true, bridgeModel)
            },
            {
                mView?.getShopoganResults(listOf(), false, bridgeModel)
            },
            true
        )
    }

    override fun getShopoganChild(bridgeModel: BridgeModel?) {
        val userName = bridgeModel?.params?.get("username") as String
        // For the child lookup the parent code comes from the "id" key and the type from "type".
        val supperCode = bridgeModel?.params?.get("id") as String
        val code = bridgeModel?.params?.get("type") as String
        mModel?.getShopoganChildApi(userName,supperCode,code)?.handleResult(
            mModel,
            mView,
            false,
            {
                mView?.getShopoganResults(it.data as List<Any?>, true, bridgeModel)
            },
            {
                mView?.getShopoganResults(listOf(), false, bridgeModel)
            },
            true
        )
    }

    override fun getShopoganDetail(bridgeModel: BridgeModel?) {
        val userName = bridgeModel?.params?.get("username") as String
        // For the detail lookup the "id" key is passed as the item code.
        val code = bridgeModel?.params?.get("id") as String
        mModel?.getShopoganDetailApi(userName,code)?.handleResult(
            mModel,
            mView,
            false,
            {
                mView?.getShopoganResults(it.data as List<Any?>, true, bridgeModel)
            },
            {
                mView?.getShopoganResults(listOf(), false, bridgeModel)
            },
            true
        )
    }

    override fun doSearchShopogan(bridgeModel: BridgeModel?) {
        // The search sends only the keyword. Its results go through the same `getShopoganResults`
        // callback as the browsing calls, so the page tells them apart by `bridgeModel`.
        val keyword = bridgeModel?.params?.get("keyword") as String
        mModel?.getSearchShopoganApi(keyword)?.handleResult(
                mModel,
                mView,
                false,
                {
                    mView?.getShopoganResults(it.data as List<Any?>, true, bridgeModel)
                },
                {
                    mView?.getShopoganResults(listOf(), false, bridgeModel)
                },
                true
        )
    }


    override fun doVipSetShopogan(bridgeModel: BridgeModel?) {
        // All three keys must be Strings. On success only a true flag is sent back, and the
        // response data is not read.
        val organizationname = bridgeModel?.params?.get("organizationname") as String
        val organization = bridgeModel?.params?.get("organization") as String
        val ordernum = bridgeModel?.params?.get("ordernum") as String
        mModel?.doVipSetShopoganApi(organizationname,organization,ordernum)?.handleResult(
                mModel,
                mView,
                false,
                {
                    mView?.setVipShopoganResult(true, bridgeModel)
                },
                {
                    mView?.setVipShopoganResult(false, bridgeModel)
                },
                true
        )
    }

    override fun doAddUserAddress(bridgeModel: BridgeModel?) {
        // The address arrives nested under "addressInfo". Each of the five fields is read with a
        // typed getter and moved into `AddressBody`, which `AddUserAddressBody` then wraps.
        val addressInfo = bridgeModel?.params?.getJSONObject("addressInfo") as JSONObject
        val name = addressInfo.getString("name")
        val phone = addressInfo.getString("phone")
        val area = addressInfo.getString("area")
        val detailAddress = addressInfo.getString("detailAddress")
        val isDefault = addressInfo.getBoolean("isDefault")
        val addressBody =
            AddressBody(
                name,
                phone,
                area,
                detailAddress,
                isDefault
            )
        val addUserAddressBody =
            AddUserAddressBody(
                addressBody
            )
        mModel?.doAddUserAddressApi(addUserAddressBody)?.handleJsonResult(
            mModel,
            mView,
            false,
            { result->
                var resultInt = 0
                // A primitive `data` is read as an Int into "result"; otherwise 0 is sent. A null
                // `data` again produces no reply.
                result.data?.run {
                    if (result.data!!.isJsonPrimitive) {
                        resultInt = result.data!!.asInt
                    }
                    val resultMap = mapOf("result" to resultInt)
                    mView?.getAnyResult(resultMap, true, "", bridgeModel)
                }
            },
            {
                mView?.getAnyResult(null,false,it.message,bridgeModel)
            },
            true
        )
    }

    override fun getUserAddressList(bridgeModel: BridgeModel?) {
        // Takes no page arguments. The list goes to `getAnyListResults` together with an empty
        // message on success, or with an empty list and the error message on failure.
        mModel?.getUserAddressListApi()?.handleResult(
                mModel,
                mView,
                false,
                {
                    mView?.getAnyListResults(it.data as List<Any?>,true,"",bridgeModel)
                },
                {
                    mView?.getAnyListResults(listOf(),false,it.message,bridgeModel)
                },
                false
        )
    }

    override fun doCreatOrder(bridgeModel: BridgeModel?) {
        // As with freight, the params JSON is parsed directly into `CreateOrderBody` by matching
        // field names.
        val params = bridgeModel?.params.toString()
        val createOrderBody = Gson().fromJson<CreateOrderBody>(params, CreateOrderBody::class.java)
        mModel?.doCreatOrderApi(createOrderBody)?.handleResult(
            mModel,
            mView,
            false,
            {result->
                var resultStr = ""
                // The order result is read as a String when it is a primitive; otherwise the reply
                // carries an empty string under "result".
                result.data?.run {
                    if (result.data!!.isJsonPrimitive) {
                        resultStr = result.data!!.asString
                    }
                    val resultMap = mapOf("result" to resultStr)
                    mView?.getAnyResult(resultMap, true, "", bridgeModel)
                }
            },
            {
                mView?.getAnyResult(null,false,it.message,bridgeModel)
            },
            false
        )
    }

    override fun getUserCanUseShoppingCard(bridgeModel: BridgeModel?) {
        // Unlike the wrapped replies, the card data is handed to the view unchanged, even when it
        // is null.
        val params = bridgeModel?.params.toString()
        val shoppingCardBody = Gson().fromJson<ShoppingCardBody>(params, ShoppingCardBody::class.java)
        mModel?.getUserCanUseShoppingCardApi(shoppingCardBody)?.handleResult(
            mModel,
            mView,
            false,
            {
                mView?.getAnyResult(it.data,true,"",bridgeModel)
            },
            {
                mView?.getAnyResult(null,false,it.message,bridgeModel)
            },
            false
        )
    }

    override fun doShoppingCardPay(bridgeModel: BridgeModel?) {
        // "allorder" and "cardId" must both be present Strings. The reply follows the same
        // String-in-map pattern as order creation.
        val allorder = bridgeModel?.params?.get("allorder") as String
        val cardId = bridgeModel?.params?.get("cardId") as String
        mModel?.doShoppingCardPayApi(allorder, cardId)?.handleResult(
            mModel,
            mView,
            false,
            {result->
                var resultStr = ""
                result.data?.run {
                    if (result.data!!.isJsonPrimitive) {
                        resultStr = result.data!!.asString
                    }
                    val resultMap = mapOf("result" to resultStr)
                    mView?.getAnyResult(resultMap, true, "", bridgeModel)
                }
            },
            {
                mView?.getAnyResult(null,false,it.message,bridgeModel)
            },
            false
        )
    }


    /**
     * 商品微信支付流程
     */
    fun doGetWechatPayInfoWithGoods(order:String,bridgeModel: BridgeModel?){
        // For goods the order number is the second constructor argument after the fixed "APP".
        val wechatPayBody = WechatPayBody("APP",order)
        mModel?.getWechatGoodsPayApi(wechatPayBody)?.handleResult(
            mModel,
            mView,
            false,
            {
                // If the pay info is null nothing is sent to the page; only a non-null object
                // reaches `getWechatPayInfoResult` with true.
                it.data?.run {
                    mView?.getWechatPayInfoResult(this,true,bridgeModel)
                }
            },
            {
                mView?.getWechatPayInfoResult(null,false,bridgeModel)
            },
            true
        )
    }

    /**
     * 套餐微信支付流程
     */
    fun doGetWechatPayInfoWithMember(order:String,bridgeModel: BridgeModel?){
        // For a package the order number moves to the third argument and the second is left null,
        // which separates this request body from the goods one.
        val wechatPayBody = WechatPayBody("APP", null, order)
        mModel?.getWechatMemberPayApi(wechatPayBody)?.handleResult(
            mModel,
            mView,
            false,
            {
                it.data?.run {
                    mView?.getWechatPayInfoResult(this,true,bridgeModel)
                }
            },
            {
                mView?.getWechatPayInfoResult(null,false,bridgeModel)
            },
            true
        )
    }


    /**
     * 商品支付宝支付流程
     */
    fun doGetAliPayInfoWithGoods(order:String,bridgeModel: BridgeModel?){
        // For goods the order number is the first `AliPayBody` argument.
        val aliPayBody = AliPayBody(order)
        mModel?.getAliGoodsPayApi(aliPayBody)?.handleResult(
            mModel,
            mView,
            false,
            {
                it.data?.run {
                    mView?.getAliPayInfoResult(this,true,bridgeModel)
                }
            },
            {
                mView?.getAliPayInfoResult(null,false,bridgeModel)
            },
            true
        )
    }

    /**
     * 套餐支付宝支付流程
     */
    fun doGetAliPayInfoWithMember(order:String,bridgeModel: BridgeModel?){
        // For a package the first argument is null and the order number is the second, mirroring
        // the WeChat split.
        val aliPayBody = AliPayBody(null, order)
        mModel?.getAliMemberPayApi(aliPayBody)?.handleResult(
            mModel,
            mView,
            false,
            {
                it.data?.run {
                    mView?.getAliPayInfoResult(this,true,bridgeModel)
                }
            },
            {
                mView?.getAliPayInfoResult(null,false,bridgeModel)
            },
            true
        )
    }

    override fun sendCode(bridgeModel: BridgeModel?) {
        // Named arguments are used here and the trailing flag passed by most other calls is left
        // out.
        val phone = bridgeModel?.params?.getString("phone") as String
        mModel?.doRequestSendCodeApi(phone)?.handleResult(
            model = mModel,
            view = mView,
            isShowLoading = false,
            onSuccess = {result->
                var resultFlag = false
                result.data?.run {
                    // `data` is cast straight to Boolean, with none of the `isJsonPrimitive` check
                    // used in `checkCode`, so a non-Boolean value throws inside the success
                    // handler.
                    resultFlag = result.data as Boolean
                    val resultMap = mapOf("result" to resultFlag)
                    mView?.getAnyResult(resultMap, true, "", bridgeModel)
                }
            },
            onError = {
                mView?.getAnyResult(null,false,it.message,bridgeModel)
            }
        )
    }

    override fun checkCode(bridgeModel: BridgeModel?) {
        // Phone and code must both be present Strings; the cast throws otherwise.
        val phone = bridgeModel?.params?.getString("phone") as String
        val code = bridgeModel?.params?.getString("code") as String
        mModel?.doCheckCodeApi(phone,code)?.handleResult(
            mModel,
            mView,
            false,
            {result->
                var resultFlag = false
                // A primitive `data` is read with `asBoolean`; any other shape leaves false, which
                // is still reported as a successful call.
                result.data?.run {
                    if (result.data!!.isJsonPrimitive) {
                        resultFlag = result.data!!.asBoolean
                    }
                    val resultMap = mapOf("result" to resultFlag)
                    mView?.getAnyResult(resultMap, true, "", bridgeModel)
                }
            },
            {
                mView?.getAnyResult(null,false,it.message,bridgeModel)
            },
            false
        )
    }

    override fun forgetChangePassword(bridgeModel: BridgeModel?) {
        // The "username" value is sent as the phone. The new password comes from "password".
        val phone = bridgeModel?.params?.getString("username") as String
        val pwd = bridgeModel?.params?.getString("password") as String
        mModel?.doForgetChangePassword(phone,pwd)?.handleResult(
            mModel,
            mView,
            false,
            {result->
                var resultFlag = false
                // Same Boolean unwrapping as `checkCode`: false unless the server returns a
                // primitive.
                result.data?.run {
                    if (result.data!!.isJsonPrimitive) {
                        resultFlag = result.data!!.asBoolean
                    }
                    val resultMap = mapOf("result" to resultFlag)
                    mView?.getAnyResult(resultMap, true, "", bridgeModel)
                }
            },
            {
                mView?.getAnyResult(null,false,it.message,bridgeModel)
            },
            false
        )
    }

    /**
     * 获取购买产品金额信息
     */
    override fun doGetAmountInfo(arr: JSONArray, bridgeModel: BridgeModel?) {
        // The amount request is the only call here that passes isShowLoading as true, so a loading
        // indicator is shown while it runs.
        mModel?.doGetAmountInfo(arr)?.handleResult(
            mModel,
            mView,
            true,
            {
                // On success the error argument is null. On failure the data is null and the
                // message is set, so the view can tell the two cases apart by which one is
                // present.
                it.data?.run {
                    mView?.getAmountInfoResult(this,bridgeModel,null)
                }
            },
            {
                mView?.getAmountInfoResult(null,bridgeModel,it.message)
            },
            true
        )
    }


}
