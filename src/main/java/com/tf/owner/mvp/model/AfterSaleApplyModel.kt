/*
 * Builds the requests for the after-sale application flow: the reasons for an after-sale type, the
 * attributes of goods, the goods info of one order item, and the final submission. Three of the
 * calls hand-build a one-field JSON object and wrap it with HttpUtil.createBody. The submission
 * passes the caller's multipart parts straight to the service. Each method returns the service's
 * Observable as it is.
 */
package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.AfterSaleApplyContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.AfterSaleGoodsInfoBean
import com.normeno.api.bean.AfterSaleListBean
import com.normeno.api.bean.AfterSaleReasonBean
import com.normeno.api.bean.GoodsAttrBean
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable
import okhttp3.MultipartBody

class AfterSaleApplyModel : BaseModel(), AfterSaleApplyContract.Model {
    override fun doGetAfterSaleReason(aftersaletype: String): Observable<BaseRequest<MutableList<AfterSaleReasonBean>>> {
        // The value is placed between quotes as given, e.g. type 1 gives {"aftersaletype":"1"}.
        var body = "{" +
                "\"aftersaletype\"" + ":" + "\"" + aftersaletype + "\"" +
                "}"
        return TFRetrofitManager.getService().queryAfterSaleReason(HttpUtil.createBody(body))
    }

    /**
     * The caller assembles every part, so this method adds no fields of its own.
     */
    override fun doAfterSaleApply(data: List<MultipartBody.Part>): Observable<BaseRequest<AfterSaleListBean>> {
        return TFRetrofitManager.getService().doApplyAfterSale(data)
    }

    override fun doGetGoodsAttr(gid: String): Observable<BaseRequest<MutableList<GoodsAttrBean>>> {
        var body = "{" +
                "\"gid\"" + ":" + "\"" + gid + "\"" +
                "}"
        return TFRetrofitManager.getService().queryGoodsAttr(HttpUtil.createBody(body))
    }

    override fun doFindGoodsInfo(ddgid: String): Observable<BaseRequest<AfterSaleGoodsInfoBean>> {
        var body = "{" +
                "\"ddgid\"" + ":" + "\"" + ddgid + "\"" +
                "}"
        return TFRetrofitManager.getService().doFindGoodsInfo(HttpUtil.createBody(body))
    }

}
