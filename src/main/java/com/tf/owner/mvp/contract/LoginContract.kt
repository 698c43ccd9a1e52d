/*
 * Defines the MVP contract for owner login by password, verification code or face image, each
 * keyed by a phone string. The Presenter starts a flow and returns nothing. The Model returns
 * RespBean-wrapped Observables: the three login calls yield LoginRespBean, and the code and
 * face-check calls yield an untyped payload. The View receives outcomes through loginSuccess,
 * loginFail, sendCodeResult, countdown updates and toFaceLogin.
 */
package com.tf.owner.mvp.contract

import com.normeno.api.bean.LoginRespBean
import com.normeno.api.bean.UserInfoData
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.RespBean
import io.reactivex.Observable

interface LoginContract {

    interface View : IView {

        fun toFaceLogin(phone: String?)
        fun loginSuccess(data: LoginRespBean)
        fun loginFail(status: Int)
        fun sendCodeResult(result: Boolean)
        /**
         * Countdown progress reaches the view here, as display text plus an Int status.
         */
        fun updateCountDown(msg: String, status: Int)
        /**
         * Overloads loginSuccess; a bare null argument resolves to this version, since the
         * LoginRespBean overload does not accept null.
         */
        fun loginSuccess(data: UserInfoData?)
        fun saveAccount(account:String)
    }

    interface Model : IModel {

        /**
         * 密码登录API
         * @param phone
         * @param password
         */
        fun doRequestOwnerLoginApi(
            phone: String,
            password: String
        ): Observable<RespBean<LoginRespBean>>

        /**
         * 获取验证码API
         * @param phone
         */
        fun doRequestSendCodeApi(
            phone: String
        ): Observable<RespBean<Any>>

        /**
         * 验证码登录
         * @param phone
         */
        fun doRequestLoginWithCodeApi(
            phone: String,
            code: String
        ): Observable<RespBean<LoginRespBean>>

        /**
         * 验证是否在认证
         * @param phone
         */
        fun checkFaceApi(
            phone: String
        ): Observable<RespBean<Any>>

        /**
         * 人脸登录
         * @param phone
         */
        fun doFaceLoginApi(
            phone: String,
            img: String,
            imgType: String
        ): Observable<RespBean<LoginRespBean>>
    }

    /**
     * Parameters match the Model calls one-to-one; for example, loginWithFace passes phone, img
     * and imgType like doFaceLoginApi. countDown and cancelCountDown have no Model counterpart.
     */
    interface Presenter : IPresenter<View> {

        /**
         * 密码登录
         * @param phone
         * @param password
         */
        fun loginOwner(
            phone: String,
            password: String
        )

        /**
         * 获取验证码
         * @param phone
         */
        fun sendCode(
            phone: String
        )

        /**
         * 验证码登录
         * @param phone
         */
        fun loginWithCode(
            phone: String,
            code: String
        )

        /**
         * 验证是否在认证
         * @param phone
         */
        fun checkFace(
            phone: String
        )

        /**
         * 人脸登录
         * @param phone
         * @param img
         * @param imgType
         */
        fun loginWithFace(
            phone: String,
            img: String,
            imgType: String
        )

        /**
         * 倒计时
         */
        fun countDown()

        /**
         * 取消倒计时
         */
        fun cancelCountDown()
    }
}
