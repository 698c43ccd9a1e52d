/*
 * Looks up the goods info of one order item by sending {"ddgid":"<id>"} as a hand-built body
 * through HttpUtil.createBody. It returns the service's Observable unchanged.
 */
package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.AfterSaleTypeContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.AfterSaleGoodsInfoBean
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class AfterSaleTypeModel : BaseModel(), AfterSaleTypeContract.Model {
    override fun doFindGoodsInfo(ddgid: String): Observable<BaseRequest<AfterSaleGoodsInfoBean>> {
        var body = "{" +
                "\"ddgid\"" + ":" + "\"" + ddgid + "\"" +
                "}"
        return TFRetrofitManager.getService().doFindGoodsInfo(
            HttpUtil.createBody(
                body
            )
        )
    }

}
