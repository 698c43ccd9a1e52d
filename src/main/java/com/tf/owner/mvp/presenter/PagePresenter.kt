/*
 * Connects PageContract's view to a PageModel. Each request asks mModel for data and passes the
 * result to handleResult, which on success hands it.data to the view. If mModel is null, the safe
 * calls skip the whole request.
 */
package com.tf.owner.mvp.presenter

import com.tf.owner.mvp.contract.PageContract
import com.tf.owner.mvp.model.PageModel
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter

class PagePresenter : BasePresenter<PageContract.Model, PageContract.View>(),
    PageContract.Presenter {

    override fun createModel(): PageModel {
        return PageModel()
    }

    override fun getPageInfo(wid: String) {
        mModel?.getPageInfo(wid)?.handleResult(mModel, mView, false, onSuccess = {
            mView?.getPageInfo(it.data)
        })
    }

    /**
     * x and y go to the model unchanged, with no checks here.
     */
    override fun getShopList(wid: String, x: Double, y: Double) {
        mModel?.getShopList(wid, x, y)?.handleResult(mModel, mView, false, onSuccess = {
            mView?.getPageInfo(it.data)
        })
    }


}
