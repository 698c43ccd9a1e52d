/*
 * Sends the requested home page type to the model, then passes the returned data to the view, or
 * asks the view to show its error view on failure.
 */
package com.tf.owner.mvp.presenter

import com.tf.owner.mvp.contract.HomeCategoryContract
import com.tf.owner.mvp.model.HomeCategoryModel
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter

class HomeCategoryPresenter:BasePresenter<HomeCategoryContract.Model,HomeCategoryContract.View>(),
        HomeCategoryContract.Presenter {
    override fun createModel(): HomeCategoryContract.Model? {
        return HomeCategoryModel()
    }

    override fun getHomePageInfo(type: String) {
        // If mModel is null, no request is made and the view gets neither callback.
        mModel?.getHomePageInfo(type)?.handleResult(mModel,mView,onError={
            mView?.showErrorView()
        }, onSuccess = {
            mView?.getHomePageInfo(it.data)
        })
    }
}
