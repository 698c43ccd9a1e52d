/*
 * Presenter for a product detail screen: each method asks the model for one request and passes the
 * result, with the model and view, to handleResult or handleJsonResult. The success callback turns
 * the payload into one view call. mModel and mView come from BasePresenter, and createModel
 * supplies a ProductDetailModel. When mModel is null the ?. chain skips the request and nothing
 * reaches the view.
 */
package com.tf.owner.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.tf.owner.mvp.contract.ProductDetailContract
import com.tf.owner.mvp.model.ProductDetailModel
import com.normeno.api.bean.CommentBean
import com.normeno.api.bean.KeyValueBean
import com.normeno.api.body.AddCartBody
import com.normeno.api.body.FreightBody
import com.normeno.api.body.GoodsCollectBody
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter

class ProductDetailPresenter : BasePresenter<ProductDetailContract.Model, ProductDetailContract.View>(),
    ProductDetailContract.Presenter {


    override fun getShopAdmin(shopId: String) {
        mModel?.getShopAdminApi(shopId)?.handleResult(mModel, mView, true, {
            // The admin value goes to toImSer only when data is non-null; null data sends nothing.
            it.data?.let { admin -> mView?.toImSer(admin) }
        }, {}, true)
    }

    override fun getShopAdminInfo(shopAdmin: String) {
        mModel?.getShopAdminInfoApi(shopAdmin)?.handleResult(mModel, mView, true, {
            it.data?.let {
                // Only the first admin record's shop name is used. No record or a null name sends
                // nothing to the view.
                it.firstOrNull()?.shopName?.let { shopName -> mView?.toImSer(shopName) }
            }
        }, {
            // The second callback sends a fixed label, so the view still gets a name for the chat.
            mView?.toImSer("系统消息")
        }, true)
    }

    override fun createModel(): ProductDetailContract.Model? {
        return ProductDetailModel()
    }

    override fun getProductInfo(id: String) {
        mModel?.getProductInfo(id)?.handleResult(mModel, mView, true, {
            mView?.getProductInfo(it.data)
        })
    }

    override fun addCart(gid: String, quantity: Int, attrId: String, goodsAttr: MutableMap<String, String>) {
        // Each goodsAttr entry becomes one KeyValueBean in the map's iteration order. An empty map
        // gives an empty list, so the isNotEmpty check only skips the loop.
        val list: MutableList<KeyValueBean> = mutableListOf()
        if(goodsAttr.isNotEmpty()){
            for (mutableEntry in goodsAttr) {
                list.add(KeyValueBean(mutableEntry.key, mutableEntry.value))
            }
        }
        // AddCartBody takes attrId before quantity, which is not the order of this method's
        // parameters.
        val body = AddCartBody(gid, attrId, quantity, list)
        mModel?.addCartApi(body)?.handleResult(mModel, mView, true, {
            mView?.addSuccess(it.data)
        })
    }

    override fun getGoodsIsCollect(uid: String, prodid: String) {
        mModel?.getGoodsIsCollectApi(GoodsCollectBody(uid,prodid))?.handleJsonResult(mModel, mView, true, {
            it.data?.let { data ->
                var isCollect = false
                // reCollect is read only when data is an object that has that key. Otherwise the
                // status stays false: {"reCollect":true} gives true, and an array gives false.
                if(data.isJsonObject && data.asJsonObject.has("reCollect")){
                    isCollect = data.asJsonObject.getAsJsonPrimitive("reCollect").asBoolean
                }
                mView?.getGoodsCollectStatus(isCollect)
            }
        }, {}, true)
    }

    override fun doGoodsToggleCollect(uid: String, prodid: String, shopid: String?) {
        // After a toggle, the view gets the state the response reports through the same callback
        // as getGoodsIsCollect, rather than flipping it locally.
        mModel?.doGoodsToggleCollectApi(GoodsCollectBody(uid,prodid,shopid))?.handleJsonResult(mModel, mView, true, {
            it.data?.let { data ->
                var isCollect = false
                if(data.isJsonObject && data.asJsonObject.has("reCollect")){
                    isCollect = data.asJsonObject.getAsJsonPrimitive("reCollect").asBoolean
                }
                mView?.getGoodsCollectStatus(isCollect)
            }
        }, {}, true)
    }

    override fun getFreight(body: FreightBody) {
        mModel?.getFreightApi( body)?.handleJsonResult(mModel, mView, true, {
            // Only primitive data becomes the freight string: 12.5 gives "12.5", while an object
            // or array gives "".
            it.data?.let { jsonElement ->
                val money = if(jsonElement.isJsonPrimitive){ jsonElement.asJsonPrimitive.asString } else ""
                mView?.getFreightWithResult(money)
            }
        }, {
            // The second callback also sends "", so the view handles both cases alike.
            mView?.getFreightWithResult("")
        }, true)
    }

    override fun getCommentAll(gid: String, pageNum: Int, pageSize: Int) {
        mModel?.getCommentAllApi( gid, pageNum, pageSize)?.handleJsonResult(mModel, mView, true, {
            // it.data is cast unchecked to the list type whose TypeToken is passed as the last
            // argument. Null data stays null.
            mView?.getCommentWithResult(it.data as MutableList<CommentBean>?)
        }, {
            // The second callback sends null, as null data does.
            mView?.getCommentWithResult(null)
        }, true, object : TypeToken<MutableList<CommentBean>>(){}.type)
    }

}
