/*
 * Passes a goods-list id and a page position straight to the service's paged product lookup and
 * hands back its Observable unchanged.
 */
package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.GoodsListContract
import com.normeno.api.bean.ProductBean
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

/**
 * Each call fetches the service from TFRetrofitManager.
 */
class GoodsListModel : BaseModel(), GoodsListContract.Model {

    override fun getGoodsList(goodsListid: String, pageNum: Int, pageSize: Int): Observable<BaseRequest<List<ProductBean>>> {
        // pageNum and pageSize are forwarded with no range check, so any paging limits are
        // whatever the service applies.
        return TFRetrofitManager.getService().getGoodsListByGLID(goodsListid, pageNum, pageSize)
    }
}
