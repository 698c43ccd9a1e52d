/*
 * Wraps live-room actions: publishing the stream URL, ending a broadcast, reading goods, users,
 * fans and room status, and banning or unbanning. Writes build a JSON string by hand and send it
 * through HttpUtil.createBody, while reads pass roomid and the other values as plain arguments.
 * Ban and unban share one body rule, dropping the banuserid key when it is empty.
 */
package com.tf.owner.mvp.model

import android.text.TextUtils

import com.tf.owner.mvp.contract.LiveContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.EndLiveBean
import com.normeno.api.bean.FansBean
import com.normeno.api.bean.LivingInfoBean
import com.normeno.api.bean.RoomGoodsBean
import com.normeno.api.bean.RoomUserBean
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.RespBean

import io.reactivex.Observable

class LiveModel : BaseModel(),LiveContract.Model {
    override fun doUploadUrlApi(roomid: String, livingurl: String): Observable<RespBean<Any>> {
        // Example: roomid r1 and livingurl u give {"roomid":"r1","livingurl":"u"}.
        val body = "{\"roomid\":\"$roomid\",\"livingurl\":\"$livingurl\"}"
        return TFRetrofitManager.getService().doUploadLivingUrl(HttpUtil.createBody(body))
    }

    override fun doEndLivingApi(roomid: String): Observable<RespBean<EndLiveBean>> {
        val body = "{\"roomid\":\"$roomid\"}"
        return TFRetrofitManager.getService().doEndLiving(HttpUtil.createBody(body))
    }

    override fun doGetGoodsApi(roomid: String): Observable<RespBean<List<RoomGoodsBean>>> {
        return TFRetrofitManager.getService().doGetRoomGoods(roomid)
    }

    override fun doGetRoomUserApi(
        roomid: String,
        type: String,
        name: String
    ): Observable<RespBean<List<RoomUserBean>>> {
        // TextUtils.isEmpty is true for null or zero length, so an empty name picks the
        // two-argument overload and sends no name; any other name, even all blanks, goes as a
        // third argument.
        if (TextUtils.isEmpty(name))
            return TFRetrofitManager.getService().doGetRoomUserList(roomid,type)
        return TFRetrofitManager.getService().doGetRoomUserList(roomid,type,name)
    }

    override fun doGetLivingInfoApi(roomid: String): Observable<RespBean<LivingInfoBean>> {
        return TFRetrofitManager.getService().doGetLivingInfo(roomid)
    }

    override fun doBanUserApi(
        roomid: String,
        banuserid: String,
        type: String
    ): Observable<RespBean<Any>> {
        // Only the exact empty string takes this branch, e.g. roomid r1, type 1 and an empty
        // banuserid give {"roomid":"r1","type":"1"}.
        if ("" == banuserid){
            val body = "{\"roomid\":\"$roomid\",\"type\":\"$type\"}"
            return TFRetrofitManager.getService().doAddBanUser(HttpUtil.createBody(body))
        }
        val body = "{\"roomid\":\"$roomid\",\"banuserid\":\"$banuserid\",\"type\":\"$type\"}"
        return TFRetrofitManager.getService().doAddBanUser(HttpUtil.createBody(body))
    }

    override fun doRemoveBanUserApi(
        roomid: String,
        banuserid: String,
        type: String
    ): Observable<RespBean<Any>> {
        // Same branch as doBanUserApi, so ban and unban requests keep matching body shapes.
        if ("" == banuserid){
            val body = "{\"roomid\":\"$roomid\",\"type\":\"$type\"}"
            return TFRetrofitManager.getService().doRemoveBanUser(HttpUtil.createBody(body))
        }
        val body = "{\"roomid\":\"$roomid\",\"banuserid\":\"$banuserid\",\"type\":\"$type\"}"
        return TFRetrofitManager.getService().doRemoveBanUser(HttpUtil.createBody(body))
    }

    override fun doGetFansApi(roomid: String): Observable<RespBean<List<FansBean>>> {
        return TFRetrofitManager.getService().doGetFansList(roomid)
    }
}
