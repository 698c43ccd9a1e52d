/*
 * Loads one page of comments for a goods id. It reports every outcome through one view method,
 * passing the parsed list on success and null on failure.
 */
package com.tf.owner.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.tf.owner.mvp.contract.CommentListContract
import com.tf.owner.mvp.model.CommentListModel
import com.normeno.api.bean.CommentBean
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.mvp.BasePresenter

class CommentListPresenter : BasePresenter<CommentListContract.Model, CommentListContract.View>(),
    CommentListContract.Presenter {

    override fun createModel(): CommentListContract.Model = CommentListModel()

    override fun getCommentAll(gid: String, pageNum: Int, pageSize: Int) {
        mModel?.getCommentAllApi(gid, pageNum, pageSize)?.handleJsonResult(mModel, mView, true, {
            mView?.getCommentWithResult(it.data as MutableList<CommentBean>?)
        }, {
            // Failure also calls getCommentWithResult, with null. A successful response with no
            // data also arrives as null after the nullable cast, so the argument alone does not
            // show which case happened.
            mView?.getCommentWithResult(null)
        }, true, object : TypeToken<MutableList<CommentBean>>(){}.type)
    }
}
