/*
 * Declares the MVP contract for applying for after-sale service. The presenter takes ids and form
 * data from the view and calls the matching model observable. It pushes each result back through a
 * view callback: address, goods attributes, reasons, or the created after-sale record for opening
 * its detail. Submission has a different shape in each layer: the presenter receives a JSON string
 * plus file paths, while the model expects multipart parts.
 */
package com.tf.owner.mvp.contract

import com.normeno.api.bean.AddressObjBean
import com.normeno.api.bean.AfterSaleGoodsInfoBean
import com.normeno.api.bean.AfterSaleListBean
import com.normeno.api.bean.AfterSaleReasonBean
import com.normeno.api.bean.GoodsAttrBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

import okhttp3.MultipartBody

interface AfterSaleApplyContract {
    interface View : IView {
        fun setAddress(
            addressObjBean: AddressObjBean?,
            addressInfo: String?
        )

        fun updateGoodsAttr(data: MutableList<GoodsAttrBean>)

        fun updateAfterSaleReason(data: MutableList<AfterSaleReasonBean>?)

        fun toAfterSaleDetail(data: AfterSaleListBean)
    }

    interface Presenter : IPresenter<View> {
        /**
         * ddgid may be null here, but the model's doFindGoodsInfo needs a non-null String, so the
         * presenter must check the id before calling it.
         */
        fun doFindGoodsInfo(ddgid: String?)

        /**
         * The form comes as JSON and the files as local paths; the presenter has to build the
         * MultipartBody parts that the model's doAfterSaleApply takes.
         */
        fun doAfterSaleApply(json: String, paths: List<String>)
        fun doGetGoodsAttr(gid: String?)

        fun doGetAfterSaleReason(aftersaletype: String)
    }

    interface Model : IModel {
        fun doFindGoodsInfo(ddgid: String): Observable<BaseRequest<AfterSaleGoodsInfoBean>>

        fun doAfterSaleApply(data: List<MultipartBody.Part>): Observable<BaseRequest<AfterSaleListBean>>
        fun doGetGoodsAttr(gid: String): Observable<BaseRequest<MutableList<GoodsAttrBean>>>

        fun doGetAfterSaleReason(aftersaletype: String): Observable<BaseRequest<MutableList<AfterSaleReasonBean>>>

    }
}
