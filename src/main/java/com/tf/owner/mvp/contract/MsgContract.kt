/*
 * Declares an empty MVP contract: View, Model and Presenter add no members to IView, IModel and
 * IPresenter<View>.
 */
package com.tf.owner.mvp.contract

import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView

interface MsgContract {

    interface View : IView {
        
    }

    interface Model : IModel {
        
    }

    interface Presenter : IPresenter<View> {
        
    }
}
