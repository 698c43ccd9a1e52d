/*
 * Validates input for the owner login screen and runs password, SMS-code and face logins through
 * the model, passing each request to handleResp with a success and a failure callback. All three
 * login paths share one success rule: non-null user data is stored through UserManager before the
 * view gets loginSuccess, and failures report loginFail(0). The phone number is saved on the view
 * before any request is sent. One 60-second timer, started by countDown and stopped by
 * cancelCountDown, drives the resend-code label.
 */
package com.tf.owner.mvp.presenter

import android.os.CountDownTimer
import android.text.TextUtils
import com.tf.owner.manager.UserManager
import com.tf.owner.mvp.contract.LoginContract
import com.tf.owner.mvp.model.LoginModel
import com.normeno.base.ext.handleResp
import com.normeno.base.mvp.BasePresenter

class LoginPresenter: BasePresenter<LoginContract.Model, LoginContract.View>(), LoginContract.Presenter {

    override fun createModel(): LoginModel {
        return LoginModel()
    }

    /**
     * Phone is checked before password, so only the first empty field is reported and no request
     * is sent.
     */
    override fun loginOwner(phone: String, password: String) {
        if (TextUtils.isEmpty(phone)) {
            mView?.showToastMsg("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(password)) {
            mView?.showToastMsg("请输入密码")
            return
        }
        // This runs before the request, so the number is saved even if the login then fails.
        mView?.saveAccount(phone)
        mModel?.doRequestOwnerLoginApi(phone, password)?.let {
            handleResp(it, mModel, mView, true,  {
                val user = it.data
                // A success response with null data calls neither loginSuccess nor loginFail.
                if (user != null) {
                    UserManager.saveUser(user)
                    mView?.loginSuccess(user)
                }
            },{
                mView?.loginFail(0)
            },true)
        }
    }

    override fun loginWithCode(phone: String, code: String) {
        if (TextUtils.isEmpty(phone)) {
            mView?.showToastMsg("请输入手机号码")
            return
        }
        if (TextUtils.isEmpty(code)) {
            mView?.showToastMsg("请输入验证码")
            return
        }
        mView?.saveAccount(phone)
        mModel?.doRequestLoginWithCodeApi(phone, code)?.let {
            handleResp(it, mModel, mView, true,  {
                val user = it.data
                if (user != null) {
                    UserManager.saveUser(user)
                    mView?.loginSuccess(user)
                }
            },{
                mView?.loginFail(0)
            },true)
        }
    }

    /**
     * Unlike the other logins, this method checks none of its inputs.
     */
    override fun loginWithFace(phone: String, img: String, imgType: String) {
        mView?.saveAccount(phone)
        mModel?.doFaceLoginApi(phone, img, imgType)?.let {
            handleResp(it, mModel, mView, true,  {
                val user = it.data
                if (user != null) {
                    UserManager.saveUser(user)
                    mView?.loginSuccess(user)
                }
            },{
                mView?.loginFail(0)
            },true)
        }
    }

    override fun sendCode(phone: String) {
        if (TextUtils.isEmpty(phone)) {
            mView?.showToastMsg("请输入手机号码")
            return
        }
        mModel?.doRequestSendCodeApi(phone)?.let {
            handleResp(it, mModel, mView, false, {
                mView?.sendCodeResult(true)
            },{
                // On failure the view gets both a toast and sendCodeResult(false).
                mView?.showToastMsg("短信发送失败")
                mView?.sendCodeResult(false)
            })
        }
    }

    /**
     * 获取验证码倒计时
     */
    var timer = object : CountDownTimer(1000L * 60, 1000) {
        // Integer division truncates, so 59400 ms left shows as 59 seconds, with state 1.
        override fun onTick(millisUntilFinished: Long) {
            mView?.updateCountDown("${millisUntilFinished / 1000}秒后重发", 1)
        }

        // State 0 and the original label mark that a new code can be requested.
        override fun onFinish() {
            mView?.updateCountDown("获取验证码",0)
        }
    }

    override fun countDown() {
        // The same timer instance is reused by every countDown call.
        timer.start()
    }

    override fun cancelCountDown() {
        timer.cancel()
    }

    override fun checkFace(phone: String) {
        if (TextUtils.isEmpty(phone)) {
            mView?.showToastMsg("请输入手机号码")
            return
        }

        mModel?.checkFaceApi(phone)?.let {
            handleResp(
                it,mModel,mView,true,{ resp ->
                    if (resp.data as Boolean) {
                        mView?.toFaceLogin(phone)
                    }else {
                        mView?.showToastMsg("没有录入人脸信息")
                    }
                },{
                },true
            )
        }
    }
}
