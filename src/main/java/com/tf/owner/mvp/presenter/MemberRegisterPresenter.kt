/*
 * Drives a member registration flow. Sending a code to the referrer phone starts a 60-second
 * resend countdown. Checking the code stops that countdown and yields an order id, and registering
 * yields an order number. Card types are loaded for the view as well. Every request goes through
 * handleJsonResult, and each success handler reads data only when it is a JSON primitive. Any
 * other shape counts as failure.
 */
package com.tf.owner.mvp.presenter

import android.os.CountDownTimer
import android.text.TextUtils
import com.tf.owner.mvp.contract.MemberRegisterContract
import com.tf.owner.mvp.model.MemberRegisterModel
import com.normeno.api.body.VipAddNewBody
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.mvp.BasePresenter

class MemberRegisterPresenter : BasePresenter<MemberRegisterContract.Model, MemberRegisterContract.View>(), MemberRegisterContract.Presenter {
    /**
     * One timer lasts 60000 ms and ticks every 1000 ms, and countDown and cancelCountDown share
     * it. The second argument to updateCountDown is 1 while counting and 0 when the label is
     * reset.
     */
    var timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            mView?.updateCountDown("获取验证码", 0)
        }

        override fun onTick(millisUntilFinished: Long) {
            // The seconds use integer division. For example, 45999 ms left gives 45999 / 1000 =
            // 45, shown as "45秒后重发".
            mView?.updateCountDown("${millisUntilFinished / 1000}秒后重发", 1)
        }
    }

    override fun createModel(): MemberRegisterModel {
        return MemberRegisterModel()
    }

    override fun sendVipCode(recomephone: String) {
        // An empty phone is stopped before any request and only shows a hint.
        if (TextUtils.isEmpty(recomephone)) {
            mView?.showToastMsg("请输入推荐人手机号码")
            return
        }
        mModel?.doRequestSendVipCodeApi(recomephone)?.handleJsonResult(mModel, mView, onSuccess = {
            it.data?.let {
                // Only primitive data read as true counts as sent. An object or array is treated
                // as failure, and null data does nothing at all.
                val isSuccess = if (it.isJsonPrimitive) {
                    it.asBoolean
                } else {
                    false
                }
                if (isSuccess) {
                    countDown()
                } else {
                    mView?.showToastMsg("验证码发送失败失败")
                }
            }
        }, onError = {
            mView?.showToastMsg("验证码发送失败失败")
        }, isShowLoading = true)
    }

    override fun doCheckVipCode(recomephone: String, code: String) {
        // Loading is shown here with isShowLoading false, so it stays up through a successful
        // check. It is hidden only when the id is empty, the data is null, or there is an error.
        mView?.showLoading()
        mModel?.doRequestCheckVipCodeApi(recomephone, code)?.handleJsonResult(mModel, mView, isShowLoading = false, onSuccess = {
            it.data?.let {
                // The countdown is stopped and the label reset for any non-null data, even if the
                // id then turns out empty.
                cancelCountDown()
                mView?.updateCountDown("获取验证码", 0)
                val orderId = if (it.isJsonPrimitive) {
                    it.asString
                } else {
                    ""
                }
                if (!orderId.isNullOrEmpty()) {
                    mView?.codeChcekResultWithSuccess(orderId)
                } else {
                    mView?.hideLoading()
                    mView?.showToastMsg("orderId为空")
                }
            } ?: run {
                mView?.hideLoading()
                mView?.showToastMsg("orderId为空")
            }
        }, onError = {
            mView?.hideLoading()
        })
    }

    override fun getCardTypeList() {
        mModel?.doRequestCardTypeApi()?.handleJsonResult(mModel, mView, onSuccess = {
            it.data?.let {
                mView?.updateTypeList(it)
            }
        }, onError = {}, isShowLoading = true)
    }

    override fun doRegisterMember(body: VipAddNewBody) {
        mModel?.doRequestRegisterVip(body)?.handleJsonResult(mModel, mView, onSuccess = {
            it.data?.let {
                // Loading is hidden on every non-null result before the number is checked.
                mView?.hideLoading()
                val orderNmu = if (it.isJsonPrimitive) {
                    it.asString
                } else {
                    ""
                }
                if (!orderNmu.isNullOrEmpty()) {
                    mView?.registerWithSuccess(orderNmu)
                } else {
                    mView?.showToastMsg("orderNmu为空")
                }
            } ?: run {
                mView?.hideLoading()
                mView?.showToastMsg("orderNmu为空")
            }
        }, onError = {
            mView?.hideLoading()
        }, isShowLoading = false)
    }

    override fun countDown() {
        timer.start()
    }

    override fun cancelCountDown() {
        timer.cancel()
    }
}
