/*
 * Declares shop home loading by shop id: the presenter takes the id, the model returns that shop's
 * ShopBean inside a BaseRequest Observable, and the view's same-named method receives the bean
 * itself.
 */
package com.tf.owner.mvp.contract

import com.normeno.api.bean.ShopBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

interface ShopHomeContract {

    interface Model : IModel {
        fun getShopInfo(shop_id: String): Observable<BaseRequest<ShopBean>>
    }

    interface View : IView {
        fun getShopInfo(data: ShopBean)
    }

    interface Presenter : IPresenter<View> {
        fun getShopInfo(shop_id: String)
    }
}
