/*
 * Presenter with no logic of its own; createModel supplies a fresh EmptyModel.
 */
package com.normeno.base.mvp.empty

import com.normeno.base.mvp.BasePresenter

class EmptyPresenter : BasePresenter<EmptyContract.Model, EmptyContract.View>(), EmptyContract.Presenter {
    override fun createModel(): EmptyContract.Model {
        return EmptyModel()
    }
}
