/*
 * Model for the shopping cart contract that adds nothing beyond BaseModel.
 */
package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.AcShoppingCartContract
import com.normeno.base.mvp.BaseModel

class AcShoppingCartModel : BaseModel(), AcShoppingCartContract.Model {
}
