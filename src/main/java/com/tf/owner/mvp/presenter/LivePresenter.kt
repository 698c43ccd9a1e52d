/*
 * Presenter for a live room that sends each request (stream URL, ending the live, goods, room
 * users, bans, fans) to a LiveModel and passes the result to handleResp together with success and
 * failure lambdas. If mModel is null or a model call returns null, the method does nothing.
 * Success lambdas update mView, which may be null.
 */
package com.tf.owner.mvp.presenter

import com.tf.owner.mvp.contract.LiveContract
import com.tf.owner.mvp.model.LiveModel
import com.normeno.api.bean.RoomUserBean
import com.normeno.base.ext.handleResp
import com.normeno.base.mvp.BasePresenter

class LivePresenter : BasePresenter<LiveContract.Model, LiveContract.View>(), LiveContract.Presenter {
    override fun createModel(): LiveContract.Model? = LiveModel()


    override fun doUploadUrlApi(roomid: String, livingurl: String) {
        mModel?.doUploadUrlApi(roomid, livingurl)?.let {
            // The success and failure lambdas are empty, so this presenter changes nothing in the
            // view after an upload.
            handleResp(it, mModel, mView, false, {}, {}, true)
        }
    }

    override fun doEndLivingApi(roomid: String) {
        mModel?.doEndLivingApi(roomid)?.let {
            handleResp(it, mModel, mView, true, {
                it.data?.let {
                    mView?.showEndLiveData(it)
                }
            }, {}, false)
        }
    }

    override fun doGetGoodsApi(roomid: String) {
        mModel?.doGetGoodsApi(roomid)?.let {
            handleResp(it, mModel, mView, false, {
                it.data?.let {
                    mView?.setGoods(it)
                }
            }, {}, false)
        }
    }


    override fun doGetRoomUserApi(roomid: String, type: String, name: String) {
        mModel?.doGetRoomUserApi(roomid, type, name)?.let {
            handleResp(it, mModel, mView, true, {
                it.data?.let {
                    mView?.showUserList(it)
                } ?: mView?.showUserList(arrayListOf())
            }, {}, true)
        }
    }

    override fun doBanUserApi(roomid: String, user: RoomUserBean?, type: String) {
        // A null user or null id becomes "", which is still sent to the model.
        val id = user?.id.orEmpty()
        mModel?.doBanUserApi(roomid, id, type)?.let {
            handleResp(it, mModel, mView, true, {
                // Any type other than "TYPE_BAN" gets the second message.
                val msg = if (type == "TYPE_BAN") "封禁成功" else "禁言成功"
                mView?.showToastMsg(msg)
                mView?.showRemoveBanUser(user)
            }, {}, true)
        }
    }

    override fun doRemoveBanUserApi(roomid: String, user: RoomUserBean?, type: String) {
        // As with banning, a missing id is sent as "".
        val id = user?.id.orEmpty()
        mModel?.doRemoveBanUserApi(roomid, id, type)?.let {
            handleResp(it, mModel, mView, true, {
                val msg = if (type == "TYPE_BAN") "解除封禁成功" else "解除禁言成功"
                mView?.showToastMsg(msg)
                mView?.showRemoveBanUser(user)
            }, {}, true)
        }
    }

    override fun doGetFansApi(roomid: String) {
        mModel?.doGetFansApi(roomid)?.let {
            handleResp(it, mModel, mView, false, {
                // Unlike the other methods, data is passed to the view even when it is null.
                mView?.showFans(it.data)
            }, {}, false)
        }
    }
}
