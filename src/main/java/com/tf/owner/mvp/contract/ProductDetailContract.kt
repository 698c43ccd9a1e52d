/*
 * Defines the MVP contract for a product's detail: product info by id, paged comments, freight,
 * collect status and its toggle, shop-admin lookups, and adding to cart. The Presenter takes plain
 * values where the Model wants body objects, as with the collect calls and addCart, while
 * getFreight receives its FreightBody ready-made. Four Model calls return JsonElement payloads.
 * The View gets typed values such as a ProductBean, a nullable comment list, a freight string and
 * a nullable collect flag.
 */
package com.tf.owner.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.CommentBean
import com.normeno.api.bean.ImInfoData
import com.normeno.api.bean.ProductBean
import com.normeno.api.body.AddCartBody
import com.normeno.api.body.FreightBody
import com.normeno.api.body.GoodsCollectBody
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface ProductDetailContract {

    interface View : IView {

        fun getProductInfo(data: ProductBean)

        fun getCommentWithResult(comments: List<CommentBean>?)

        fun getFreightWithResult(freight: String)

        /**
         * reCollect is a nullable Boolean, so null is a third value the view must handle besides
         * true and false.
         */
        fun getGoodsCollectStatus(reCollect: Boolean?)

        fun addSuccess(msg: String)

        /**
         * addSuccess and toImSer take plain strings, the same payload type that addCartApi and
         * getShopAdminApi return.
         */
        fun toImSer(title: String)
    }

    interface Model : IModel {

        fun getProductInfo(id: String): Observable<BaseRequest<ProductBean>>

        /**
         * 获取商品评论信息(所有)
         */
        fun getCommentAllApi(
            gid: String,
            pageNum: Int,
            pageSize: Int
        ): Observable<BaseRequest<JsonElement>>

        /**
         * 获取运费信息API
         */
        fun getFreightApi(body: FreightBody): Observable<BaseRequest<JsonElement>>

        /**
         * 获取商品收藏状态API
         */
        fun getGoodsIsCollectApi(body: GoodsCollectBody): Observable<BaseRequest<JsonElement>>

        /**
         * 切换商品收藏懂状态API
         */
        fun doGoodsToggleCollectApi(body: GoodsCollectBody): Observable<BaseRequest<JsonElement>>

        /**
         * 获取商家管理员信息
         */
        fun getShopAdminInfoApi(shopAdmin: String): Observable<BaseRequest<List<ImInfoData>>>

        /**
         * 获取商家名字（环信原生IM）
         */
        fun getShopAdminApi(shopId: String): Observable<BaseRequest<String>>
        fun addCartApi(body: AddCartBody): Observable<BaseRequest<String>>
    }

    interface Presenter : IPresenter<View> {

        fun getProductInfo(id: String)

        fun getCommentAll(
            gid: String,
            pageNum: Int,
            pageSize: Int
        )

        fun getFreight(body: FreightBody)

        /**
         * 获取商品收藏状态
         */
        fun getGoodsIsCollect(
            uid: String,
            prodid: String
        )

        /**
         * 切换商品收藏懂状态
         */
        fun doGoodsToggleCollect(
            uid: String,
            prodid: String,
            shopid: String?
        )

        fun getShopAdminInfo(shopAdmin: String)

        fun getShopAdmin(shopId: String)
        /**
         * addCartApi takes one AddCartBody, so gid, quantity, attrId and the mutable goodsAttr map
         * have to be packed into it before the call.
         */
        fun addCart(gid: String, quantity: Int, attrId: String, goodsAttr:MutableMap<String, String>)


    }
}
