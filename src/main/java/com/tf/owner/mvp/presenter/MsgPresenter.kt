/*
 * Binds MsgContract's model and view through BasePresenter and adds no requests of its own.
 */
package com.tf.owner.mvp.presenter

import com.tf.owner.mvp.contract.MsgContract
import com.tf.owner.mvp.model.MsgModel
import com.normeno.base.mvp.BasePresenter

class MsgPresenter : BasePresenter<MsgContract.Model, MsgContract.View>(),
    MsgContract.Presenter {

    /**
     * Returns a new MsgModel on each call.
     */
    override fun createModel(): MsgContract.Model? {
        return MsgModel()
    }
}
