/*
 * Supplies the product-detail presenter with goods info, add-to-cart, favourite status and
 * toggling, freight, paged comments, the shop's admin and that admin's info. Most calls pass their
 * arguments straight to TFRetrofitManager.getService(). getShopAdminInfoApi instead writes its
 * JSON body by hand and wraps it with HttpUtil.createBody.
 */
package com.tf.owner.mvp.model

import com.google.gson.JsonElement
import com.tf.owner.mvp.contract.ProductDetailContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.ImInfoData
import com.normeno.api.bean.ProductBean
import com.normeno.api.body.AddCartBody
import com.normeno.api.body.FreightBody
import com.normeno.api.body.GoodsCollectBody
import com.normeno.api.body.ProductBody
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

class ProductDetailModel : BaseModel(), ProductDetailContract.Model {

    override fun getProductInfo(id: String): Observable<BaseRequest<ProductBean>> =
        TFRetrofitManager.getService().getGoodsInfo(ProductBody(id))

    override fun addCartApi(body: AddCartBody): Observable<BaseRequest<String>> =
        TFRetrofitManager.getService().addCart(body)

    override fun getGoodsIsCollectApi(body: GoodsCollectBody): Observable<BaseRequest<JsonElement>> =
        TFRetrofitManager.getService().getGoodsIsCollect(body)

    override fun doGoodsToggleCollectApi(body: GoodsCollectBody) =
        TFRetrofitManager.getService().doGoodsToggleCollect(body)

    override fun getFreightApi(body: FreightBody) =
        TFRetrofitManager.getService().getGoodsFreight(body)

    /**
     * pageNum and pageSize are passed after gid, in that order.
     */
    override fun getCommentAllApi(gid: String, pageNum: Int,pageSize:Int) =
        TFRetrofitManager.getService().getCommentAll(gid,pageNum,pageSize)

    /**
     * The String payload has the same type that getShopAdminInfoApi takes as shopAdmin.
     */
    override fun getShopAdminApi(shopId: String): Observable<BaseRequest<String>> = TFRetrofitManager.getService().getImShopAdmin(shopId)

    override fun getShopAdminInfoApi(shopAdmin: String) : Observable<BaseRequest<List<ImInfoData>>>{
        // Sends an ids array with one element, and part is always "shopAdmin". For shopAdmin "a1"
        // the body is {"ids":["a1"],"part":"shopAdmin"}, so the value must not contain a double
        // quote.
        val body = "{\"ids\":[\"${shopAdmin}\"],\"part\":\"shopAdmin\"}"
        return TFRetrofitManager.getService().getImShopAdminInfo(
            HttpUtil.createBody(body)
        )
    }
}
