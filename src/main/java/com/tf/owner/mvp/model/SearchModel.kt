/*
 * Builds paged search requests for goods, for goods within one shop, and for shops, and sends each
 * through TFRetrofitManager.service. All three wrap the text the same way and share SearchBody.
 * They differ in where the text sits inside EntityBody and in the final type string.
 */
package com.tf.owner.mvp.model

import com.google.gson.JsonElement
import com.tf.owner.mvp.contract.SearchContract
import com.normeno.api.body.EntityBody
import com.normeno.api.body.SearchBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

class SearchModel : BaseModel(), SearchContract.Model {

    // The search text is wrapped in "%" wildcards for a fuzzy match on the server.
    override fun searchProductApi(searchText: String, pageNum: Int, pageSize: Int): Observable<BaseRequest<JsonElement>> {
        return TFRetrofitManager.service.searchProduct(SearchBody(EntityBody("%${searchText}%"), pageNum, pageSize, "Goods"))
    }

    override fun searchShopProductApi(searchText: String, shopId: String, pageNum: Int, pageSize: Int): Observable<BaseRequest<JsonElement>> {
        // Same body as the plain goods search plus shopId, so the query is limited to that shop.
        return TFRetrofitManager.service.searchShopProduct(SearchBody(EntityBody("%${searchText}%", shopId = shopId), pageNum, pageSize, "Goods"))
    }

    override fun searchShopApi(searchText: String, pageNum: Int, pageSize: Int): Observable<BaseRequest<JsonElement>> {
        // Here the first EntityBody argument is null and the wrapped text moves to the second
        // position, with "Shop" instead of "Goods" as the type.
        return TFRetrofitManager.service.searchShop(SearchBody(EntityBody(null, "%${searchText}%"), pageNum, pageSize, "Shop"))
    }
}
