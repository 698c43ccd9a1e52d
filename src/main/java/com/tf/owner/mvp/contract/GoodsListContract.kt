/*
 * Loads one page of goods for a goodsListid. The presenter passes the paging values on to the
 * model and gives the view the ProductBean list along with its page number and total.
 */
package com.tf.owner.mvp.contract

import com.normeno.api.Api
import com.normeno.api.bean.ProductBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

/**
 * Paged goods list for one list id; pageNum starts at 1 with 20 items by default.
 */
interface GoodsListContract {
    interface View : IView {
        fun getGoodsList(data: List<ProductBean>, pageNo: Int, totalNum: Int)
    }

    interface Model : IModel {
        /**
         * The model yields a typed ProductBean list, so unlike the category queries this one needs
         * no JSON parsing in the presenter.
         */
        fun getGoodsList(
            goodsListid: String,
            pageNum: Int = 1,
            pageSize: Int = Api.PAGE_SIZE
        ): Observable<BaseRequest<List<ProductBean>>>
    }

    interface Presenter : IPresenter<View> {
        fun getGoodsList(goodsListid: String, pageNum: Int = 1, pageSize: Int = Api.PAGE_SIZE)
    }
}
