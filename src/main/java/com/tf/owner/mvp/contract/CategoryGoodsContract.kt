/*
 * Declares a paged category goods list with three model queries that share one signature. The
 * view's isNew and isSortId answers give the presenter what it needs to pick a query. The view
 * then receives the page with its number and total.
 */
package com.tf.owner.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.Api
import com.normeno.api.bean.ProductBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

interface CategoryGoodsContract {
    interface View : IView {
        fun getCategoryGoodsListSuccess(
            data: List<ProductBean>?,
            pageNo: Int,
            totalNum: Int
        )

        fun isNew(): Boolean
        fun isSortId(): Boolean
    }

    interface Model : IModel {
        /**
         * All three queries return raw JsonElement, so the presenter parses the page into
         * ProductBean items; that list may be null when it reaches the view.
         */
        fun getCategoryGoodsListApi(sortId: String, pageNum: Int = 1, pageSize: Int = Api.PAGE_SIZE): Observable<BaseRequest<JsonElement>>
        fun getCategoryGoodsListNewApi(sortId: String, pageNum: Int = 1, pageSize: Int = Api.PAGE_SIZE): Observable<BaseRequest<JsonElement>>
        fun getCategoryGoodsListBySortIdApi(sortId: String, pageNum: Int = 1, pageSize: Int = Api.PAGE_SIZE): Observable<BaseRequest<JsonElement>>
    }

    interface Presenter : IPresenter<View> {
        fun getCategoryGoodsList(sortId: String, pageNum: Int = 1, pageSize: Int = Api.PAGE_SIZE)
    }
}
