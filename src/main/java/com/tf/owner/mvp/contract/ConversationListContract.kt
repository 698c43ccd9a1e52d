package com.tf.owner.mvp.contract

import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView

/**
 * Links a view, model and presenter that add no members of their own to the base MVP interfaces.
 */
interface ConversationListContract {
    interface View : IView

    interface Model : IModel

    interface Presenter : IPresenter<View>
}
