/*
 * Loads goods info for one ddgid and hands it to setAfterSaleTypeData. The presenter accepts a
 * nullable id, but the model requires a non-null one, so the presenter must check it before
 * calling.
 */
package com.tf.owner.mvp.contract

import com.normeno.api.bean.AfterSaleGoodsInfoBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

interface AfterSaleTypeContract {
    interface View : IView {
        fun setAfterSaleTypeData(data: AfterSaleGoodsInfoBean)
    }

    interface Presenter : IPresenter<View> {
        fun doFindGoodsInfo(ddgid: String?)
    }

    interface Model : IModel {
        fun doFindGoodsInfo(ddgid: String): Observable<BaseRequest<AfterSaleGoodsInfoBean>>
    }
}
