/*
 * Model for the conversation list contract that adds nothing beyond BaseModel.
 */
package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.ConversationListContract
import com.normeno.base.mvp.BaseModel

class ConversationListModel : BaseModel(), ConversationListContract.Model {
}
