/*
 * Only supplies a ConversationModel to the base presenter and declares no requests of its own.
 */
package com.tf.owner.mvp.presenter

import com.tf.owner.mvp.contract.ConversationContract
import com.tf.owner.mvp.model.ConversationModel
import com.normeno.base.mvp.BasePresenter

class ConversationPresenter :
    BasePresenter<ConversationContract.Model, ConversationContract.View>(),
    ConversationContract.Presenter {

    override fun createModel(): ConversationContract.Model = ConversationModel()

}
