/*
 * Loads one page of category products, choosing one of three model requests based on flags read
 * from the view. It passes the parsed list, the page number and the total row count back to the
 * view, or shows the error view on failure.
 */
package com.tf.owner.mvp.presenter

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.tf.owner.mvp.contract.CategoryGoodsContract
import com.tf.owner.mvp.model.CategoryGoodsModel
import com.normeno.api.bean.ProductBean
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.mvp.BasePresenter

class CategoryGoodsPresenter : BasePresenter<CategoryGoodsContract.Model, CategoryGoodsContract.View>(),
    CategoryGoodsContract.Presenter {
    override fun createModel() = CategoryGoodsModel()

    override fun getCategoryGoodsList(sortId: String, pageNum: Int, pageSize: Int) {
        // An empty sortId returns before any request is made, so the view gets neither a result
        // nor the error view.
        if (TextUtils.isEmpty(sortId)) return
        // isSortId is checked before isNew, so it wins when both are true; only when both are
        // false does the plain category request run.
        val categoryGoodsListObservable = if (mView?.isSortId()!!) {
            mModel?.getCategoryGoodsListBySortIdApi(sortId, pageNum, pageSize)
        } else if (mView?.isNew()!!){
            mModel?.getCategoryGoodsListNewApi(sortId, pageNum, pageSize)
        }else {
            mModel?.getCategoryGoodsListApi(sortId, pageNum, pageSize)
        }
        // The requested pageNum is passed back unchanged with the response's totalRows.
        categoryGoodsListObservable?.handleJsonResult(mModel, mView, false, {
            // the raw data is parsed by handleJsonResult into the list type given below
            mView?.getCategoryGoodsListSuccess(it.data as MutableList<ProductBean>?, pageNum, it.totalRows)
        }, {
            // On failure only the error view is shown, and no page data reaches the view.
            mView?.showErrorView()
        }, false, object : TypeToken<List<ProductBean>>() {}.type)
    }
}
