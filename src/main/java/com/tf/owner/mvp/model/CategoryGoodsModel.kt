/*
 * Offers three ways to page through the goods of a category, each through a different search
 * endpoint. The first sends a hand-built body keyed by wid, the second a typed SearchBody, and the
 * third a hand-built body keyed by sortId. Every request carries the jcls value Goods, and every
 * call returns raw JSON for the caller to parse.
 */
package com.tf.owner.mvp.model

import com.google.gson.JsonElement
import com.tf.owner.mvp.contract.CategoryGoodsContract
import com.normeno.api.HttpUtil
import com.normeno.api.body.EntityBody
import com.normeno.api.body.SearchBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class CategoryGoodsModel : BaseModel(), CategoryGoodsContract.Model {
    override fun getCategoryGoodsListNewApi(sortId: String, pageNum: Int, pageSize: Int): Observable<BaseRequest<JsonElement>> {
        // The sortId argument is sent under the key wid, e.g.
        // {"wid":"12","jcls":"Goods","pageNum":1,"pageSize":20}.
        var body = "{" +
                "\"wid\"" + ":" + "\"" + sortId + "\"" + "," +
                "\"jcls\"" + ":" + "\"" + "Goods" + "\"" + "," +
                "\"pageNum\"" + ":" + pageNum + "," +
                "\"pageSize\"" + ":" + pageSize +
                "}"

        return TFRetrofitManager.getService().searchProductNew(HttpUtil.createBody(body))
    }

    override fun getCategoryGoodsListApi(sortId: String, pageNum: Int, pageSize: Int): Observable<BaseRequest<JsonElement>> {
        // The sort id is the fourth EntityBody argument and 6 is the fifth; the remaining fields
        // are null.
        var body = SearchBody(EntityBody(null, null, null, sortId, 6, null), pageNum, pageSize, "Goods")
        return TFRetrofitManager.getService().searchProduct(body)
    }

    override fun getCategoryGoodsListBySortIdApi(sortId: String, pageNum: Int, pageSize: Int): Observable<BaseRequest<JsonElement>> {
        // Same shape as the wid request, but the id travels under sortId to a separate endpoint.
        var body = "{" +
                "\"sortId\"" + ":" + "\"" + sortId + "\"" + "," +
                "\"jcls\"" + ":" + "\"" + "Goods" + "\"" + "," +
                "\"pageNum\"" + ":" + pageNum + "," +
                "\"pageSize\"" + ":" + pageSize +
                "}"

        return TFRetrofitManager.getService().searchProductBySortId(HttpUtil.createBody(body))
    }
}
