/*
 * Runs the phone registration flow: it checks whether a number is already registered, requests an
 * SMS code only when that check returns 0, and then verifies the code the user entered. Each step
 * rejects an empty phone or code locally with a toast before calling the model, and it routes
 * responses through handleResult or handleJsonResult with a loading indicator. One shared
 * CountDownTimer drives the resend label. It starts only after a send succeeds and is cancelled as
 * soon as a verification response with data arrives.
 */
package com.tf.owner.mvp.presenter

import android.os.CountDownTimer
import android.text.TextUtils
import com.tf.owner.mvp.contract.RegisterContract
import com.tf.owner.mvp.model.RegisterModel
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter

class RegisterPresenter : BasePresenter<RegisterContract.Model, RegisterContract.View>(), RegisterContract.Presenter {

    /**
     * The timer runs 60,000 ms in 1,000 ms ticks. Each tick shows the whole seconds left with
     * state 1, truncated by integer division, so 42,300 ms shows 42. When it finishes, the label
     * resets with state 0.
     */
    var timer: CountDownTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
        override fun onFinish() {
            mView?.updateCountDown("获取验证码", 0)
        }

        override fun onTick(millisUntilFinished: Long) {
            mView?.updateCountDown("${millisUntilFinished / 1000}秒后重发", 1)
        }
    }

    override fun createModel(): RegisterModel {
        return RegisterModel()
    }

    override fun doCheckPhoneIsExist(phone: String) {
        if (TextUtils.isEmpty(phone)) {
            mView?.showToastMsg("请输入手机号码")
            return
        }
        mModel?.doRequestCheckPhoneApi(phone)?.handleResult(
                mModel
                , mView
                , isShowLoading = true
                , onSuccess = {
            it.data?.let {
                // A result of 0 leads straight into doSenCode with the same number. Any other
                // value only shows a toast and sends no code. Null data does nothing, and the
                // empty onError adds no handling of its own.
                if(it==0){
                    doSenCode(phone)
                }else{
                    mView?.showToastMsg("该号码已注册")
                }
            }
        }, onError = {

        })
    }

    override fun doSenCode(phone: String) {
        if (TextUtils.isEmpty(phone)) {
            mView?.showToastMsg("请输入手机号码")
            return
        }
        // On failure this method shows the error message and reports false through sendCodeResult,
        // so the view hears about every send outcome.
        mModel?.doRequestSendCodeApi(phone)?.handleJsonResult(
                mModel
                , mView
                , isShowLoading = true
                , onSuccess = {
                    it.data?.let {
                        // On true, the countdown starts before the view is notified. On false, the
                        // timer stays idle and only a toast appears.
                        if (it as Boolean) {
                            countDown()
                            mView?.sendCodeResult(it)
                        } else {
                            mView?.showToastMsg("短信发送失败")
                        }
                    }
                }, onError = {
            mView?.showToastMsg(it.message)
            mView?.sendCodeResult(false)
        })
    }

    override fun doCheckCode(phone: String, code: String) {
        if (TextUtils.isEmpty(phone)) {
            mView?.showToastMsg("请输入手机号码")
            return
        }

        if (TextUtils.isEmpty(code)) {
            mView?.showToastMsg("请输入验证码")
            return
        }
        mModel?.doRequestCheckCodeAPI(phone, code)?.handleJsonResult(
                mModel, mView,
                isShowLoading = true
                , onSuccess = {
            it.data?.let {
                // Anything that is not a JSON primitive counts as a failed check rather than
                // throwing.
                val isValidate = if (it.isJsonPrimitive) it.asBoolean else false
                // The cancel and reset run for both valid and invalid responses, so a failed check
                // also lets the user request a new code at once.
                cancelCountDown()
                mView?.updateCountDown("获取验证码", 0)
                if (isValidate) {
                    mView?.checkCodeSuccess(isValidate)
                } else {
                    mView?.showToastMsg("验证失败")
                }
            }
        }, onError = {})
    }

    /**
     * countDown and cancelCountDown both act on the single timer field.
     */
    override fun countDown() {
        timer.start()
    }

    override fun cancelCountDown() {
        timer.cancel()
    }
}
