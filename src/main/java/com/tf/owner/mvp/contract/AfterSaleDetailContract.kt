/*
 * Declares the after-sale detail contract. The presenter loads the progress log for one
 * aftersaleId and sends expresscom and expressnum for an id, each through the matching model
 * observable. Results go to notifyList or updateExpResult.
 */
package com.tf.owner.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.AfterSaleProgressBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

interface AfterSaleDetailContract {
    interface View : IView {
        fun notifyList(data: List<AfterSaleProgressBean>)

        fun updateExpResult(data: String)
    }

    interface Presenter : IPresenter<View> {
        fun doGetAfterSaleLog(aftersaleId: String)

        fun doUpdateExpress(id: String, expresscom: String, expressnum: String)
    }

    interface Model : IModel {
        fun doGetAfterSaleLog(aftersaleId: String): Observable<BaseRequest<List<AfterSaleProgressBean>>>

        /**
         * The reply is raw JsonElement, so the presenter chooses the string it passes to
         * updateExpResult.
         */
        fun doUpdateExpress(id: String, expresscom: String, expressnum: String): Observable<BaseRequest<JsonElement>>
    }
}
