/*
 * Declares the three roles of the phone registration screen. The model returns Observables for
 * sending a code, checking a code and checking whether a phone exists. The presenter drives those
 * same three actions plus a countdown that it can start and cancel. The view receives a boolean
 * result for each action and the countdown text with a status.
 */
package com.tf.owner.mvp.contract

import com.google.gson.JsonElement
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

object RegisterContract {
    interface Model : IModel {
        fun doRequestSendCodeApi(phone: String): Observable<BaseRequest<Any>>
        fun doRequestCheckCodeAPI(phone: String, code: String): Observable<BaseRequest<JsonElement>>
        fun doRequestCheckPhoneApi(phone: String): Observable<BaseRequest<Int>>
    }

    interface View : IView {
        fun sendCodeResult(result: Boolean)
        fun checkCodeSuccess(result: Boolean)
        fun checkPhoneSuccess(result: Boolean)

        fun updateCountDown(msg: String, status: Int)
    }

    interface Presenter : IPresenter<View> {
        fun doSenCode(phone: String)
        fun doCheckCode(phone: String, code: String)
        fun doCheckPhoneIsExist(phone: String)
        fun countDown()
        fun cancelCountDown()
    }
}
