package com.normeno.base.mvp

/**
 * 具有分页功能的view，继承此接口
 *
 * [onLoadMoreEmpty] onLoadMoreFailure 是用于处理刷新模块，如果继承BaseFragment ，BaseActivity 的xml布局文件中只有recyclerview 可以不用重写该方法
 */
interface IBasePagingView : IView {
    /**
     * 加载更多空数据
     */
    fun onLoadMoreEmpty()

    /**
     * 加载更多失败
     */
    fun onLoadMoreFailure(message: String)
}
