/*
 * Gives data-bound dialogs a shared lifecycle. onCreate sets cancelability, picks a bottom or
 * centred style and passes the arguments to parseData; onCreateView inflates the subclass layout
 * into mBinding; onViewCreated calls initView; onActivityCreated sets the window to full width and
 * applies the gravity. Clicks registered through addClick are throttled, and their subscriptions
 * are held until onDestroyView, which unbinds the view and clears them. show and dismiss tolerate
 * state loss.
 */
package com.normeno.base.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding2.view.RxView
import com.normeno.base.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 *  - 封装BaseDialogFragment，统一处理一下内容
 *  - dialog 默认为居中显示，宽度与屏幕宽度一致
 *  - 子类可重写的方法：屏幕外是否可点击dialog消失（isOutSideCancel() 默认false不可以）isWindowBottom()方法是否显示底部（默认false居中）
 *
 */
public abstract class BaseDialogFragment<B : ViewDataBinding> : DialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: B
    /**
     * Optional; subclass click handlers call it, so when it is null, clicks have no outside
     * effect.
     */
    var onClickListener : DialogClickListener?=null
    // 事件订阅的保存关系Set
    private val mSubscriptions = CompositeDisposable()

    interface DialogClickListener{
        fun onClick(dialogFragment : DialogFragment,view : View)
    }

    /**
     * If the normal show throws IllegalStateException, for example after the host has saved its
     * state, the dialog is shown or added manually and committed allowing state loss; any other
     * exception is swallowed silently.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            if (e is IllegalStateException) {
                val transaction = manager.beginTransaction()
                if (isAdded) {
                    transaction.show(this)
                } else {
                    transaction.add(this, tag)
                }
                transaction.commitAllowingStateLoss()
            }
        }
    }

    override fun dismiss() {
        // Always dismisses allowing state loss, so calling it after onSaveInstanceState does not
        // throw.
        super.dismissAllowingStateLoss()
    }

    /**
     * 获取layout布局
     *
     * @return
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    // 获取传递的参数
    protected abstract fun parseData(bundle: Bundle?)

    // 初始化控件
    protected abstract fun initView(view: View)

    /**
     * 是否可点击屏幕外的部分取消对话框
     *
     * @return
     */
    protected open fun isOutSideCancel(): Boolean {
        return false
    }

    /**
     * 是否屏幕底部可弹出
     *
     * @return
     */
    protected open fun isWindowBottom(): Boolean {
        return false
    }

    protected fun isWindowFullscreen(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the default false, neither back presses nor outside taps close the dialog.
        isCancelable = isOutSideCancel()
        setStyle()
        arguments?.let { parseData(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because DialogFragment attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    protected fun setStyle() {
        if(isWindowBottom()){
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialog)
        }else{
            setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialog)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //获取屏幕的宽高
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Full width with wrapped height; a subclass can narrow this later, as
        // CommonDialogFragment does in onStart.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        //根据是否底部弹出设置显示位置
        if(isWindowBottom()){
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }else{
            dialog?.window?.setGravity(Gravity.CENTER)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * 添加点击事件，防抖动1s
     * @param view
     * @param onNext
     */
    fun addClick(view: View, onNext: Consumer<Any>) {
        val disposable = RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS) // 1秒钟内只允许点击1次
                .subscribe(onNext)
        addDisposable(disposable)
    }

    /**
     * 解除所有订阅关系
     */
    private fun clearDisposable() {
        // clear() disposes every subscription but leaves the container usable, so a recreated view
        // can add clicks again.
        mSubscriptions.clear()
    }

    /**
     * 事件订阅设置
     * @param disposable
     */
    fun addDisposable(vararg disposable: Disposable) {
        disposable.forEach {
            mSubscriptions.add(it)
        }
    }

    override fun onDestroyView() {
        // Runs while the view is being torn down, so no throttled click listener outlives it.
        mBinding.unbind()
        clearDisposable()
        super.onDestroyView()
    }
}
