/*
 * Minimal MVP contract binding a plain View, Presenter and Model with no members of their own.
 */
package com.normeno.base.mvp.empty

import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView

interface EmptyContract {

    interface View : IView

    interface Presenter : IPresenter<View>

    interface Model : IModel

}
