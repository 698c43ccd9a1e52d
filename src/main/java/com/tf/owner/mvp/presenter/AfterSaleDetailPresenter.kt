/*
 * Drives the after-sale detail screen with two independent model requests, each run through
 * handleJsonResult. One loads the after-sale log into the list, and the other updates the express
 * company and number of a record.
 */
package com.tf.owner.mvp.presenter

import com.tf.owner.mvp.contract.AfterSaleDetailContract
import com.tf.owner.mvp.model.AfterSaleDetailModel
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.mvp.BasePresenter

class AfterSaleDetailPresenter : BasePresenter<AfterSaleDetailContract.Model, AfterSaleDetailContract.View>(), AfterSaleDetailContract.Presenter {

    override fun createModel(): AfterSaleDetailModel {
        return AfterSaleDetailModel()
    }

    override fun doGetAfterSaleLog(aftersaleId: String) {
        // Unlike the express update, a failed log load shows the error view. The list is refreshed
        // only when data is non-null.
        mModel?.doGetAfterSaleLog(aftersaleId)
                ?.handleJsonResult(mModel, mView, true, onSuccess = {
                    it.data?.let {
                        mView?.notifyList(it)
                    }
                }, onError = {
                    mView?.showErrorView()
                }, true)

    }

    override fun doUpdateExpress(id: String, expresscom: String, expressnum: String) {
        mModel?.doUpdateExpress(id, expresscom, expressnum)
                ?.handleJsonResult(mModel, mView, true, onSuccess = {
                    it.data?.let {
                        // The view receives the response data converted to a string.
                        mView?.updateExpResult(it.asString)
                    }
                }, onError = {}, true)

    }

}
