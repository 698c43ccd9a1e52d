/*
 * Declares the home screen contract. Besides home page data, the presenter fetches a PCAS code
 * list, an IM token and IM user info by userId, each through a model observable. The view exposes
 * connectIm, which takes a nullable token.
 */
package com.tf.owner.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.HomePageData
import com.normeno.api.bean.IMTokenBean
import com.normeno.api.bean.ImInfoData
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

interface HomeContract {
    interface View : IView {
        fun getHomePageInfo(data: HomePageData)
        fun connectIm(token: String?)
    }

    interface Model : IModel {
        fun getHomePageInfo(type: String): Observable<BaseRequest<HomePageData>>
        /**
         * Returns raw JSON, and no view callback in this contract takes its result.
         */
        fun getPcasCodeApi(): Observable<BaseRequest<JsonElement>>
        fun getImToken(): Observable<BaseRequest<IMTokenBean>>
        /**
         * Returns a list for a single userId, so the presenter has to choose which entry to use,
         * or handle the list being empty.
         */
        fun getImUserInfo(userId: String): Observable<BaseRequest<List<ImInfoData>>>
    }

    interface Presenter : IPresenter<View> {
        fun getHomePageInfo(type: String)
        fun getPcasCode()
        fun getImToken()
        fun setImProvider()
        fun getImUserInfo(userId: String)
    }
}
