/*
 * Fetches the card list. The model returns raw JSON, and the presenter turns it into the CardBean
 * items that the view's getCardList receives.
 */
package com.tf.owner.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.CardBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

interface CardListContract {
    interface View : IView {
        fun getCardList(data: List<CardBean>)
    }

    interface Model : IModel {
        fun getCardList(): Observable<BaseRequest<JsonElement>>
    }

    interface Presenter : IPresenter<View> {
        fun getCardList()
    }
}
