/*
 * Base for data-bound MVP fragments: onCreate hands the saved state, or else the arguments, to
 * onParseArguments, and onCreateView inflates the getLayoutId layout, builds the presenter and
 * attaches this fragment to it as its view. onViewCreated optionally registers with EventBus, then
 * runs initView and initData; onDestroyView releases presenter and binding, and onDestroy ends the
 * EventBus registration. Status pages go through a LoadService that exists only after setLoadSir
 * or setCustomLoadSir, so the show*View methods and showContent do nothing before that or after
 * the view is destroyed. Server errors are toasted, and a token-invalid message also logs the user
 * out.
 */
package com.normeno.base.base

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jakewharton.rxbinding2.view.RxView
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
import com.normeno.base.utils.MMKVUtils
import com.normeno.base.widget.LoadingDialog
import com.normeno.network.HttpStatus
import com.normeno.network.bean.ResponseBean
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * V must be the view type the presenter accepts, because onCreateView casts this to V without a
 * check; B is the binding class generated for the getLayoutId layout.
 */
abstract class BaseFragment<V : IView, P : IPresenter<in V>, B : ViewDataBinding> :
    BaseLazyFragment(), IView {
    /**
     * Assigned in onCreateView and unbound in onDestroyView; reading it before the first
     * onCreateView throws because it is lateinit.
     */
    lateinit var mBinding:B
        protected set
    lateinit var mPresenter: P
        protected set
    /**
     * Null until setLoadSir or setCustomLoadSir runs, and reset to null in onDestroyView, so a
     * recreated view must register again.
     */
    private var mLoadService: LoadService<*>? = null
    private val mSubscriptions = CompositeDisposable()
    /**
     * Once showContent has run this stays true, so later showErrorView calls keep the content
     * instead of replacing it with the error page.
     */
    open var isShowedContent = false
    // rxPermissions
    protected val rxPermissions: RxPermissions by lazy { RxPermissions(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority: after recreation the subclass parses savedInstanceState, and
        // the arguments are used only when it is null.
        onParseArguments(savedInstanceState ?: arguments)
    }

    protected open fun onParseArguments(bundle: Bundle?){

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate<B>(
            inflater,
            getLayoutId(),
            container,
            false
        )
        // A new presenter is created on each onCreateView, so a recreated view gets a fresh
        // presenter rather than reusing the one detached in onDestroyView.
        mPresenter = createPresenter()
        mPresenter.attachView(this as V)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            // Registered here but unregistered in onDestroy, so a view recreated without a new
            // fragment keeps the registration it already has.
            EventBus.getDefault().register(this)
        }
        // initView runs before initData, so data loading can rely on the views set up there.
        initView(view)
        initData()
    }

    override fun onDestroyView() {
        // Presenter and binding are both released here because onCreateView creates new ones for
        // the next view.
        mPresenter.detachView()
        mBinding.unbind()
        mLoadService = null
        super.onDestroyView()
    }

    abstract fun getLayoutId(): Int

    protected abstract fun createPresenter(): P
    abstract fun initView(view: View)
    open fun initData() {}
    open fun useEventBus(): Boolean {
        return false
    }

    override fun onDestroy() {
        // Unregisters only when useEventBus returns true, the same condition used when registering
        // in onViewCreated.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * 显示Loading
     */
    override fun showLoading() {
        // Skips the dialog when the host activity is gone or closing, since the dialog needs a
        // live context.
        if (isActDestroy()) return
        // Posted to the UI thread so it can be called from any thread; the dialog is created once
        // and reused afterwards.
        activity?.runOnUiThread {
            if (mDialog == null) {
                mDialog = LoadingDialog.showDialog(requireContext(), false)
            }
            mDialog?.show()
        }
    }

    /**
     * 隐藏Loading
     */
    override fun hideLoading() {
        if (isActDestroy()) return
        activity?.runOnUiThread {
            if (mDialog == null) mDialog = LoadingDialog.showDialog(requireContext(), false)
            mDialog?.dismiss()
        }
    }

    fun addClick(view: View, onNext: Consumer<Any>) {
        // Clicks within Constant.ClickTime milliseconds of an accepted click are dropped; with a
        // 500 ms window, taps at 0, 200 and 600 ms deliver only 0 and 600. The subscription is
        // tracked through addDisposable.
        val subscription = RxView.clicks(view).throttleFirst(Constant.ClickTime, TimeUnit.MILLISECONDS)
            .subscribe(onNext)
        addDisposable(subscription)
    }

    /**
     * 宿主 activity 已不存在、正在结束或已销毁时，就无需用dialog加载了
     * @return true 说明已结束了生命
     */
    protected fun isActDestroy(): Boolean {
        // No activity means the fragment is detached, which counts as destroyed.
        val act = activity ?: return true
        return act.isFinishing || act.isDestroyed
    }

    /**
     * Token 无效后的操作
     */
    open fun tokenInvalidAction(){}

    override fun showToastMsg(msg: String) {
        showToast(this,msg)
    }

    override fun showDialogMsg(msg: String) {

    }

    override fun showCodeError(status: String,bean: ResponseBean?) {
        // A null bean or empty message shows nothing; otherwise the message is always toasted, and
        // when HttpStatus reports it as token-invalid the stored login is cleared,
        // LoginEvent(false) is posted and tokenInvalidAction runs last.
        if(null == bean || TextUtils.isEmpty(bean.message)){
            return
        }
        showToastMsg(bean.message)
        when{
            HttpStatus.isTokenInvalid(bean.message) ->{
                //token false
                Log.e("base fragment==>", bean.message)
                MMKVUtils.isLogin()
                MMKVUtils.logout()
                EventBus.getDefault().post(LoginEvent(false))
                tokenInvalidAction()
            }
        }
    }

    private var mDialog: LoadingDialog? = null

    override fun showEmptyView(emptyText:String?) {
        // Non-empty text installs a transport that writes it into tv_empty before the empty page
        // shows; otherwise the page keeps the text it already had.
        if(!emptyText.isNullOrEmpty()){
            mLoadService?.setCallBack(EmptyCallback::class.java) { context: Context?, view: View ->
                view.findViewById<TextView>(R.id.tv_empty).text = emptyText
            }
        }
        mLoadService?.showCallback(EmptyCallback::class.java)
    }

    override fun showErrorView() {
        if (!isShowedContent) {
            mLoadService?.showCallback(ErrorCallback::class.java)
        }
    }

    override fun showLoadingView() {
        mLoadService?.showCallback(LoadingCallback::class.java)
    }

    open fun showContent() {
        isShowedContent = true
        mLoadService?.showSuccess()
    }

    open fun setLoadSir(view: View?) {
        // Wraps the given view so retry clicks on the status pages call onRetryBtnClick.
        mLoadService = LoadSir.getDefault()
            .register(view) { onRetryBtnClick() }
    }

    open fun setCustomLoadSir(view: View?, loadSir: LoadSir) {
        mLoadService = loadSir.register(
            view
        ) { onRetryBtnClick() }
    }

    /**
     * 点击重试的时候回调
     */
    open fun onRetryBtnClick() {
        // Only switches to the loading page, so any actual reload has to come from an override.
        showLoadingView()
    }

    override fun onFirstUserVisible() {

    }
}
