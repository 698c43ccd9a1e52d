/*
 * Pages through all comments for one goods id, passing the id, page number and page size straight
 * to the service; the return type is inferred from that call.
 */
package com.tf.owner.mvp.model

import com.tf.owner.mvp.contract.CommentListContract
import com.normeno.base.api.TFRetrofitManager
import com.normeno.base.mvp.BaseModel

class CommentListModel : BaseModel(), CommentListContract.Model {

    override fun getCommentAllApi(gid: String, pageNum: Int, pageSize: Int) =
        TFRetrofitManager.getService().getCommentAll(gid, pageNum, pageSize)
}
