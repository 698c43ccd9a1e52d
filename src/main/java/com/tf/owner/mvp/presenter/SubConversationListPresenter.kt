/*
 * A presenter that only supplies a SubConversationListModel. It declares no requests or view
 * callbacks beyond what BasePresenter already provides.
 */
package com.tf.owner.mvp.presenter

import com.tf.owner.mvp.contract.SubConversationListContract
import com.tf.owner.mvp.model.SubConversationListModel
import com.normeno.base.mvp.BasePresenter

class SubConversationListPresenter : BasePresenter<SubConversationListContract.Model, SubConversationListContract.View>(), SubConversationListContract.Presenter {

    override fun createModel(): SubConversationListContract.Model {
        return SubConversationListModel()
    }

}
