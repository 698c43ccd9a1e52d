/*
 * Base for Fragments that need no real presenter: createPresenter supplies an EmptyPresenter, and
 * the Fragment itself implements EmptyContract.View.
 */
package com.normeno.base.base

import androidx.databinding.ViewDataBinding
import com.normeno.base.mvp.empty.EmptyContract
import com.normeno.base.mvp.empty.EmptyPresenter

/**
 * 使用空Presenter的Fragment基类
 */
abstract class BaseEmptyFragment<B : ViewDataBinding> : BaseFragment<EmptyContract.View, EmptyContract.Presenter, B>(), EmptyContract.View {

    override fun createPresenter(): EmptyContract.Presenter {
        return EmptyPresenter()
    }

}
