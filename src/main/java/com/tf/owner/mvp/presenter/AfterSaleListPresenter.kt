/*
 * Fetches one page of after-sale records through the model and hands the rows, or a failure, to
 * the view.
 */
package com.tf.owner.mvp.presenter

import com.tf.owner.mvp.contract.AfterSaleListContract
import com.tf.owner.mvp.model.AfterSaleListModel
import com.normeno.api.Api
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.mvp.BasePresenter

class AfterSaleListPresenter :
        BasePresenter<AfterSaleListContract.Model, AfterSaleListContract.View>(),
        AfterSaleListContract.Presenter {

    override fun createModel(): AfterSaleListModel {
        return AfterSaleListModel()
    }

    override fun getAfterSaleList(uid: String, type: String, keyWord: String, pageNum: Int) {
        // 每页 20 条
        mModel?.getAfterSaleList(uid, type, keyWord, pageNum, Api.PAGE_SIZE)?.handleJsonResult(mModel, mView, false, {
            // The requested page number is passed back together with the total row count from the
            // response, so the view gets both with the rows.
            mView?.notifyList(it.data, pageNum, it.totalRows)
        }, {
            // A failed request switches the view to its error state.
            mView?.showErrorView()
        }, true)
    }
}
