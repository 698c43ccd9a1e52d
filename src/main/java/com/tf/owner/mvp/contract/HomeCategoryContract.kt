/*
 * Loads home page data for a type string. The presenter forwards the type to the model and hands
 * the resulting HomePageData to the view's getHomePageInfo.
 */
package com.tf.owner.mvp.contract

import com.normeno.api.bean.HomePageData
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

interface HomeCategoryContract {
    interface View : IView {
        fun getHomePageInfo(data: HomePageData)
    }

    interface Model : IModel {
        fun getHomePageInfo(type: String): Observable<BaseRequest<HomePageData>>
    }

    interface Presenter : IPresenter<View> {
        fun getHomePageInfo(type: String)
    }
}
