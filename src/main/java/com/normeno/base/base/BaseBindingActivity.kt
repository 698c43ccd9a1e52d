/*
 * Creates the data binding and the presenter for each Activity and owns its Rx subscriptions.
 * onCreate sets the content view from getLayoutId before createPresenter runs and the Activity
 * attaches itself, with an unchecked cast that assumes the subclass implements V. onDestroy clears
 * every subscription added through addDisposable, then unbinds the binding.
 */
package com.normeno.base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Activity中的View基类
 */
abstract class BaseBindingActivity<V : IView, P : IPresenter<V>, B : ViewDataBinding> : AppCompatActivity(), IView {

    private val subscriptions = CompositeDisposable()

    protected lateinit var mBinding: B

    protected lateinit var mPresenter: P

    abstract fun getLayoutId(): Int

    protected abstract fun createPresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = createViewDataBinding()

        mPresenter = createPresenter()
        mPresenter.attachView(this as V)
    }

    private fun createViewDataBinding(): B {
        return DataBindingUtil.setContentView(this, getLayoutId())
    }

    private fun clearDisposable() {
        // clear disposes the held subscriptions but leaves the container usable, unlike dispose.
        subscriptions.clear()
    }

    fun addDisposable(vararg disposables: Disposable) {
        disposables.forEach {
            subscriptions.add(it)
        }
    }

    override fun onDestroy() {
        clearDisposable()

        mBinding.unbind()

        super.onDestroy()
    }

}
