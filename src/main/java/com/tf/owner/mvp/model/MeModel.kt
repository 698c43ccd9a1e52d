/*
 * Handles face data and profile requests: deleting, registering and checking a face, and reading
 * user info. Deletion and user info take no arguments, while registering and checking post JSON
 * bodies built by interpolation.
 */
package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.MeContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.LoginRespBean
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.RespBean

import io.reactivex.Observable

class MeModel : BaseModel(), MeContract.Model {
    override fun doFaceDeleteApi(): Observable<RespBean<Any>> {
        return TFRetrofitManager.getService().doDelFace()
    }

    override fun doFaceRegisterApi(img: String, type: String): Observable<RespBean<Any>> {
        // action_type is always sent as an empty string, while image and image_type carry img and
        // type.
        val body = "{\"image\":\"$img\",\"image_type\":\"$type\",\"action_type\":\"\"}"
        return TFRetrofitManager.getService().doRegisterFace(HttpUtil.createBody(body))
    }

    override fun doFaceCheckApi(phone: String): Observable<RespBean<Any>> {
        val body = "{\"phone\":\"$phone\"}"
        return TFRetrofitManager.getService().doCheckFace(HttpUtil.createBody(body))
    }

    override fun doGetUserInfoApi(): Observable<RespBean<LoginRespBean>> {
        return TFRetrofitManager.getService().doGetUserInfo()
    }


}
