package com.normeno.base.mvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds the model's requests so detaching the presenter disposes them.
 */
open class BaseModel : IModel {
    private val mDisposables = CompositeDisposable()

    override fun addDisposable(disposable: Disposable) {
        mDisposables.add(disposable)
    }

    override fun onDetach() {
        // clear, not dispose: pending requests are cancelled and the container can still take new
        // ones.
        mDisposables.clear()
    }
}
