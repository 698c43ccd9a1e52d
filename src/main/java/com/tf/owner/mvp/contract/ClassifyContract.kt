/*
 * Loads the classify menu. The presenter calls the model's getClassifyList observable and passes
 * the MenuData it yields to the view method of the same name.
 */
package com.tf.owner.mvp.contract

import com.normeno.api.bean.MenuData
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest

import io.reactivex.Observable

interface ClassifyContract {
    interface View : IView {
        fun getClassifyList(data: MenuData)
    }

    interface Model : IModel {
        fun getClassifyList(): Observable<BaseRequest<MenuData>>
    }

    interface Presenter : IPresenter<View> {
        fun getClassifyList()
    }

}
