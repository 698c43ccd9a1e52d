/*
 * Model for the city contract that adds nothing beyond BaseModel.
 */
package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.CityContract
import com.normeno.base.mvp.BaseModel

class CityModel : BaseModel(), CityContract.Model {
}
