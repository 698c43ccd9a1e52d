/*
 * Sends the owner's login-related requests, each keyed by phone: password login, login with an SMS
 * code, requesting that code, face login and checking face status. Every body is a JSON string
 * assembled by interpolation and wrapped by HttpUtil.createBody, and every result comes back as
 * RespBean.
 */
package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.LoginContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.LoginRespBean
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.RespBean

import io.reactivex.Observable

import org.json.JSONObject

class LoginModel : BaseModel(), LoginContract.Model {
    override fun doRequestOwnerLoginApi(
        phone: String,
        password: String
    ): Observable<RespBean<LoginRespBean>> {
        // the password is quoted so that quotes or backslashes in it keep the JSON valid
        val body = "{\"phone\":\"$phone\",\"password\":${JSONObject.quote(password)}}"
        // JSONObject.quote adds the surrounding quotation marks itself, which is why the template
        // has none around it; a"b is written as "a\"b".
        return TFRetrofitManager.getService().doOwnerLogin(HttpUtil.createBody(body))

    }

    override fun doRequestLoginWithCodeApi(
        phone: String,
        code: String
    ): Observable<RespBean<LoginRespBean>> {
        val body = "{\"phone\":\"$phone\",\"code\":\"$code\"}"
        return TFRetrofitManager.getService().doOwnerLoginCode(HttpUtil.createBody(body))
    }

    override fun doRequestSendCodeApi(phone: String): Observable<RespBean<Any>> {
        val body = "{\"phone\":\"$phone\"}"
        return TFRetrofitManager.getService().doOwnerGetCode(HttpUtil.createBody(body))
    }

    override fun doFaceLoginApi(
        phone: String,
        img: String,
        imgType: String
    ): Observable<RespBean<LoginRespBean>> {
        // The JSON field names differ from the parameters: img goes out as image and imgType as
        // image_type.
        val body = "{\"image\":\"$img\",\"image_type\":\"$imgType\",\"phone\":\"$phone\"}"
        return TFRetrofitManager.getService().doOwnerFaceLogin(HttpUtil.createBody(body))
    }

    override fun checkFaceApi(phone: String): Observable<RespBean<Any>> {
        // Same body and endpoint as MeModel.doFaceCheckApi.
        val body = "{\"phone\":\"$phone\"}"
        return TFRetrofitManager.getService().doCheckFace(HttpUtil.createBody(body))
    }
}
