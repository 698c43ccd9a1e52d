package com.normeno.base.mvp

/**
 * presenter的基础接口，所有的presenter继承子本接口，实现[attachView]和[detachView]方法，分别在适当的地方调用
 *
 */
interface IPresenter<V : IView> {

    /**
     * 传入view层的实现实例，用于view层的引用
     * */
    fun attachView(mView: V)

    /**
     * 断开view层的实现
     * */
    fun detachView()
}
