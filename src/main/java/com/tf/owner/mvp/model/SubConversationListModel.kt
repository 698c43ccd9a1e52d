/*
 * Empty model that fulfils SubConversationListContract.Model with no members of its own.
 */
package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.SubConversationListContract
import com.normeno.base.mvp.BaseModel

class SubConversationListModel : BaseModel(), SubConversationListContract.Model {

}
