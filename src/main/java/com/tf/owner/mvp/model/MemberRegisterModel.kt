/*
 * Backs member registration: it sends and checks a verification code for a phone number, loads
 * card types and submits a new member. Each method passes its arguments unchanged to one method of
 * the shared service from TFRetrofitManager.getService().
 */
package com.tf.owner.mvp.model

import com.google.gson.JsonElement
import com.tf.owner.mvp.contract.MemberRegisterContract
import com.normeno.api.bean.CardType
import com.normeno.api.body.VipAddNewBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

/**
 * Each call returns the shared Retrofit service's Observable unsubscribed, so no request is sent
 * until the presenter subscribes.
 */
class MemberRegisterModel : BaseModel(), MemberRegisterContract.Model {

    /**
     * No return type is declared here or on the next override, so each one takes whatever type the
     * matching service method declares.
     */
    override fun doRequestSendVipCodeApi(recomephone: String) =
        TFRetrofitManager.getService().doVipSendCode(recomephone)

    override fun doRequestCheckVipCodeApi(recomephone: String, code: String) =
        TFRetrofitManager.getService().doVipCheckCode(recomephone, code)

    override fun doRequestCardTypeApi(): Observable<BaseRequest<List<CardType>>> =
        TFRetrofitManager.getService().queryCardType()

    override fun doRequestRegisterVip(body: VipAddNewBody): Observable<BaseRequest<JsonElement>> =
        TFRetrofitManager.getService().doVipAddNew(body)
}
