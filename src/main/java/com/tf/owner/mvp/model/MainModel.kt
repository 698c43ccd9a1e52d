/*
 * Fetches one IM user's profile for the main screen by passing userId straight to the service,
 * unlike HomeModel, which posts a JSON body for shop-admin profiles.
 */
package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.MainContract
import com.normeno.api.bean.ImUserInfo
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.RespBean

import io.reactivex.Observable

class MainModel:BaseModel(),MainContract.Model {
    override fun getImUserInfo(userId: String): Observable<RespBean<ImUserInfo>> {
        return TFRetrofitManager.getService().doGetImUserInfo(userId)
    }
}
