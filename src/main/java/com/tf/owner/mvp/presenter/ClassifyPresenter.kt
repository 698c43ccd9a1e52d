/*
 * Fetches the classify list through the model and hands it to the view, or shows the error view
 * when the request fails.
 */
package com.tf.owner.mvp.presenter

import com.tf.owner.mvp.contract.ClassifyContract
import com.tf.owner.mvp.model.ClassifyModel
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter

class ClassifyPresenter : BasePresenter<ClassifyContract.Model, ClassifyContract.View>(),
    ClassifyContract.Presenter {
    override fun createModel(): ClassifyContract.Model = ClassifyModel()

    override fun getClassifyList() {
        mModel?.getClassifyList()?.handleResult(mModel, mView, true, {
            // A response whose data is null reaches neither the view callback nor the error view.
            it.data?.let { data ->
                mView?.getClassifyList(data)
            }
        }, {
            mView?.showErrorView()
        })
    }
}
