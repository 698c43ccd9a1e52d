/*
 * Turns requests for the account area of the app into calls on MineModel and reports each outcome
 * back to the view. Most methods take a BridgeModel and read named values from its params. They
 * build a request body or argument list, start the model's API call and attach handleResult or
 * handleJsonResult with success and error lambdas. Both outcomes end in a view callback carrying a
 * payload, a success flag, a message and the same BridgeModel, so the view can match each answer
 * to its request. mModel and mView come from BasePresenter, which gets its model from createModel;
 * nothing is sent while mModel is null and callbacks are dropped while mView is null.
 */
package com.tf.owner.mvp.presenter

import com.google.gson.Gson
import com.tf.owner.mvp.contract.MineContract
import com.tf.owner.mvp.model.MineModel
import com.tf.owner.utils.TFUtils
import com.tf.owner.webview.BridgeModel
import com.normeno.api.body.AddUserAddressBody
import com.normeno.api.body.AddressBody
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
import com.normeno.api.body.UpdateAddressBody
import com.normeno.api.body.WechatPayBody
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter
import com.normeno.base.utils.MMKVUtils
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Presenter for MineContract; BasePresenter is parameterised with the contract's Model and View
 * types, so mModel and mView are typed as those interfaces.
 */
class MinePresenter : BasePresenter<MineContract.Model, MineContract.View>(),
    MineContract.Presenter {
    /**
     * Supplies the model that BasePresenter keeps in mModel; each call returns a new MineModel.
     */
    override fun createModel(): MineContract.Model {
        return MineModel()
    }


    /**
     * Sends the id wrapped in ProductBody and hands only the response's data field to
     * getStatusNumSuccess; no onError lambda is passed, so a failure produces no call to the view
     * from this method.
     */
    override fun getStatusNum(id: String) {
        mModel?.getStatusNumApi(ProductBody(id))?.handleResult(
            mModel,
            mView,
            false,
            onSuccess = {
                mView?.getStatusNumSuccess(it.data)
            })
    }


    /**
     * Same flow as getStatusNum, differing only in the model endpoint and in the view callback
     * that receives data.
     */
    override fun getCollectNum(id: String) {
        mModel?.getCollectNumApi(ProductBody(id))?.handleResult(
            mModel,
            mView,
            false,
            onSuccess = {
                mView?.getCollectNumSuccess(it.data)
            })
    }

    /**
     * Same pattern for points: the id goes in a ProductBody, data goes to getPointSuccess, and no
     * onError lambda is given.
     */
    override fun getPoint(id: String) {
        mModel?.getPointApi(ProductBody(id))?.handleResult(
            mModel,
            mView,
            false,
            onSuccess = {
                mView?.getPointSuccess(it.data)
            })
    }

    /**
     * Fetches the current user with no request parameters; the BridgeModel is only carried through
     * so the view can answer the request that asked for it.
     */
    override fun getUserInfo(model: BridgeModel?) {
        mModel?.getUserInfoApi()?.handleResult(
            mModel,
            mView,
            false,
            onSuccess = {
                if (it.data != null) {
                    // The user is written through MMKVUtils before the view is called, so code run
                    // from getUserInfoSuccess can already read the new user from that store; null
                    // data skips the write, but the view is still called with null.
                    MMKVUtils.setUser(it.data!!)
                }
                mView?.getUserInfoSuccess(
                    it.data, model
                )
            })

    }

    /**
     * A success whose data is null produces no view call at all, while a failure always reports
     * null, false and the error message.
     */
    override fun doGetOrderCount(model: BridgeModel?) {
        mModel?.getOrderCountApi()?.handleResult(
            mModel,
            mView,
            false,
            onSuccess = {
                if (it.data != null) {
                    // The empty string is the message on success; the true flag is what tells the
                    // view that the data is valid.
                    mView?.getOrderStatusResult(it.data, true, "", model)
                }
            },
            onError = {
                mView?.getOrderStatusResult(null, false, it.message, model)
            })
    }

    /**
     * Reads the user id under the key id; the cast throws if the value is not a String, before any
     * request is made.
     */
    override fun doGetCollectNum(model: BridgeModel?) {
        val uid = model?.params?.get("id") as String
        mModel?.doGetCollectNumApi(uid)?.handleResult(mModel, mView, false, onSuccess = {
            if (it.data != null) {
                mView?.getAnyResult(it.data, true, "", model)
            }
        }, onError = {
            mView?.getAnyResult(null, false, it.message, model)
        })
    }

    /**
     * Reads the page start as an Int; a value held as another number type or as a string fails the
     * cast.
     */
    override fun doGetOrderAll(model: BridgeModel?) {
        val pageStart = model?.params?.get("pagestart") as Int
        mModel?.doGetOrderAllApi(pageStart)?.handleResult(mModel, mView, false, onSuccess = {
            if (it.data != null) {
                // Wraps the page of orders together with totalRows, so the caller gets the rows
                // and the overall count in one map, e.g. data holding the list and total holding
                // 37.
                val result = mapOf(
                    "data" to it.data,
                    "total" to it.totalRows
                )
                // Success goes through getAnyResult with a map, while the error branch below goes
                // through getAnyListResults with an empty list, so the view receives the two
                // outcomes on different callbacks.
                mView?.getAnyResult(result,true,"",model)
            }
        }, onError = {
            mView?.getAnyListResults(listOf(),false,it.message,model)
        })
    }

    /**
     * Same paging as doGetOrderAll, plus an order status filter read as a String under status.
     */
    override fun doGetOrderStatus(model: BridgeModel?) {
        val pageStart = model?.params?.get("pagestart") as Int
        val orderStatus = model?.params?.get("status") as String
        mModel?.doGetOrderStatusApi(pageStart, orderStatus)
            ?.handleResult(mModel, mView, false, onSuccess = {
                if (it.data != null) {
                    val result = mapOf(
                        "data" to it.data,
                        "total" to it.totalRows
                    )
                    mView?.getAnyResult(result,true,"",model)
                }
            }, onError = {
                mView?.getAnyListResults(listOf(), false, it.message, model)
            })
    }

    /**
     * The order number is converted with toString, so any value type under ordernum is accepted;
     * data is cast to a List, and the cast throws if data is null or not a list.
     */
    override fun doGetOrderDetail(model: BridgeModel?) {
        mModel?.doGetOrderDetailApi(model?.params?.get("ordernum").toString())
            ?.handleResult(mModel, mView, false, onSuccess = {
                mView?.getAnyListResults(it.data as List<Any?>, true, "", model)
            }, onError = {
                mView?.getAnyListResults(listOf(), false, it.message, model)
            })
    }

    /**
     * Closes an order and reduces the JSON reply to a boolean under the key result.
     */
    override fun doCloseOrder(model: BridgeModel?) {
        mModel?.doCloseOrderApi(model?.params?.get("ordernum").toString())
            ?.handleJsonResult(mModel, mView, onSuccess = {
                if (it.data != null) {
                    // result stays false unless data is a JSON primitive; a JSON object, array or
                    // JSON null all report false. For a primitive, Gson's asBoolean parses
                    // non-boolean values as text, so the string "true" gives true while the number
                    // 1 gives false.
                    var result = false
                    if (it.data!!.isJsonPrimitive) {
                        result = it.data!!.asBoolean
                    }
                    // Wrapping the value in a map gives the payload shape {result: value} that the
                    // other action methods here also use.
                    val re = mapOf("result" to result)
                    mView?.getAnyResult(re, true, "", model)
                }
            }, onError = {
                mView?.getAnyResult(null, false, it.message, model)
            }, isShowLoading = false)
    }

    /**
     * wlname and wlorder are both read as text through toString before the check below.
     */
    override fun getLogisticsInfo(model: BridgeModel?) {
        val wlCode = model?.params?.get("wlname").toString()
        val wlOrder = model?.params?.get("wlorder").toString()
        // If either value is empty, the method reports failure at once and makes no network call,
        // so the view still gets an answer for this request.
        if (wlCode.length < 1 || wlOrder.length < 1) {
            mView?.getAnyResult(null, false, "物流单号为空", model)
            return
        }
        mModel?.getLogisticsInfoApi(LogisticsBody(wlCode, wlOrder))
            ?.handleJsonResult(mModel, mView, onSuccess = {
                if (it.data != null) {
                    // A primitive reply is passed on in its string form; any other reply leaves an
                    // empty string under result.
                    var res = ""
                    if (it.data!!.isJsonPrimitive) {
                        res = it.data!!.asString
                    }
                    val re = mapOf("result" to res)
                    mView?.getAnyResult(re, true, "", model)
                }
            }, onError = {
                mView?.getAnyResult(null, false, it.message, model)
            }, isShowLoading = false)
    }

    /**
     * Same shape as doCloseOrder but for the confirm endpoint: the reply is reduced to {result:
     * Boolean}, with false as the default.
     */
    override fun doQuerenOrder(model: BridgeModel?) {
        mModel?.doQuerenOrderApi(model?.params?.get("ordernum").toString())
            ?.handleJsonResult(mModel, mView, onSuccess = {
                if (it.data != null) {
                    var result = false
                    if (it.data!!.isJsonPrimitive) {
                        result = it.data!!.asBoolean
                    }
                    val re = mapOf("result" to result)
                    mView?.getAnyResult(re, true, "", model)
                }
            }, onError = {
                mView?.getAnyResult(null, false, it.message, model)
            }, isShowLoading = false)
    }

    /**
     * hasCount, pageNum and pageSize must be stored exactly as Boolean and Int, and uid as a
     * String, or the casts throw before the request body is built.
     */
    override fun getCollectGoodsList(model: BridgeModel?) {
        val hasCount = model?.params?.get("hasCount") as Boolean
        // Once the cast above succeeds, model is smart-cast to non-null, which is why model.params
        // needs no ?. here.
        val pageNum = model.params?.get("pageNum") as Int
        val pageSize = model.params?.get("pageSize") as Int
        val userId = model.params?.get("uid") as String
        mModel?.getCollectGoodsListApi(CollectListBody(hasCount, pageNum, pageSize, userId))
            ?.handleResult(mModel, mView, false, onSuccess = {
                mView?.getAnyListResults(it.data as List<Any?>, true, "", model)
            }, onError = {
                mView?.getAnyListResults(listOf(), false, it.message, model)
            })
    }

    /**
     * Builds CollectListBody with named arguments and leaves hasCount to the body's default;
     * unlike in getCollectGoodsList, the caller cannot choose it.
     */
    override fun getCollectShopList(model: BridgeModel?) {
        val pageNum = model?.params?.get("pageNum") as Int
        val pageSize = model.params?.get("pageSize") as Int
        val userId = model.params?.get("uid") as String
        mModel?.getCollectShopListApi(
            CollectListBody(
                pageNum = pageNum,
                pageSize = pageSize,
                uid = userId
            )
        )?.handleResult(mModel, mView, false, onSuccess = {
            mView?.getAnyListResults(it.data as List<Any?>, true, "", model)
        }, onError = {
            mView?.getAnyListResults(listOf(), false, it.message, model)
        })
    }

    /**
     * The ids to delete arrive as an array under idarr; each element is converted to text, so
     * numeric and string ids both end up as strings, e.g. [12, "34"] becomes ["12", "34"].
     */
    override fun doCollectDeleteGoods(model: BridgeModel?) {
        val idArrList = model?.params?.get("idarr") as JSONArray
        val idArr = arrayListOf<String>()
        for (i in 0 until idArrList.length()) {
            idArr.add(idArrList.get(i).toString())
        }
        // uid goes through toString rather than a cast, so a value that is not a String is still
        // accepted.
        val userId = model.params?.get("uid").toString()
        mModel?.doCollectDeleteGoodsApi(CollectDeleteBody(idArr, userId))
            ?.handleResult(mModel, mView, false, onSuccess = {
                if (it.data != null) {
                    // The reply is read as a number: a primitive goes through asInt and anything
                    // else reports 0, while a primitive that is not numeric makes asInt throw.
                    var re = 0
                    if (it.data!!.isJsonPrimitive) {
                        re = it.data!!.asInt
                    }
                    val result = mapOf("result" to re)
                    mView?.getAnyResult(result, true, "", model)
                }
            }, onError = {
                mView?.getAnyResult(null, false, it.message, model)
            })
    }

    /**
     * Same as doCollectDeleteGoods but against the shop deletion endpoint; the id list and uid are
     * built the same way.
     */
    override fun doCollectDeleteShop(model: BridgeModel?) {
        val idArrList = model?.params?.get("idarr") as JSONArray
        val idArr = arrayListOf<String>()
        for (i in 0 until idArrList.length()) {
            idArr.add(idArrList.get(i).toString())
        }
        val userId = model.params?.get("uid").toString()
        mModel?.doCollectDeleteShopApi(CollectDeleteBody(idArr, userId))
            ?.handleResult(mModel, mView, false, onSuccess = {
                if (it.data != null) {
                    var re = 0
                    if (it.data!!.isJsonPrimitive) {
                        re = it.data!!.asInt
                    }
                    val result = mapOf("result" to re)
                    mView?.getAnyResult(result, true, "", model)
                }
            }, onError = {
                mView?.getAnyResult(null, false, it.message, model)
            })
    }

    /**
     * The user id is read under userId here, not under uid as in the collect lists, so the page
     * must send this exact key.
     */
    override fun getUserCanUseShoppingCard(model: BridgeModel?) {
        val pageNum = model?.params?.get("pageNum") as Int
        val pageSize = model?.params?.get("pageSize") as Int
        val userId = model?.params?.get("userId") as String
        // data is passed to the view unchanged.
        mModel?.getUserCanUseShoppingCardApi(ShoppingCardBody(pageNum, pageSize, userId))
            ?.handleResult(mModel, mView, false, onSuccess = {
                mView?.getAnyResult(it.data, true, "", model)
            }, onError = {
                mView?.getAnyResult(null, false, it.message, model)
            })
    }

    /**
     * allorder and cardId must both be Strings; the reply is reported as text under result, and is
     * empty when the reply is not a primitive.
     */
    override fun doShoppingCardPay(model: BridgeModel?) {
        val orderNumStr = model?.params?.get("allorder") as String
        val cardId = model?.params?.get("cardId") as String
        mModel?.doShoppingCardPayApi(orderNumStr, cardId)
            ?.handleResult(mModel, mView, false, onSuccess = {
                if (it.data != null) {
                    var re = ""
                    if (it.data!!.isJsonPrimitive) {
                        re = it.data!!.asString
                    }
                    val result = mapOf("result" to re)
                    mView?.getAnyResult(result, true, "", model)
                }
            }, onError = {
                mView?.getAnyResult(null, false, it.message, model)
            })
    }

    /**
     * The casts turn the nullable results of the ?. chain into non-null values, and they throw if
     * model or params is null.
     */
    override fun setDeaultAddress(model: BridgeModel?) {
        val addressId = model?.params?.getString("addressId") as String
        val defaultAddress = model.params?.getBoolean("defaultAddress") as Boolean
        mModel?.doSetDeafultAddressApi(DeafultAddressBody(addressId, defaultAddress))
            ?.handleResult(mModel, mView, false, onSuccess = {
                if (it.data != null) {
                    var result = false
                    if (it.data!!.isJsonPrimitive) {
                        result = it.data!!.asBoolean
                    }
                    val re = mapOf("result" to result)
                    mView?.getAnyResult(re, true, "", model)
                }
            }, onError = {
                mView?.getAnyResult(null, false, it.message, model)
            })
    }

    /**
     * Uses the same DeafultAddressBody as setDeaultAddress and differs only in the endpoint, so
     * the defaultAddress flag sent is whatever the caller supplies.
     */
    override fun cancelDeaultAddress(model: BridgeModel?) {
        val addressId = model?.params?.getString("addressId") as String
        val defaultAddress = model.params?.getBoolean("defaultAddress") as Boolean
        mModel?.doCancelDeafultAddressApi(DeafultAddressBody(addressId, defaultAddress))
            ?.handleResult(mModel, mView, false, onSuccess = {
                if (it.data != null) {
                    var result = false
                    if (it.data!!.isJsonPrimitive) {
                        result = it.data!!.asBoolean
                    }
                    val re = mapOf("result" to result)
                    mView?.getAnyResult(re, true, "", model)
                }
            }, onError = {
                mView?.getAnyResult(null, false, it.message, model)
            })
    }

    /**
     * Only addressId is needed; the reply becomes {result: Boolean}, which is false unless the
     * server sends a primitive.
     */
    override fun deleteAddress(model: BridgeModel?) {
        val addressId = model?.params?.getString("addressId") as String
        mModel?.doDeleteAddressApi(addressId)
            ?.handleResult(mModel, mView, false, onSuccess = {
                if (it.data != null) {
                    var result = false
                    if (it.data!!.isJsonPrimitive) {
                        result = it.data!!.asBoolean
                    }
                    val re = mapOf("result" to result)
                    mView?.getAnyResult(re, true, "", model)
                }
            }, onError = {
                mView?.getAnyResult(null, false, it.message, model)
            })
    }

    /**
     * The whole params object is turned into text and parsed by Gson into UpdateAddressBody, so
     * params keys must match that class's field names; unknown keys are ignored by Gson and
     * missing ones are not filled from params.
     */
    override fun modifyAddress(model: BridgeModel?) {
        val arg = model?.params.toString()
        val body = Gson().fromJson(arg, UpdateAddressBody::class.java)
        // Each field is passed as a separate argument in the order the model method declares,
        // rather than sending the body object itself.
        mModel?.doUpdateAddressApi(
            body.addressId,
            body.consignee,
            body.label,
            body.defaultAddress,
            body.province,
            body.street,
            body.zipcode,
            body.userId,
            body.city,
            body.district,
            body.telephone,
            body.detailedAddress
        )
            ?.handleResult(mModel, mView, false, onSuccess = {
                if (it.data != null) {
                    var result = false
                    if (it.data!!.isJsonPrimitive) {
                        result = it.data!!.asBoolean
                    }
                    val re = mapOf("result" to result)
                    mView?.getAnyResult(re, true, "", model)
                }
            }, onError = {
                mView?.getAnyResult(null, false, it.message, model)
            })
    }

    /**
     * data is cast directly to Boolean here rather than checked with isJsonPrimitive; null data
     * means no view call on success.
     */
    override fun sendCode(model: BridgeModel?) {
        val phone = model?.params?.getString("phone") as String
        mModel?.doRequestSendCodeApi(phone)
            ?.handleResult(mModel, mView, false, onSuccess = {
                it.data?.let { re ->
                    val result = mapOf("result" to (re as Boolean))
                    mView?.getAnyResult(result, true, "", model)
                }
            }, onError = {
                mView?.getAnyResult(null, false, it.message, model)
            })
    }

    /**
     * phone and code are both required Strings; the check result comes back to the view as
     * {result: Boolean}.
     */
    override fun checkCode(model: BridgeModel?) {
        val phone = model?.params?.getString("phone") as String
        val code = model.params?.getString("code") as String
        mModel?.doCheckCodeApi(phone, code)
            ?.handleResult(mModel, mView, false, onSuccess = {
                if (it.data != null) {
                    var res = false
                    if (it.data!!.isJsonPrimitive) {
                        res = it.data!!.asBoolean
                    }
                    val result = mapOf("result" to res)
                    mView?.getAnyResult(result, true, "", model)
                }
            }, onError = {
                mView?.getAnyResult(null, false, it.message, model)
            })
    }

    /**
     * params is parsed by Gson into ChangeLoginPhoneBody and sent as one body object, unlike
     * modifyAddress, which spreads its fields into separate arguments.
     */
    override fun doModifyLoginPhone(model: BridgeModel?) {
        val arg = model?.params.toString()
        val body = Gson().fromJson(arg, ChangeLoginPhoneBody::class.java)
        mModel?.doModifyLoginPhoneApi(body)
            ?.handleResult(mModel, mView, false, onSuccess = {
                if (it.data != null) {
                    var res = false
                    if (it.data!!.isJsonPrimitive) {
                        res = it.data!!.asBoolean
                    }
                    val result = mapOf("result" to res)
                    mView?.getAnyResult(result, true, "", model)
                }
            }, onError = {
                mView?.getAnyResult(null, false, it.message, model)
            })
    }

    /**
     * Same flow as doModifyLoginPhone, using ChangeLoginPasswordBody; the reply becomes {result:
     * Boolean}.
     */
    override fun doModifyLoginPassword(model: BridgeModel?) {
        val arg = model?.params.toString()
        val body = Gson().fromJson(arg, ChangeLoginPasswordBody::class.java)
        mModel?.doModifyLoginPasswordApi(body)?.handleResult(mModel, mView, false, onSuccess = {
            if (it.data != null) {
                var res = false
                if (it.data!!.isJsonPrimitive) {
                    res = it.data!!.asBoolean
                }
                val result = mapOf("result" to res)
                mView?.getAnyResult(result, true, "", model)
            }
        }, onError = {
            mView?.getAnyResult(null, false, it.message, model)
        })
    }

    /**
     * id is read with getString and not cast, so it is null when model or params is null, and it
     * then goes into ProductBody as is.
     */
    override fun getUserPoints(model: BridgeModel?) {
        val id = model?.params?.getString("id")
        mModel?.getUserPointsApi(ProductBody(id))
            ?.handleResult(mModel, mView, false, onSuccess = {
                mView?.getAnyResult(it.data, true, "", model)
            }, onError = {
                mView?.getAnyResult(null, false, it.message, model)
            })
    }

    /**
     * username is sent as the account; the reply is cast to a List, and any failure is reported as
     * an empty list.
     */
    override fun getShopoganDetail(model: BridgeModel?) {
        val account = model?.params?.get("username") as String
        mModel?.getShopoganDetailApi(account)
            ?.handleResult(mModel, mView, false, onSuccess = {
                mView?.getAnyListResults(it.data as List<Any?>, true, "", model)
            }, onError = {
                mView?.getAnyListResults(listOf(), false, it.message, model)
            })
    }

    /**
     * No params are read; the BridgeModel only travels back with the answer.
     */
    override fun getUserAddressList(model: BridgeModel?) {
        mModel?.getUserAddressListApi()
            ?.handleResult(mModel, mView, false, onSuccess = {
                mView?.getAnyListResults(it.data as List<Any?>, true, "", model)
            }, onError = {
                mView?.getAnyListResults(listOf(), false, it.message, model)
            })
    }

    /**
     * The address arrives as a nested object under addressInfo with its own key names: name,
     * phone, area, detailAddress and isDefault become AddressBody's arguments in that order.
     */
    override fun doAddUserAddress(model: BridgeModel?) {
        val param = model?.params?.getJSONObject("addressInfo") as JSONObject
        val consignee = param.getString("name")
        val mobile = param.getString("phone")
        val regionSelected = param.getString("area")
        val detailAddress = param.getString("detailAddress")
        val defaultAddress = param.getBoolean("isDefault")
        val addressBody =
            AddressBody(consignee, mobile, regionSelected, detailAddress, defaultAddress)
        // isShowLoading is passed as true here, unlike most action methods in this class, which
        // pass false.
        mModel?.doAddUserAddressApi(AddUserAddressBody(addressBody))?.handleJsonResult(
            mModel,
            mView,
            isShowLoading = true,
            onSuccess = {
                if (it.data != null) {
                    // The reply is read as an Int and is 0 when it is not a primitive.
                    var res = 0
                    if (it.data!!.isJsonPrimitive) {
                        res = it.data!!.asInt
                    }
                    val result = mapOf("result" to res)
                    mView?.getAnyResult(result, true, "", model)
                }
            },
            onError = {
                mView?.getAnyResult(null, false, it.message, model)
            }
        )
    }

    /**
     * params becomes a CreateOrderBody through Gson; the reply is passed on as text under result,
     * and is empty when it is not a primitive.
     */
    override fun doCreatOrder(model: BridgeModel?) {
        val arg = model?.params.toString()
        val body = Gson().fromJson(arg, CreateOrderBody::class.java)
        mModel?.doCreatOrderApi(body)
            ?.handleResult(mModel, mView, false, onSuccess = {
                if (it.data != null) {
                    var res = ""
                    if (it.data!!.isJsonPrimitive) {
                        res = it.data!!.asString
                    }
                    val result = mapOf("result" to res)
                    mView?.getAnyResult(result, true, "", model)
                }
            }, onError = {
                mView?.getAnyResult(null, false, it.message, model)
            })
    }

    /**
     * platfrom and payType choose the payment route: for example, platfrom 0 with payType 2 asks
     * for WeChat pay info, and platfrom 1 with payType 2 asks for Alipay info. Any platfrom other
     * than 0 or 1 does nothing.
     */
    override fun doPay(model: BridgeModel?) {
        val orderStr = model?.params?.getString("order")
        val plat = model?.params?.getInt("platfrom")
        val payType = model?.params?.getInt("payType")
        if (plat == 0) {
            if (payType == 1) {
                //微信
            } else {
                doGetWechatPayInfoWithGoods(orderStr.toString(), model)
            }
        } else if (plat == 1) {
            if (payType == 1) {
                //支付宝
            } else {
                doGetAliPayInfoWithGoods(orderStr.toString(), model)
            }
        }
    }

    /**
     * Requests WeChat pay parameters for an order, sending the constant APP as the first value of
     * WechatPayBody; the view gets the data with true, or null with false on error.
     */
    fun doGetWechatPayInfoWithGoods(
        order: String, model: BridgeModel?
    ) {
        mModel?.getWechatGoodsPayApi(WechatPayBody("APP", order))?.handleResult(
            mModel,
            mView,
            onSuccess = {
                if (it.data != null) {
                    // A success with null data produces no callback.
                    mView?.getWechatPayInfoResult(it.data!!, true, model)
                }
            },
            onError = {
                mView?.getWechatPayInfoResult(null, false, model)
            },
            isShowLoading = true
        )
    }

    /**
     * Alipay counterpart of doGetWechatPayInfoWithGoods; only the order goes into AliPayBody.
     */
    fun doGetAliPayInfoWithGoods(
        order: String, model: BridgeModel?
    ) {
        mModel?.getAliGoodsPayApi(AliPayBody(order))?.handleResult(
            mModel,
            mView,
            onSuccess = {
                if (it.data != null) {
                    mView?.getAliPayInfoResult(it.data!!, true, model)
                }
            },
            onError = {
                mView?.getAliPayInfoResult(null, false, model)
            },
            isShowLoading = true
        )
    }

    /**
     * userid and ordernumstr must both be Strings, or the casts throw before the request.
     */
    override fun doBalancePay(model: BridgeModel?) {
        val userId = model?.params?.get("userid") as String
        val orderNumStr = model?.params?.get("ordernumstr") as String
        mModel?.doBalancePayApi(userId, orderNumStr)?.handleJsonResult(
            mModel,
            mView,
            onSuccess = {
                if (it.data != null) {
                    // res starts as the Double 0.0, but a primitive reply is stored as a Float, so
                    // the view sees either 0.0 or a value such as 12.5 read through asFloat.
                    var res: Number = 0.0
                    if (it.data!!.isJsonPrimitive) {
                        res = it.data!!.asFloat
                    }
                    val result = mapOf("result" to res)
                    mView?.getAnyResult(result, true, "", model)
                }
            },
            onError = {
                mView?.getAnyResult(null, false, it.message, model)
            },
            isShowLoading = true
        )
    }

    /**
     * params becomes a FreightBody through Gson; the freight comes back as an Int, which is 0 when
     * the reply is not a primitive.
     */
    override fun getGoodsFreight(model: BridgeModel?) {
        val arg = model?.params.toString()
        val body = Gson().fromJson(arg, FreightBody::class.java)
        mModel?.doGetGoodsFreight(body)?.handleJsonResult(mModel, mView, onSuccess = {
            if (it.data != null) {
                var res: Int = 0
                if (it.data!!.isJsonPrimitive) {
                    res = it.data!!.asInt
                }
                val re = mapOf("result" to res)
                mView?.getAnyResult(re, true, "", model)
            }
        }, onError = {
            mView?.getAnyResult(null, false, it.message, model)
        }, isShowLoading = false)
    }

    /**
     * The JSON data element is passed to the view as it is, without unwrapping.
     */
    override fun getVipInfoIsCanModify(model: BridgeModel?) {
        mModel?.getVipInfoIsCanModifyApi()?.handleJsonResult(
            mModel,
            mView,
            onSuccess = {
                if (it.data != null) {
                    mView?.getAnyResult(it.data, true, "", model)

                }
            },
            onError = {
                mView?.getAnyResult(null, false, it.message, model)
            },
            isShowLoading = false
        )
    }

    /**
     * The order number is cast to String and sent; any non-null data reaches the view unchanged.
     */
    override fun getVipInfo(model: BridgeModel?) {
        val orderNo = model?.params?.get("ordernum") as String
        mModel?.getVipInfo(orderNo)?.handleJsonResult(
            mModel,
            mView,
            onSuccess = {
                if (it.data != null) {
                    mView?.getAnyResult(it.data, true, "", model)
                }
            },
            onError = {
                mView?.getAnyResult(null, false, it.message, model)
            },
            isShowLoading = false
        )

    }


    /**
     * params is parsed into SaveVipInfoBody in the same way as the other Gson-based methods; the
     * reply becomes {result: Boolean}.
     */
    override fun doSaveVipInfo(model: BridgeModel?) {
        val arg = model?.params?.toString()
        val body = Gson().fromJson(arg, SaveVipInfoBody::class.java)
        mModel?.doSaveVipInfoApi(body)?.handleJsonResult(
            mModel,
            mView,
            onSuccess = {
                if (it.data != null) {
                    var res = false
                    if (it.data!!.isJsonPrimitive) {
                        res = it.data!!.asBoolean
                    }
                    val result = mapOf("result" to res)
                    mView?.getAnyResult(result, true, "", model)
                }
            },
            onError = {
                mView?.getAnyResult(null, false, it.message, model)
            },
            isShowLoading = false
        )
    }

    /**
     * username is cast after it is read; this request, like getShopoganFirst, getShopoganChild and
     * doSearchShopogan, passes isShowLoading as true.
     */
    override fun getShopoganType(model: BridgeModel?) {
        val account = model?.params?.get("username")
        mModel?.getShopoganTypeApi(account as String)?.handleResult(
            mModel,
            mView,
            onSuccess = {
                mView?.getAnyListResults(it.data as List<Any?>, true, "", model)
            },
            onError = {
                mView?.getAnyListResults(listOf(), false, it.message, model)
            },
            isShowLoading = true
        )
    }

    /**
     * username and type must be Strings; the result list, or an empty list on failure, goes to
     * getAnyListResults.
     */
    override fun getShopoganFirst(model: BridgeModel?) {
        val account = model?.params?.get("username") as String
        val type = model.params?.get("type") as String
        mModel?.getShopoganFirstApi(account, type)?.handleResult(mModel, mView, onSuccess = {
            mView?.getAnyListResults(it.data as List<Any?>, true, "", model)
        }, onError = {
            mView?.getAnyListResults(listOf(), false, it.message, model)
        }, isShowLoading = true)
    }

    /**
     * Adds the id to the account and type that getShopoganFirst also sends.
     */
    override fun getShopoganChild(model: BridgeModel?) {
        val account = model?.params?.get("username") as String
        val id = model.params?.get("id") as String
        val type = model.params?.get("type") as String
        mModel?.getShopoganChildApi(account, id, type)?.handleResult(mModel, mView, onSuccess = {
            mView?.getAnyListResults(it.data as List<Any?>, true, "", model)
        }, onError = {
            mView?.getAnyListResults(listOf(), false, it.message, model)
        }, isShowLoading = true)
    }

    /**
     * keyword is sent as given, so an empty keyword still goes to the server.
     */
    override fun doSearchShopogan(model: BridgeModel?) {
        val keyword = model?.params?.get("keyword") as String
        mModel?.getSearchShopoganApi(keyword)?.handleResult(mModel, mView, onSuccess = {
            mView?.getAnyListResults(it.data as List<Any?>, true, "", model)
        }, onError = {
            mView?.getAnyListResults(listOf(), false, it.message, model)
        }, isShowLoading = true)
    }

    /**
     * Both values go through toString, so numeric values are accepted for id and name.
     */
    override fun doChangeNickeName(model: BridgeModel?) {
        val userId = model?.params?.get("id").toString()
        val nickeName = model?.params?.get("name").toString()
        mModel?.doChangeUserNickeNameApi(userId, nickeName)?.handleJsonResult(
            mModel,
            mView,
            onSuccess = {
                if (it.data != null) {
                    // rs stays false when the reply is not a primitive and holds the reply's text
                    // otherwise, so the view may receive either a Boolean or a String under
                    // result.
                    var rs: Any = false
                    if (it.data!!.isJsonPrimitive) {
                        rs = it.data!!.asString
                    }
                    val result = mapOf("result" to rs)
                    mView?.getAnyResult(result, true, "", model)
                }
            },
            onError = {
                mView?.getAnyResult(null, false, it.message, model)
            },
            isShowLoading = false
        )
    }

    /**
     * Builds a multipart upload: each entry of files is treated as base64 image text, decoded to a
     * bitmap, turned into bytes and added as a part named files. The value under data is then
     * added as a plain form field named data.
     */
    override fun doAddComments(model: BridgeModel?) {
        val images = model?.params?.get("files") as JSONArray
        val parts = arrayListOf<MultipartBody.Part>()
        for (i in 0 until images.length()) {
            val bitmap = TFUtils.base64ToBitmap(images.get(i).toString())
            val bytes = TFUtils.bitmapToBytes(bitmap)
            val body = RequestBody.create(MediaType.parse("multipart/form-data"), bytes)
            // The file name is the current time in whole seconds plus .jpg; for example, 5500 ms
            // gives 5.jpg.
            val part = MultipartBody.Part.createFormData("files", "${System.currentTimeMillis()/1000}"+".jpg",body)
            parts.add(part)
        }
        // data is sent in its toString form.
        val dataStr =  model?.params?.get("data").toString()
        val data = Gson().fromJson(dataStr, Map::class.java)
        val body = MultipartBody.Part.createFormData("data", dataStr)
        // The data part is added after all the file parts, so it is always last in the list.
        parts.add(body)
        mModel?.doAddCommentsApi(parts)?.handleJsonResult(mModel, mView, onSuccess = {
            if (it.data != null) {
                var rs: Any = false
                if (it.data!!.isJsonPrimitive) {
                    rs = it.data!!.asString
                }
                val result = mapOf("result" to rs)
                mView?.getAnyResult(result, true, "", model)
            }
        }, onError = {
            mView?.getAnyResult(null, false, it.message, model)
        }, isShowLoading = false)
    }

    /**
     * Builds a part named files from a file on disk under the file's own name; OkHttp reads the
     * file content when the request is written, not here.
     */
    fun getMultipartBody(filePath: String): MultipartBody.Part {
        val file = File(filePath)
        val body = RequestBody.create(
            MediaType.parse("multipart/form-data"), file
        )
        return MultipartBody.Part.createFormData("files", file.name, body)
    }

    /**
     * 获取上传图片list
     */
    fun getUploadList(list: MutableList<String>): MutableList<MultipartBody.Part> {
        // Keeps the input order, so the part for the first path comes first.
        val arraylist = mutableListOf<MultipartBody.Part>()
        list.forEach {
            arraylist.add(getMultipartBody(it))
        }
        return arraylist
    }

    /**
     * Sends the image with the constant format value BASE64 and reports only through a toast:
     * non-null data shows the success text and null data shows the failure text, while onError
     * does nothing.
     */
    override fun doFaceRegister(img: String) {
        mModel?.doFaceRegisterApi(img, "BASE64")?.handleJsonResult(
            mModel, mView, isShowLoading = true, onSuccess = {
                if (it.data != null) {
                    mView?.showToastMsg("录入成功")
                } else {
                    mView?.showToastMsg("录入失败")
                }
            }, onError = {}
        )
    }

    /**
     * Success needs both non-null data and a status equal to success; any other reply shows the
     * failure toast, and errors show nothing.
     */
    override fun doFaceDelete() {

        mModel?.doFaceDeleteApi()?.handleJsonResult(
            mModel, mView, isShowLoading = true, onSuccess = {
                if (it.data != null && "success".equals(it.status)) {
                    mView?.showToastMsg("人脸解除成功")
                } else {
                    mView?.showToastMsg("人脸解除失败")
                }
            }, onError = {}
        )
    }

    /**
     * Needs status success and non-null data; data must be a JSON object, since Gson's
     * asJsonObject throws for other element kinds.
     */
    override fun doGetPublicSer() {
        mModel?.doGetPublicSer()?.handleJsonResult(
            mModel, mView, isShowLoading = true, onSuccess = {
                if (it.data != null && "success" == it.status) {
                    val json = it.data?.asJsonObject
                    // name and id are each read only if the key is present; toPublicSer is called
                    // only when both exist, so a reply missing either one shows nothing.
                    val name = if (json != null && json.get("name") != null) json.get("name").asString else null
                    val id =  if(json != null && json.get("id") != null) json.get("id").asString else null
                    if(name!=null && id!=null){
                        mView?.toPublicSer(name, id)
                    }
                }
            }, onError = {}
        )
    }
}
