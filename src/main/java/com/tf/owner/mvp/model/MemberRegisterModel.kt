package com.tf.owner.mvp.model

import com.google.gson.JsonElement
import com.tf.owner.mvp.contract.MemberRegisterContract
import com.normeno.api.TFApiService
import com.normeno.api.bean.CardType
import com.normeno.api.body.VipAddNewBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

/**
 * Each call casts the shared Retrofit service to TFApiService and returns the Observable
 * unsubscribed, so no request is sent until the presenter subscribes.
 */
class MemberRegisterModel : BaseModel(), MemberRegisterContract.Model {

    override fun doRequestSendVipCodeApi(recomephone: String) =
        (TFRetrofitManager.getService() as TFApiService).doVipSendCode(recomephone)

    override fun doRequestCheckVipCodeApi(recomephone: String, code: String) =
        (TFRetrofitManager.getService() as TFApiService).doVipCheckCode(recomephone, code)

    /**
     * The list of card types comes back wrapped in BaseRequest, so callers check its status before
     * reading the list.
     */
    override fun doRequestCardTypeApi(): Observable<BaseRequest<List<CardType>>> =
        (TFRetrofitManager.getService() as TFApiService).queryCardType()

    override fun doRequestRegisterVip(body: VipAddNewBody): Observable<BaseRequest<JsonElement>> =
        (TFRetrofitManager.getService() as TFApiService).doVipAddNew(body)
}
