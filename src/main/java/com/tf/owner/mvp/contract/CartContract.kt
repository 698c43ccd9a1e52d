/*
 * Declares the cart contract. The presenter loads the cart, requests totals for a chosen set of
 * products, deletes entries and changes one line's count. Each action runs through a model
 * observable, and its result goes to the matching view callback.
 */
package com.tf.owner.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.CarProductBean
import com.normeno.api.bean.CartBean
import com.normeno.api.bean.CartTotalInfoBean
import com.normeno.api.bean.CartUpdateCountBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

interface CartContract {
    interface View : IView {
        fun getCartListSuccess(data: List<CartBean>)
        fun showTotalInfo(data: CartTotalInfoBean)
        /**
         * cids echoes the deleted ids so the view can drop those rows.
         */
        fun delCarSuccess(msg: String?, cids: List<String>)
        fun updateCartCountSuccess(data: CartUpdateCountBean)

    }

    interface Model : IModel {
        /**
         * The cart comes back as raw JsonElement, so the presenter parses it into the CartBean
         * list for getCartListSuccess.
         */
        fun getCartListApi(): Observable<BaseRequest<JsonElement>>
        fun getCartTotalInfoApi(goods: List<CarProductBean>): Observable<BaseRequest<CartTotalInfoBean>>
        /**
         * The model takes one id string, while the presenter's delCar takes a list, so the
         * presenter decides how that list becomes this string.
         */
        fun delCar(id: String): Observable<BaseRequest<String>>
        fun updateCartCount(cid: String, type: Int): Observable<BaseRequest<CartUpdateCountBean>>


    }

    interface Presenter : IPresenter<View> {
        fun getCartList()
        fun getCartTotalInfo(goods: MutableList<CarProductBean>)
        fun delCar(idList: MutableList<String>)
        fun updateCartCount(cid: String, type: Int)

    }
}
