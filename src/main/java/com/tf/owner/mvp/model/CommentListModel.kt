package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.CommentListContract
import com.normeno.base.mvp.BaseModel

/**
 * Declares no members of its own beyond what BaseModel provides.
 */
class CommentListModel : BaseModel(), CommentListContract.Model {
}
