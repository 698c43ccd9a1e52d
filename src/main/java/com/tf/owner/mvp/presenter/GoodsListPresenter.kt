/*
 * Loads one page of goods for a list id and passes the data, the requested page number and the
 * server's total row count to the view.
 */
package com.tf.owner.mvp.presenter

import com.tf.owner.mvp.contract.GoodsListContract
import com.tf.owner.mvp.model.GoodsListModel
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter

class GoodsListPresenter : BasePresenter<GoodsListContract.Model, GoodsListContract.View>(),
    GoodsListContract.Presenter {
    override fun createModel() = GoodsListModel()

    override fun getGoodsList(goodsListid: String, pageNum: Int, pageSize: Int) {
        // No failure callback is given here, so on error the view receives no getGoodsList call.
        mModel?.getGoodsList(goodsListid, pageNum, pageSize)?.handleResult(mModel, mView, false, {
            mView?.getGoodsList(it.data, pageNum, it.totalRows)
        })
    }

}
