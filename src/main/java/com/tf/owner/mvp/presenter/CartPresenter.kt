/*
 * Drives the cart: listing entries, changing one entry's count, deleting several entries and
 * fetching checkout totals for a selection. Each call makes one model request and reports success
 * to the view. None of them gives a failure action of its own.
 */
package com.tf.owner.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.tf.owner.mvp.contract.CartContract
import com.tf.owner.mvp.model.CartModel
import com.normeno.api.bean.CarProductBean
import com.normeno.api.bean.CartBean
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter

class CartPresenter : BasePresenter<CartContract.Model, CartContract.View>(),
    CartContract.Presenter {

    override fun createModel(): CartContract.Model {
        return CartModel()
    }

    /**
     * 查询购物车列表
     */
    override fun getCartList() {
        mModel?.getCartListApi()?.handleJsonResult(
            mModel,
            mView,
            false,
            { mView?.getCartListSuccess(it.data as MutableList<CartBean>) },
            null,
            true,
            object : TypeToken<MutableList<CartBean>>() {}.type
        )
    }


    /**
     * 编辑购物车商品数量
     */
    override fun updateCartCount(cid: String, type: Int) {
        mModel?.updateCartCount(cid, type)?.handleResult(mModel, mView, true, {
            // The response is tagged with the cid that was sent, so the view can match the new
            // count to its entry. A null payload skips the tag and is still passed on.
            it.data?.cid = cid
            mView?.updateCartCountSuccess(it.data)
        }, null)
    }


    /**
     * 批量删除购物车中某些商品
     * @param  idList 删除的商品id数组
     */
    override fun delCar(idList: MutableList<String>) {
        mModel?.delCar(getCarIdStr(idList))
            ?.handleResult(mModel, mView, true, {
                // The original id list is passed back with the response, so the view can tell
                // which entries were deleted.
                mView?.delCarSuccess(it.data, idList)
            }, null)
    }


    /**
     * 获取购物车结算中信息
     */
    override fun getCartTotalInfo(goods: MutableList<CarProductBean>) {
        // An empty selection sends no request and leaves the shown totals as they were.
        if (goods.size == 0) return
        mModel?.getCartTotalInfoApi(goods)
            ?.handleResult(mModel, mView, true, {
                it?.data?.let { data ->
                    mView?.showTotalInfo(data)
                }
            }, {}, true)
    }

    /**
     * Joins ids into one comma-separated string, for example ["3", "7"] builds "3,7," and the
     * trailing comma is cut to give "3,7". The list must hold at least one id.
     */
    private fun getCarIdStr(cars: MutableList<String>): String {
        var idStr = ""
        cars.forEach {
            idStr += "$it,"
        }
        return idStr.substring(0, idStr.length - 1)
    }
}
