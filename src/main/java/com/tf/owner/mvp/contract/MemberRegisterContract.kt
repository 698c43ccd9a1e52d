/*
 * Defines the MVP contract for member registration: send and check a verification code for
 * recomephone, load card types, and submit a VipAddNewBody. The Model wraps each call in
 * BaseRequest, with JsonElement payloads for code sending, code checking and registration, and a
 * typed List<CardType> for card types. The View declares success callbacks, a card list update and
 * countdown updates, and no failure callback.
 */
package com.tf.owner.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.CardType
import com.normeno.api.body.VipAddNewBody
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface MemberRegisterContract {

    interface View : IView {

        /**
         * The register and code-check successes each deliver one String, while the matching Model
         * calls return JsonElement.
         */
        fun registerWithSuccess(orderNmu: String)
        fun updateTypeList(list: List<CardType>)
        fun codeChcekResultWithSuccess(orderId: String)
        fun updateCountDown(msg: String, status: Int)
    }

    interface Model : IModel {

        /**
         * 会员注册
         * @param body
         */
        fun doRequestRegisterVip(body: VipAddNewBody): Observable<BaseRequest<JsonElement>>

        /**
         * 获取卡类型列表
         */
        fun doRequestCardTypeApi(): Observable<BaseRequest<List<CardType>>>

        /**
         * 发送会员注册验证码
         * @param recomephone
         */
        fun doRequestSendVipCodeApi(
            recomephone: String
        ): Observable<BaseRequest<JsonElement>>

        /**
         * 校验验证码
         * @param recomephone
         * @param code
         */
        fun doRequestCheckVipCodeApi(
            recomephone: String,
            code: String
        ): Observable<BaseRequest<JsonElement>>
    }

    interface Presenter : IPresenter<View> {

        /**
         * 发送验证码
         * @param recomephone
         */
        fun sendVipCode(
            recomephone: String
        )

        fun doCheckVipCode(
            recomephone: String,
            code: String
        )

        /**
         * The countdown pair has no Model call; updateCountDown, with display text and an Int
         * status, is the View method that fits its output.
         */
        fun countDown()

        fun cancelCountDown()

        /**
         * 完成注册
         * @param body
         */
        fun doRegisterMember(
            body: VipAddNewBody
        )

        /**
         * 获取卡类型列表
         */
        fun getCardTypeList()
    }
}
