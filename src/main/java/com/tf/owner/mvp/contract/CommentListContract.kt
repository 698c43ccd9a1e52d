/*
 * Declares a paged comment fetch for one gid. The presenter forwards gid, pageNum and pageSize to
 * the model, parses the JSON reply into CommentBean items and passes them, possibly null, to the
 * view.
 */
package com.tf.owner.mvp.contract

import com.google.gson.JsonElement
import com.normeno.api.bean.CommentBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseRequest
import io.reactivex.Observable

/**
 * A product's comments, asked as the product page asks for its preview.
 */
interface CommentListContract {
    interface View : IView {
        fun getCommentWithResult(comments: List<CommentBean>?)
    }

    interface Model : IModel {
        /**
         * None of the paging arguments has a default here, so every caller must pass all three.
         */
        fun getCommentAllApi(gid: String, pageNum: Int, pageSize: Int): Observable<BaseRequest<JsonElement>>
    }

    interface Presenter : IPresenter<View> {
        fun getCommentAll(gid: String, pageNum: Int, pageSize: Int)
    }
}
