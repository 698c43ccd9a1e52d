/*
 * Has no body and relies on BaseModel and MsgContract.Model.
 */
package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.MsgContract
import com.normeno.base.mvp.BaseModel

class MsgModel : BaseModel(), MsgContract.Model
