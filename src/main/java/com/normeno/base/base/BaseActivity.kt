/*
 * Adds shared Activity behaviour on top of BaseBindingActivity: status and navigation bar colours,
 * optional EventBus registration, a lazily created loading dialog, LoadSir state pages, throttled
 * Rx view events and token-expiry handling. onCreate runs after the parent has set the binding and
 * attached the presenter. It then colours the bars, registers with EventBus when useEventBus is
 * true, and calls initData before initView. Subclasses must call setLoadSir before any show*View
 * call, or those calls do nothing. onDestroy tears down the dialog, EventBus, the input method and
 * the presenter before super.onDestroy clears subscriptions and unbinds.
 */
package com.normeno.base.base

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tbruyelle.rxpermissions2.RxPermissions
import com.normeno.base.Constant
import com.normeno.base.R
import com.normeno.base.eventbus.LoginEvent
import com.normeno.base.ext.showToast
import com.normeno.base.loadsir.EmptyCallback
import com.normeno.base.loadsir.ErrorCallback
import com.normeno.base.loadsir.LoadingCallback
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.base.router.RouterUtils
import com.normeno.base.utils.CommonUtil
import com.normeno.base.utils.MMKVUtils
import com.normeno.base.widget.LoadingDialog
import com.normeno.network.HttpStatus
import com.normeno.network.bean.ResponseBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.greenrobot.eventbus.EventBus

/**
 * Activity中的View基类
 */
abstract class BaseActivity<V : IView, P : IPresenter<V>, B : ViewDataBinding> : BaseBindingActivity<V, P, B>() {

    /**
     * Null until setLoadSir runs, and cleared again in onDestroy; every state-page method uses
     * safe calls, so each is a no-op without it.
     */
    private var mLoadService: LoadService<*>? = null

    /**
     * The Lazy itself is kept as a field because a delegated property offers no isInitialized
     * check; the first showLoading or hideLoading creates the dialog.
     */
    private val mDialogLazy = lazy { LoadingDialog.showDialog(this, false) }
    private val mDialog: LoadingDialog? by mDialogLazy

    /**
     * Set by showContent and cleared only by resetShowedContent; while it is true, showErrorView
     * leaves the visible content in place.
     */
    private var isShowedContent = false

    /** 权限申请 */
    protected val rxPermissions: RxPermissions by lazy { RxPermissions(this) }

    /**
     * Read in both onCreate and onDestroy, so an override must return the same value each time or
     * register and unregister will not pair.
     */
    open fun useEventBus(): Boolean = false

    /**
     * The counter lives in the companion object, so every BaseActivity subclass in the process
     * draws from one sequence starting at 1.
     */
    companion object {
        /** 请求码计数器 */
        private var REQUEST_CODE = AtomicInteger(1)
    }

    abstract fun initView()

    open fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(getStatusBarColor())

        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }

        // Subclasses rely on this order: initData runs first, then initView.
        initData()
        initView()
    }

    override fun onDestroy() {

        // Runs before super.onDestroy so the dialog is dismissed while the Activity is still
        // usable. Dismissed directly, as hideLoading skips a finishing Activity, and only if
        // it was ever created.
        if (mDialogLazy.isInitialized()) mDialog?.dismiss()

        mLoadService = null

        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }

        CommonUtil.fixInputMethodManagerLeak(this)

        mPresenter.detachView()

        super.onDestroy()

    }

    private fun setStatusBar(color: Int) {

        ImmersionBar.with(this)
                .statusBarColor(color)
                .navigationBarColor(color)
                .autoDarkModeEnable(true)
                .init()

    }

    open fun getStatusBarColor(): Int {
        return R.color.colorPrimary
    }

    override fun showLoading() {
        // The check runs on the calling thread before posting, so the call is skipped for a
        // finishing or destroyed Activity; runOnUiThread lets callers on other threads use it.
        if (!isFinishing && !isDestroyed) {
            runOnUiThread {
                mDialog?.show()
            }
        }
    }

    override fun hideLoading() {
        if (!isFinishing && !isDestroyed) {
            runOnUiThread {
                mDialog?.dismiss()
            }
        }
    }

    override fun showDialogMsg(msg: String) {
    }

    override fun showCodeError(status: String, bean: ResponseBean?) {
        // Only a non-null bean with a non-empty message is handled; status is not read, so token
        // expiry is recognised from the message text alone.
        if (bean != null && !TextUtils.isEmpty(bean.message)) {

            showToastMsg(bean.message)

            if (HttpStatus.isTokenInvalid(bean.message)) {
                MMKVUtils.isLogin()

                // 清除登录信息，并跳转至登录页面
                MMKVUtils.logout()
                // Posted after the stored login is cleared, so subscribers see the logged-out
                // state; tokenInvalidAction then routes to login unless a subclass overrides it.
                EventBus.getDefault().post(LoginEvent(false))
                tokenInvalidAction()
            }
        }
    }

    override fun showToastMsg(msg: String) {
        if (msg.length <= 0) return

        showToast(this, msg)
    }

    open fun tokenInvalidAction() {
        RouterUtils.toLogin(this)
    }

    /**
     * Only the first click in each 1000 ms window passes; for taps at 0, 400 and 1100 ms, onNext
     * fires at 0 and 1100. The subscription is disposed with the others in onDestroy.
     */
    fun addClick(view: View, onNext: Consumer<Any>) {
        val disposable = RxView.clicks(view)
                .throttleFirst(Constant.ClickTime, TimeUnit.MILLISECONDS)
                .subscribe(onNext)
        this.addDisposable(disposable)
    }

    fun addLongClick(view: View, onNext: Consumer<Any>) {
        // Long clicks are not throttled, unlike addClick.
        val disposable = RxView.longClicks(view).subscribe(onNext)
        this.addDisposable(disposable)
    }

    fun addEditorEnterClick(editText: EditText, onNext: Consumer<Any>) {
        val disposable = RxTextView.editorActions(editText)
                .throttleFirst(Constant.ClickTime, TimeUnit.MILLISECONDS)
                .subscribe(onNext)
        this.addDisposable(disposable)
    }

    fun addTextChanges(editText: EditText, consumer: Consumer<CharSequence>) {
        // Emits only after 500 ms with no further change; debounce delivers on RxJava's
        // computation scheduler, so observeOn brings the text back to the main thread before the
        // consumer touches views.
        val disposable = RxTextView.textChanges(editText)
                .debounce(Constant.ChangesTime, TimeUnit.MILLISECONDS) //防抖
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer)
        this.addDisposable(disposable)
    }

    /**
     * 显示空页面，支持设置文字
     */
    override fun showEmptyView(emptyText: String?) {
        // Custom text is applied through a transport on EmptyCallback before the page is shown;
        // with null or empty text the page keeps whatever text it already has.
        if (emptyText != null && emptyText.isNotEmpty()) {
            mLoadService?.setCallBack(EmptyCallback::class.java) { context, view ->
                view.findViewById<TextView>(R.id.tv_empty).text = emptyText
            }
        }
        mLoadService?.showCallback(EmptyCallback::class.java)
    }

    /**
     * 显示错误页面
     */
    override fun showErrorView() {
        if (!isShowedContent) {
            mLoadService?.showCallback(ErrorCallback::class.java)
        }
    }

    /**
     * 显示loading页面
     */
    override fun showLoadingView() {
        mLoadService?.showCallback(LoadingCallback::class.java)
    }

    /**
     * 显示主内容页面
     */
    open fun showContent() {
        isShowedContent = true
        mLoadService?.showSuccess()
    }

    open fun resetShowedContent() {
        isShowedContent = false
    }

    /**
     * 重试点击事件
     */
    open fun onRetryBtnClick() {
        showLoadingView()
    }

    /**
     * 初始化LoadSir
     */
    open fun setLoadSir(view: View) {
        // Wraps the view using LoadSir's default configuration; the lambda runs on retry and,
        // unless onRetryBtnClick is overridden, just shows the loading page.
        mLoadService = LoadSir.getDefault().register(view) { onRetryBtnClick() }
    }

    /**
     * 获得必须不可重复的特殊请求码
     *
     * @return code
     */
    protected open fun newRequestCode(): Int {
        // Returns the current value and increments it atomically, so concurrent callers get
        // distinct codes 1, 2, 3 and so on.
        return REQUEST_CODE.andIncrement
    }

    open fun isSoftShowing(): Boolean {
        val screenHeight = window.decorView.height
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // Treats the soft keyboard as showing when the visible frame ends above two thirds of the
        // decor height; with a height of 1800 the threshold is 1200, so a bottom of 1000 gives
        // true and 1800 gives false.
        return screenHeight * 2 / 3 > rect.bottom
    }

}
