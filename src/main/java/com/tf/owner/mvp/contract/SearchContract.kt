/*
 * Declares search over products, over products within one shop, and over shops. Each presenter
 * method has a matching model method with the same parameters. The model returns raw JSON wrapped
 * in BaseRequest. The view receives typed lists together with the page number and total row count,
 * which it needs for paging.
 */
package com.tf.owner.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.Api
import com.normeno.api.bean.ProductBean
import com.normeno.api.bean.ShopBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface SearchContract {
    interface Presenter : IPresenter<View> {
        /**
         * Paging defaults to page 1 with Api.PAGE_SIZE rows, so callers can pass only the search
         * text; implementations inherit these defaults and cannot redeclare them.
         */
        fun searchProductList(searchText: String, pageNum: Int = 1, pageSize: Int = Api.PAGE_SIZE)
        fun searchShopProductList(searchText: String, shopId: String, pageNum: Int = 1, pageSize: Int = Api.PAGE_SIZE)
        fun searchShopList(searchText: String, pageNum: Int = 1, pageSize: Int = Api.PAGE_SIZE)

    }

    interface Model : IModel {
        fun searchProductApi(searchText: String, pageNum: Int = 1, pageSize: Int = Api.PAGE_SIZE): Observable<BaseRequest<JsonElement>>
        fun searchShopProductApi(searchText: String, shopId: String, pageNum: Int = 1, pageSize: Int = Api.PAGE_SIZE): Observable<BaseRequest<JsonElement>>
        fun searchShopApi(searchText: String, pageNum: Int = 1, pageSize: Int = Api.PAGE_SIZE): Observable<BaseRequest<JsonElement>>

    }

    interface View : IView {
        /**
         * The list is nullable, so a view must handle a null page as well as an empty one.
         */
        fun searchProductResult(productList: List<ProductBean>?, pageNum: Int, totalRows: Int)
        fun searchShopProductResult(productList: List<ProductBean>?, pageNum: Int, totalRows: Int)
        fun searchShopResult(shopList: List<ShopBean>?, pageNum: Int, totalRows: Int)

    }
}
