/*
 * Looks up the goods behind an after-sale item by its id and passes the returned details to the
 * view.
 */
package com.tf.owner.mvp.presenter

import android.text.TextUtils

import com.tf.owner.mvp.contract.AfterSaleTypeContract
import com.tf.owner.mvp.model.AfterSaleTypeModel
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.mvp.BasePresenter

class AfterSaleTypePresenter :
        BasePresenter<AfterSaleTypeContract.Model, AfterSaleTypeContract.View>(),
        AfterSaleTypeContract.Presenter {

    override fun createModel(): AfterSaleTypeModel {
        return AfterSaleTypeModel()
    }


    /**
     * 查询售后商品详情
     * @param ddgid 商品ID
     */
    override fun doFindGoodsInfo(ddgid: String?) {
        // A null or empty id returns here with no request, because TextUtils.isEmpty is true for
        // null; the !! below depends on this check.
        if (TextUtils.isEmpty(ddgid)) return
        mModel?.doFindGoodsInfo(ddgid!!)
                ?.handleJsonResult(mModel, mView, false, {
                    // Only non-null data reaches the view. A null payload and a failed request
                    // both leave the view unchanged, since the failure handler is empty.
                    it.data?.let { data ->
                        mView?.setAfterSaleTypeData(data)
                    }
                }, {

                }, true)
    }
}
