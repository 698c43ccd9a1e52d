package com.normeno.base.mvp

import com.normeno.base.ext.handleResp
import com.normeno.network.bean.BaseRespBean
import io.reactivex.Observable

/**
 * Creates the model when a view attaches; detaching disposes the model's requests and drops both.
 */
abstract class BasePresenter<M : IModel, V : IView> : IPresenter<V> {
    protected var mModel: M? = null
    protected var mView: V? = null

    protected abstract fun createModel(): M?

    override fun attachView(mView: V) {
        this.mView = mView
        // A new model on each attach; the previous one was disposed and dropped on detach.
        mModel = createModel()
    }

    override fun detachView() {
        // Disposes pending requests before dropping the references, so their results stop reaching
        // a detached view.
        mModel?.onDetach()
        mModel = null
        mView = null
    }

    /** handleResp with the request first, the form the presenters call. */
    protected inline fun <reified T : BaseRespBean> handleResp(
        observable: Observable<T>, model: IModel?, view: IView?, isShowLoading: Boolean = true,
        noinline onSuccess: (T) -> Unit, noinline onError: ((BaseRespBean) -> Unit)? = null, isShowMsg: Boolean = true
    ) = observable.handleResp(model, view, isShowLoading, onSuccess, onError, isShowMsg)
}
