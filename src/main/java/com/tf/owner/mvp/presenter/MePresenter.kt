/*
 * Turns model requests about face login and user info into view updates. Each method takes a
 * request from the model and hands it to handleResp together with the model and view, so loading
 * and messages are set per call. Face delete, register and check all end in turnOnFace, which
 * keeps the view's face switch in step with the server. A fetched user is both shown and stored in
 * UserManager.
 */
package com.tf.owner.mvp.presenter

import com.tf.owner.manager.UserManager
import com.tf.owner.mvp.contract.MeContract
import com.tf.owner.mvp.model.MeModel
import com.normeno.api.bean.LoginRespBean
import com.normeno.base.ext.handleResp
import com.normeno.base.mvp.BasePresenter
import com.normeno.network.bean.BaseRespBean
import com.normeno.network.bean.RespBean

class MePresenter : BasePresenter<MeContract.Model, MeContract.View>(), MeContract.Presenter {
    override fun createModel(): MeContract.Model {
        return MeModel()
    }

    override fun doFaceDelete() {
        mModel?.doFaceDeleteApi()?.let {
            run {
                // On success the switch is turned off and a toast confirms it. Errors get no extra
                // handling here; isShowMsg lets handleResp show its own message.
                it.handleResp(mModel, mView, isShowLoading = true, onSuccess = { _: RespBean<Any> ->
                    mView?.turnOnFace(false)
                    mView?.showToastMsg("关闭成功")
                }, onError = { _: BaseRespBean -> }, isShowMsg = true)
            }
        }
    }

    override fun doFaceRegister(img: String, type: String) {
        mModel?.doFaceRegisterApi(img, type)?.let {
            run {
                it.handleResp(mModel, mView, isShowLoading = true, onSuccess = { _: RespBean<Any> ->
                    mView?.turnOnFace(true)
                    mView?.showToastMsg("开启成功")
                }, onError = { _: BaseRespBean ->
                    mView?.turnOnFace(false)
                }, isShowMsg = true)
            }
        }
    }

    override fun doFaceCheckApi(phone: String) {
        mModel?.doFaceCheckApi(phone)?.let {
            run {
                // Runs quietly, with no loading and no message, and reads the response data as the
                // current on/off state of the switch.
                it.handleResp(mModel, mView, isShowLoading = false, onSuccess = { resp: RespBean<Any> ->
                    mView?.turnOnFace(resp.data as Boolean)
                }, onError = { _: BaseRespBean -> }, isShowMsg = false)
            }
        }
    }

    override fun doGetUserInfoApi() {
        mModel?.doGetUserInfoApi()?.let {
            run {
                it.handleResp(mModel, mView, isShowLoading = true, onSuccess = { resp: RespBean<LoginRespBean> ->
                    val data = resp.data
                    if (null != data) {
                        mView?.showUserInfo(data)
                        UserManager.saveUser(data)
                    }
                }, onError = { _: BaseRespBean -> }, isShowMsg = true)
            }
        }
    }
}
