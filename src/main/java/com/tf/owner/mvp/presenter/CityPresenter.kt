/*
 * Supplies a CityModel to the base presenter and adds no requests of its own.
 */
package com.tf.owner.mvp.presenter

import com.tf.owner.mvp.contract.CityContract
import com.tf.owner.mvp.model.CityModel
import com.normeno.base.mvp.BasePresenter

class CityPresenter : BasePresenter<CityContract.Model, CityContract.View>(), CityContract.Presenter {

    override fun createModel(): CityContract.Model = CityModel()

}
