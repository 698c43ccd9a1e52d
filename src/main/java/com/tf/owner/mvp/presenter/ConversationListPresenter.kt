/*
 * Only supplies a ConversationListModel to the base presenter and declares no requests of its own,
 * so its behaviour comes from BasePresenter.
 */
package com.tf.owner.mvp.presenter

import com.tf.owner.mvp.contract.ConversationListContract
import com.tf.owner.mvp.model.ConversationListModel
import com.normeno.base.mvp.BasePresenter

class ConversationListPresenter :
    BasePresenter<ConversationListContract.Model, ConversationListContract.View>(),
    ConversationListContract.Presenter {

    override fun createModel(): ConversationListContract.Model = ConversationListModel()

}
