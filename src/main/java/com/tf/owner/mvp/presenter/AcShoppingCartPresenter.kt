/*
 * Presenter for the shopping cart contract whose only own work is handing BasePresenter a new
 * AcShoppingCartModel from createModel.
 */
package com.tf.owner.mvp.presenter

import com.tf.owner.mvp.contract.AcShoppingCartContract
import com.tf.owner.mvp.model.AcShoppingCartModel
import com.normeno.base.mvp.BasePresenter

class AcShoppingCartPresenter : BasePresenter<AcShoppingCartContract.Model, AcShoppingCartContract.View>(), AcShoppingCartContract.Presenter {

    override fun createModel(): AcShoppingCartModel {
        return AcShoppingCartModel()
    }
}
