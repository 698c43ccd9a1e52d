package com.tf.owner.mvp.presenter

import com.tf.owner.mvp.contract.CommentListContract
import com.tf.owner.mvp.model.CommentListModel
import com.normeno.base.mvp.BasePresenter

class CommentListPresenter : BasePresenter<CommentListContract.Model, CommentListContract.View>(),
    CommentListContract.Presenter {

    /**
     * Only builds the model; this presenter has no operations of its own.
     */
    override fun createModel(): CommentListContract.Model = CommentListModel()

}
