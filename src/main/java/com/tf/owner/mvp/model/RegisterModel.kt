/*
 * Exposes the three network calls of phone registration (checking a phone, sending it a code and
 * checking that code). Each one forwards its arguments to TFRetrofitManager.service and returns
 * the Observable unchanged, so the caller decides when to subscribe.
 */
package com.tf.owner.mvp.model

import com.google.gson.JsonElement
import com.tf.owner.mvp.contract.RegisterContract
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class RegisterModel : BaseModel(), RegisterContract.Model {

    override fun doRequestCheckPhoneApi(phone: String): Observable<BaseRequest<Int>> {
        return TFRetrofitManager.service.doCheckPhone(phone)
    }

    override fun doRequestSendCodeApi(phone: String): Observable<BaseRequest<Any>> {
        return TFRetrofitManager.service.doRegisterSendCode(phone)
    }

    override fun doRequestCheckCodeAPI(phone: String, code: String): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.service.doUserCheckCode(phone, code)
    }

}
