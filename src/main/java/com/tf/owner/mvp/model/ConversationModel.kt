/*
 * Model for the conversation contract that adds nothing beyond BaseModel.
 */
package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.ConversationContract
import com.normeno.base.mvp.BaseModel

class ConversationModel : BaseModel(), ConversationContract.Model {
}
