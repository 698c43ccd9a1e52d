/*
 * Runs three paged searches: products, shops, and products within one shop. Each forwards the
 * search text and paging values to the model, then passes the parsed list, the requested page
 * number and totalRows to the matching view callback. None shows a loading indicator, and any
 * error switches the view to its error state. Each call supplies a Gson TypeToken so
 * handleJsonResult can build a list of the right element type.
 */
package com.tf.owner.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.tf.owner.mvp.contract.SearchContract
import com.tf.owner.mvp.model.SearchModel
import com.normeno.api.bean.ProductBean
import com.normeno.api.bean.ShopBean
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.mvp.BasePresenter

class SearchPresenter : BasePresenter<SearchContract.Model, SearchContract.View>(), SearchContract.Presenter {
    override fun createModel(): SearchModel {
        return SearchModel()
    }

    override fun searchProductList(searchText: String, pageNum: Int, pageSize: Int) {
        // The cast of data to MutableList<ProductBean>? matches the TypeToken<List<ProductBean>>
        // passed as type. pageNum is returned unchanged so the view can tell which page the rows
        // belong to.
        mModel?.searchProductApi(searchText, pageNum, pageSize)?.handleJsonResult(
                mModel,
                mView,
                isShowLoading = false,
                onSuccess = {
                    mView?.searchProductResult(it.data as MutableList<ProductBean>?,pageNum,it.totalRows)
                }, onError = {
            mView?.showErrorView()
        }, type = object : TypeToken<List<ProductBean>>() {}.type
        )
    }

    override fun searchShopList(searchText: String, pageNum: Int, pageSize: Int) {
        // The rows are parsed with a ShopBean list token and delivered through searchShopResult.
        mModel?.searchShopApi(searchText, pageNum, pageSize)?.handleJsonResult(
                mModel,
                mView,
                isShowLoading = false,
                onSuccess = {
                    mView?.searchShopResult(it.data as MutableList<ShopBean>?,pageNum,it.totalRows)
                }, onError = {
            mView?.showErrorView()
        }, type = object : TypeToken<List<ShopBean>>() {}.type
        )
    }

    /**
     * shopId narrows the search to one shop. The element type is ProductBean, as in
     * searchProductList, but results go to searchShopProductResult instead.
     */
    override fun searchShopProductList(searchText: String, shopId: String, pageNum: Int, pageSize: Int) {
        mModel?.searchShopProductApi(searchText, shopId, pageNum, pageSize)?.handleJsonResult(
                mModel,
                mView,
                isShowLoading = false,
                onSuccess = {
                    mView?.searchShopProductResult(it.data as MutableList<ProductBean>?,pageNum,it.totalRows)
                }, onError = {
            mView?.showErrorView()
        }, type = object : TypeToken<List<ProductBean>>() {}.type
        )

    }

}
