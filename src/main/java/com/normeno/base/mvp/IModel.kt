/*
 * Contract for the model layer: it collects Disposables through addDisposable and must dispose all
 * of them in onDetach.
 */
package com.normeno.base.mvp

import io.reactivex.disposables.Disposable

interface IModel {

    /**
     * 添加disposable管理器，需要在[onDetach]中dispose
     * */
    fun addDisposable(disposable: Disposable)

    /**
     * presenter调用了界面的[Presenter.detachView]方法之后，对应调用此方法，在此方法中dispose所有的网络请求。
     * 必须在此方法中将[addDisposable]中的所有的disposable进行dispose操作，否则会引起内存泄露
     * */
    fun onDetach()
}
