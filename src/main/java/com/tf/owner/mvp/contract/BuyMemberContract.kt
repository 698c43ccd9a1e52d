/*
 * Declares the membership purchase contract. The presenter loads the VIP menu list and requests a
 * purchase through the model. The view receives either the menu list or a registration success
 * signal.
 */
package com.tf.owner.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.VipMenuBean
import com.normeno.api.body.VipAddBody
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

interface BuyMemberContract {
    interface View : IView {
        fun registerWithSuccess()
        fun successWithResult(result: List<VipMenuBean>)
    }

    interface Model : IModel {
        /**
         * The menu arrives as raw JsonElement, so the presenter must parse it into the VipMenuBean
         * list that successWithResult takes.
         */
        fun doRequestVipMenuList(): Observable<BaseRequest<JsonElement>>
        fun doRequestRegisterVip(body: VipAddBody): Observable<BaseRequest<JsonElement>>
        fun doRequestBuyVip(ordernum: String, menuid: String): Observable<BaseRequest<Any>>
    }

    interface Presenter : IPresenter<View> {
        fun getVipMenuList()
        /**
         * Takes ordernum and menuid, which match doRequestBuyVip rather than doRequestRegisterVip
         * and its VipAddBody.
         */
        fun doRegisterMember(ordernum: String, menuid: String)
    }
}
