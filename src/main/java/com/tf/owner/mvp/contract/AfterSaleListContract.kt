/*
 * Declares the paged after-sale list contract. The presenter asks the model for one page filtered
 * by uid, type and keyWord. The view receives that page's rows together with its page number and
 * the total.
 */
package com.tf.owner.mvp.contract

import com.normeno.api.Api
import com.normeno.api.bean.AfterSaleListBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

interface AfterSaleListContract {
    interface View : IView {
        fun notifyList(data: List<AfterSaleListBean>, pageNo: Int, total: Int)
    }

    interface Presenter : IPresenter<View> {
        /**
         * pageNum starts at 1; the page size is left to the model default of 20.
         */
        fun getAfterSaleList(uid: String, type: String, keyWord: String, pageNum: Int = 1)
    }

    interface Model : IModel {
        /**
         * Both paging arguments have defaults, so a caller passing only the filters gets page 1
         * with Api.PAGE_SIZE rows.
         */
        fun getAfterSaleList(uid: String, type: String, keyWord: String, pageNum: Int = 1, pageSize: Int = Api.PAGE_SIZE): Observable<BaseRequest<List<AfterSaleListBean>>>
    }
}
