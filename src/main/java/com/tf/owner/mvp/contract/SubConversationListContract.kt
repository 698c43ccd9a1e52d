/*
 * Declares model, view and presenter roles for a sub conversation list that add nothing to the
 * base interfaces.
 */
package com.tf.owner.mvp.contract

import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView

interface SubConversationListContract {
    interface Model : IModel {

    }

    interface View : IView {

    }

    interface Presenter : IPresenter<View> {

    }
}
