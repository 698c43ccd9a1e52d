/*
 * Supplies user names and avatars to the RongIM chat library. The registered provider returns
 * nothing right away. Instead it starts a request through the model, and when data comes back, the
 * user's id, name and avatar URI are pushed into RongIM's user-info cache.
 */
package com.tf.owner.mvp.presenter

import android.net.Uri
import com.tf.owner.mvp.contract.MainContract
import com.tf.owner.mvp.model.MainModel
import com.normeno.base.ext.handleResp
import com.normeno.base.mvp.BasePresenter
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo

class MainPresenter: BasePresenter<MainContract.Model, MainContract.View>(), MainContract.Presenter {

    override fun createModel(): MainContract.Model {
        return MainModel()
    }

    override fun setImProvider() {
        RongIM.setUserInfoProvider(object : RongIM.UserInfoProvider {
            override fun getUserInfo(userId: String): UserInfo? {
                // The lookup is asynchronous, so null is returned now, and the data reaches RongIM
                // later through refreshUserInfoCache.
                getImUserInfo(userId)
                return null
            }
        }, true)
    }

    override fun getImUserInfo(userId: String) {
        mModel?.getImUserInfo(userId)?.let { observable ->
            handleResp(observable, mModel, mView, false,{
                it.data?.let {
                    var uri: Uri? = null
                    // If parsing throws, uri stays null and the user is still cached, without an
                    // avatar.
                    try {
                        uri = Uri.parse(it.imagePath)
                    }catch (ignore:Exception) {}
                    var info = UserInfo(it.userId,it.userName,uri)
                    RongIM.getInstance().refreshUserInfoCache(info)
                }
            },{

            },false)
        }
    }
}
