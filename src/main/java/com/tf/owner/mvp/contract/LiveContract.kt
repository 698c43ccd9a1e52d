/*
 * Defines the MVP contract for managing a live room identified by a roomid string. The Presenter
 * takes room-level requests and returns nothing, the Model exposes one RespBean-wrapped Observable
 * per server call, and the View receives typed results such as fans, room users, goods and the
 * end-of-live summary. Ban and unban differ across layers: the Presenter receives a nullable
 * RoomUserBean, the Model needs a banuserid string, and the View gets the user object back.
 */
package com.tf.owner.mvp.contract

import com.normeno.api.bean.EndLiveBean
import com.normeno.api.bean.FansBean
import com.normeno.api.bean.LivingInfoBean
import com.normeno.api.bean.RoomGoodsBean
import com.normeno.api.bean.RoomUserBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.RespBean
import io.reactivex.Observable

interface LiveContract {

    interface View : IView {

        /**
         * fans is nullable while showUserList takes a non-null list, so a null fan list is a case
         * this method must accept.
         */
        fun showFans(fans: List<FansBean>?)

        fun showUserList(users: List<RoomUserBean>)

        /**
         * showBanUser requires a user, whereas showRemoveBanUser below accepts null, even though
         * both Presenter methods take RoomUserBean?.
         */
        fun showBanUser(user: RoomUserBean)

        fun showRemoveBanUser(user: RoomUserBean?)

        fun showEndLiveData(liveBean: EndLiveBean)

        fun setGoods(list: List<RoomGoodsBean>)
    }

    /**
     * Every call is keyed by roomid. The list calls return RespBean<List<...>>, while ban, unban
     * and replay-URL upload return RespBean<Any> with no typed payload.
     */
    interface Model : IModel {

        /**
         * 获取直播间信息
         * @param  roomid
         */
        fun doGetLivingInfoApi(roomid: String): Observable<RespBean<LivingInfoBean>>

        /**
         * 用户禁言
         * @param    roomid
         * @param banuserid
         * @param      type
         */
        fun doBanUserApi(
            roomid: String,
            banuserid: String,
            type: String
        ): Observable<RespBean<Any>>

        /**
         * 取消用户禁言
         * @param roomid
         * @param banuserid
         * @param type
         */
        fun doRemoveBanUserApi(
            roomid: String,
            banuserid: String,
            type: String
        ): Observable<RespBean<Any>>

        /**
         * 获取直播间粉丝
         */
        fun doGetFansApi(
            roomid: String
        ): Observable<RespBean<List<FansBean>>>

        /**
         * 获取房间用户或者禁言用户列表
         * @param  roomid
         * @param    type
         * @param    name
         */
        fun doGetRoomUserApi(
            roomid: String,
            type: String,
            name: String
        ): Observable<RespBean<List<RoomUserBean>>>

        /**
         * 获取房间商品
         * @param roomid
         */
        fun doGetGoodsApi(
            roomid: String
        ): Observable<RespBean<List<RoomGoodsBean>>>

        /**
         * 结束直播
         * @param roomid
         */
        fun doEndLivingApi(
            roomid: String
        ): Observable<RespBean<EndLiveBean>>

        /**
         * 上传直播回放地址
         * @param roomid
         * @param livingurl
         */
        fun doUploadUrlApi(
            roomid: String,
            livingurl: String
        ): Observable<RespBean<Any>>
    }

    /**
     * Mirrors the Model names, but has no counterpart to doGetLivingInfoApi, and no View method
     * reports the upload result.
     */
    interface Presenter : IPresenter<View> {

        fun doEndLivingApi(
            roomid: String
        )

        fun doGetGoodsApi(
            roomid: String
        )

        fun doGetRoomUserApi(
            roomid: String,
            type: String,
            name: String
        )

        fun doGetFansApi(
            roomid: String
        )

        fun doBanUserApi(
            roomid: String,
            user: RoomUserBean?,
            type: String
        )

        fun doRemoveBanUserApi(
            roomid: String,
            user: RoomUserBean?,
            type: String
        )

        fun doUploadUrlApi(
            roomid: String,
            livingurl: String
        )


    }
}
