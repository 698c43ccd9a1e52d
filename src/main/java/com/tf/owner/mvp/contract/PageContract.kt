/*
 * Defines the MVP contract for home page data keyed by a wid string. Both Model calls return
 * BaseRequest<HomePageData>, including the shop-list call, which also takes x and y Doubles. The
 * View declares only getPageInfo(HomePageData), so it is the single callback the contract offers
 * for either result.
 */
package com.tf.owner.mvp.contract

import com.normeno.api.bean.HomePageData
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface PageContract {

    interface View : IView {


        fun getPageInfo(data: HomePageData)

    }

    interface Model : IModel {

        /**
         * 首页-获取页面基本信息
         */
        fun getPageInfo(wid: String): Observable<BaseRequest<HomePageData>>

        /**
         * 首页-获取所有商家列表
         */
        fun getShopList(
            wid: String,
            x: Double,
            y: Double
        ): Observable<BaseRequest<HomePageData>>
    }

    interface Presenter : IPresenter<View> {

        fun getPageInfo(wid: String)

        fun getShopList(
            wid: String,
            x: Double,
            y: Double
        )

    }
}
