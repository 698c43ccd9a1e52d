/*
 * Declares password login and registration for a profile form. The presenter calls the model's
 * login, which returns UserInfoData, or its register request with a map of fields. It then reports
 * loginResult or registerSuccess to the view.
 */
package com.tf.owner.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.UserInfoData
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

interface FillProfileContract {
    interface View : IView {
        fun loginResult(isSuccess: Boolean)
        fun registerSuccess()
    }

    interface Model : IModel {
        fun doRequestLoginWithPasswordApi(
            username: String,
            password: String,
            nickname: String
        ): Observable<BaseRequest<UserInfoData>>

        /**
         * Register fields travel as a plain Map with Any values, so this interface checks neither
         * their keys nor their types.
         */
        fun doRequestRegisterApi(dic: Map<String, Any>): Observable<BaseRequest<JsonElement>>
    }


    interface Presenter : IPresenter<View> {
        fun loginWithPassword(username: String, password: String, nickname: String)
        fun doRegister(dic: Map<String, Any>)

    }
}
