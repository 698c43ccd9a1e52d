/*
 * Declares the MVP contract for fetching IM user info by userId as an
 * Observable<RespBean<ImUserInfo>>; the View adds no callbacks, and setImProvider has no Model
 * call.
 */
package com.tf.owner.mvp.contract

import com.normeno.api.bean.ImUserInfo
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.RespBean
import io.reactivex.Observable

interface MainContract {

    interface View : IView {
    }

    interface Model : IModel {
        fun getImUserInfo(userId: String): Observable<RespBean<ImUserInfo>>
    }

    interface Presenter : IPresenter<View> {
        fun setImProvider()
        fun getImUserInfo(userId: String)
    }
}
