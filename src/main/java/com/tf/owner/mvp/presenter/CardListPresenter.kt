/*
 * Requests the card list and gives the view either the parsed cards or its error state.
 */
package com.tf.owner.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.tf.owner.mvp.contract.CardListContract
import com.tf.owner.mvp.model.CardListModel
import com.normeno.api.bean.CardBean
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.mvp.BasePresenter

class CardListPresenter :
    BasePresenter<CardListContract.Model, CardListContract.View>(),
    CardListContract.Presenter {

    override fun createModel(): CardListModel {
        return CardListModel()
    }


    /**
     * 获取卡列表
     */
    override fun getCardList() {
        mModel?.getCardList()?.handleJsonResult(mModel, mView, false, {
            // The TypeToken below tells the result handler to parse the data as a list of
            // CardBean, and this cast relies on it.
            mView?.getCardList(it.data as MutableList<CardBean>)
        }, {
            mView?.showErrorView()
        }, true, object :
            TypeToken<MutableList<CardBean>>() {}.type)
    }
}
