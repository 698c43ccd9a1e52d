/*
 * View-side contract a presenter calls to show loading, error and empty states, dialogs, toasts
 * and server code errors; showLoading pairs with hideLoading, while the state layouts have no hide
 * method here.
 */
package com.normeno.base.mvp

import com.normeno.network.bean.ResponseBean

interface IView {
    /**
     * 显示加载进度弹窗，调用 [hideLoading] 方法会隐藏掉
     * */
    fun showLoading()

    /**
     * 显示加载状态布局
     * */
    fun showLoadingView()

    /**
     * 显示错误状态布局
     * */
    fun showErrorView()

    /**
     * 显示空布局
     * */
    fun showEmptyView(emptyText:String? = null)

    /**
     * 隐藏由 [showLoading] 显示的加载进度弹窗
     * */
    fun hideLoading()

    /**
     * 显示后台返回的错误信息弹窗
     * */
    fun showDialogMsg(msg: String)

    /**
     * 显示接口的中请求错误的Toast提示信息
     * */
    fun showToastMsg(msg: String)

    /**
     * 服务器返回数据，但是code错误
     * */
    fun showCodeError(status: String, bean: ResponseBean?)
}
