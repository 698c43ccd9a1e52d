/*
 * Extension functions that subscribe an Observable of response beans and send each outcome to a
 * view, a model and the caller's callbacks. Each one applies SchedulerUtils.ioToMain and
 * RetryWithDelay, shows loading when subscribing and hides it when data, an error or completion
 * arrives. handleResult and handleJsonResult treat status "success" as success, handleResp treats
 * code 0 as success, and handleAny passes every item on. handleResultDisposable returns its
 * Disposable to the caller, while the others register it with the model. Thrown errors become a
 * ResponseBean via ExceptionHandle, except in handleResp, which builds a BaseRespBean instead.
 */
package com.normeno.base.ext

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import com.normeno.api.bean.BaseBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IView
import com.normeno.base.rx.SchedulerUtils
import com.normeno.base.utils.DeviceUtils
import com.normeno.base.utils.GsonUtils
import com.normeno.network.bean.BaseRequest
import com.normeno.network.bean.BaseRespBean
import com.normeno.network.bean.ResponseBean
import com.normeno.network.exception.ExceptionHandle
import com.normeno.network.function.RetryWithDelay
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.lang.reflect.Type

/**
 * @描述 抽取统一接收外层bean的处理 请求的进线程调度、错误处理等
 */
inline fun <reified T : ResponseBean> Observable<T>.handleResult(
    model: IModel?, view: IView?, isShowLoading: Boolean = true, noinline onSuccess: (T) -> Unit,
    noinline onError: ((ResponseBean) -> Unit)? = null, isShowMsg: Boolean = true
) {
    // retryWhen sits after compose, so each retry resubscribes the scheduled chain. Errors reach
    // onError only once RetryWithDelay stops retrying.
    compose(SchedulerUtils.ioToMain<T>())
        .retryWhen(RetryWithDelay())
        .subscribe(object : Observer<T> {
            override fun onError(t: Throwable) {
                view?.hideLoading()
                // The converted bean's status is passed to showCodeError as the code, and the same
                // bean goes to onError. Callers therefore get one error shape for both thrown
                // failures and server-side failures.
                val handleExceptionBean = ExceptionHandle.handleExceptionBean(t)
                if (isShowMsg) {
                    view?.showCodeError(handleExceptionBean.status, handleExceptionBean)
                }
                onError?.invoke(handleExceptionBean)
            }

            override fun onComplete() {
                view?.hideLoading()
            }

            override fun onSubscribe(d: Disposable) {
                if (isShowLoading) {
                    view?.showLoading()
                }
                // Registering the Disposable lets the model cancel the request, for example when
                // the view goes away.
                model?.addDisposable(d)
                // When offline, the subscription is disposed and onComplete is called by hand so
                // the loading shown above is hidden. No onSuccess or onError callback fires in
                // this case.
                if (!DeviceUtils.isNetworkConnected()) {
                    view?.showToastMsg("当前网络不可用，请检查网络设置")
                    d.dispose()
                    onComplete()
                }
            }

            override fun onNext(t: T) {
                //处理其他Bean转化
                view?.hideLoading()
                // Status is compared with the literal "success". Any other value, null included,
                // takes the error branch.
                when (t.status) {
                    "success" -> {
                        onSuccess.invoke(t)
                    }
                    else -> {
                        //从data中取出错误消息
                        if (t is BaseRequest<*>) {
                            // The error message is copied out of data before showCodeError runs,
                            // so the view and onError both see it. A BaseBean with a null errMsg
                            // sets an empty message; a map without one keeps the server's message.
                            val data = t.data
                            if (data is BaseBean) {
                                t.setMessage(data.errMsg ?: "")
                            } else if (data is LinkedTreeMap<*, *>) {
                                (data["errMsg"] as? String)?.let { t.setMessage(it) }
                            }
                        }
                        //是拦截Toast，错误需要自己外层去处理
                        if (isShowMsg) {
                            view?.showCodeError(t.status, t)
                        }
                        // onError runs whether or not the message was shown, so a caller passing
                        // isShowMsg = false still receives the failed bean.
                        onError?.invoke(t)
                    }
                }

            }

        })
}

/**
 * @描述 针对直接是Json的数据结构，获取到状态码，并且解析处理特殊的json数据
 */
inline fun <reified T : ResponseBean> Observable<T>.handleJsonResult(
    model: IModel?, view: IView?, isShowLoading: Boolean = true, noinline onSuccess: (T) -> Unit,
    noinline onError: ((ResponseBean) -> Unit)? = null, isShowMsg: Boolean = true, type: Type? = null
) {
    compose(SchedulerUtils.ioToMain<T>())
        .retryWhen(RetryWithDelay())
        .subscribe(object : Observer<T> {
            override fun onError(t: Throwable) {
                view?.hideLoading()
                val handleExceptionBean = ExceptionHandle.handleExceptionBean(t)
                if (isShowMsg)
                    view?.showCodeError(handleExceptionBean.status, handleExceptionBean)

                onError?.invoke(handleExceptionBean)
            }

            // Unlike handleResult, loading is hidden here only when it was shown. The error path
            // above hides it unconditionally.
            override fun onComplete() {
                if (isShowLoading)
                    view?.hideLoading()
            }

            override fun onSubscribe(d: Disposable) {
                if (isShowLoading)
                    view?.showLoading()
                model?.addDisposable(d)

                if (!DeviceUtils.isNetworkConnected()) {
                    view?.showToastMsg("当前网络不可用，请检查网络设置")
                    d.dispose()
                    onComplete()
                }
            }

            override fun onNext(t: T) {
                if (isShowLoading)
                    view?.hideLoading()
                // Items that are not a BaseRequest are ignored after loading is hidden: neither
                // onSuccess nor onError fires for them.
                if (t is BaseRequest<*>) {
                    // The message is pulled out of data before the status check, so the view and
                    // onError see it. For a BaseBean with a null errMsg, the message is set to an
                    // empty string.
                    when (t.data) {
                        is BaseBean -> {
                            t.setMessage((t.data as BaseBean)?.errMsg ?: "")
                        }
                        is JsonElement -> {
                            // When type is given, a JSON array payload is replaced in place with
                            // the Gson result for that type. Casting to BaseRequest<Any?> is what
                            // allows data to be assigned an object of a different type. onSuccess
                            // then receives the parsed list instead of the JsonElement. Without
                            // type, the raw array stays in data.
                            if ((t.data as JsonElement).isJsonArray) {
                                if (type != null) {
                                    (t as BaseRequest<Any?>).data = GsonUtils.fromJson(
                                        t.data as JsonElement?,
                                        type
                                    )
                                }
                            } else if ((t.data as JsonElement).isJsonObject) {
                                val json = t.data as JsonObject
                                // errMsg is read only when the object has that key with a value.
                                // Otherwise the message set by the server is kept.
                                if (json.has("errMsg") && !json.get("errMsg").isJsonNull) {
                                    t.setMessage(json.get("errMsg").asString)
                                }
                            }
                        }
                        is String ->
                            t.setMessage(t.data as String? ?: "")
                        is LinkedTreeMap<*, *> ->
                            ((t.data as LinkedTreeMap<*, *>)["errMsg"] as? String)?.let { t.setMessage(it) }
                    }
                    // The status is checked after data has been converted, so a successful array
                    // response reaches onSuccess already parsed.
                    when (t.status) {
                        "success" -> {
                            onSuccess.invoke(t)
                        }
                        else -> {
                            if (isShowMsg)
                                view?.showCodeError(t.status, t)

                            onError?.invoke(t)
                        }
                    }
                }
            }

        })
}

/**
 * @描述 抽取统一接收外层bean的处理 请求的进线程调度、错误处理等
 */
inline fun <reified T : ResponseBean> Observable<T>.handleResultDisposable(
    view: IView?, isShowLoading: Boolean = true,
    noinline onSuccess: (T) -> Unit, noinline onError: ((T) -> Unit)? = null
): Disposable {

    // Loading is shown at call time, before subscription, and there is no offline check here. The
    // Disposable is not given to any model, so the returned value is the only handle for
    // cancelling.
    if (isShowLoading)
        view?.showLoading()

    return compose(SchedulerUtils.ioToMain<T>())
            .retryWhen(RetryWithDelay())
            .subscribe(Consumer {
                if (isShowLoading)
                    view?.hideLoading()
                when (it.status) {
                    "success" -> {
                        onSuccess.invoke(it)
                    }
                    else -> {

                        // No isShowMsg flag exists here, so every non-success status is shown
                        // through showCodeError before onError runs.
                        view?.showCodeError(it.status, it)

                        onError?.invoke(it)
                    }
                }
            }, Consumer {
                // Thrown errors only reach the view. onError takes T, so it is never called for
                // exceptions, only for non-success statuses.
                view?.hideLoading()
                val handleExceptionBean = ExceptionHandle.handleExceptionBean(it)
                view?.showCodeError(handleExceptionBean.status, handleExceptionBean)
            })

}


/**
 * @描述 处理任意类型的返回数据
 */
inline fun <T : Any> Observable<T>.handleAny(
    model: IModel?, view: IView?, isShowLoading: Boolean = true,
    noinline onSuccess: (T) -> Unit, noinline onError: ((ResponseBean) -> Unit)? = null,
    isShowMsg: Boolean = true
) {
    // No status check is made, so T need not be a ResponseBean or reified. Every emitted item
    // counts as success.
    compose(SchedulerUtils.ioToMain<T>())
            .retryWhen(RetryWithDelay())
            .subscribe(object : Observer<T> {
                override fun onError(t: Throwable) {
                    view?.hideLoading()
                    val handleExceptionBean = ExceptionHandle.handleExceptionBean(t)
                    if (isShowMsg) {
                        view?.showCodeError(handleExceptionBean.status, handleExceptionBean)
                    }
                    onError?.invoke(handleExceptionBean)
                }

                override fun onComplete() {
                    view?.hideLoading()
                }

                override fun onSubscribe(d: Disposable) {
                    if (isShowLoading) {
                        view?.showLoading()
                    }
                    model?.addDisposable(d)
                    if (!DeviceUtils.isNetworkConnected()) {
                        view?.showToastMsg("当前网络不可用，请检查网络设置")
                        d.dispose()
                        onComplete()
                    }
                }

                override fun onNext(t: T) {
                    view?.hideLoading()

                    // onError can fire only from the thrown-error path above, with the bean built
                    // by ExceptionHandle.
                    onSuccess.invoke(t)


                }

            })
}

/**
 * @描述 处理BaseRespBean
 */
inline fun <reified T : BaseRespBean> Observable<T>.handleResp(
    model: IModel?, view: IView?, isShowLoading: Boolean = true,
    noinline onSuccess: (T) -> Unit, noinline onError: ((BaseRespBean) -> Unit)? = null,
    isShowMsg: Boolean = true
) {
    compose(SchedulerUtils.ioToMain<T>())
            .retryWhen(RetryWithDelay())
            .subscribe(object : Observer<T> {
                override fun onError(t: Throwable) {
                    view?.hideLoading()
                    // The throwable's own message is used directly, or an empty string when it is
                    // null.
                    val error = t.message.orEmpty()
                    if (isShowMsg) {
                        view?.showToastMsg(error)
                    }
                    // The -1 code keeps a local failure apart from the success code 0 checked in
                    // onNext.
                    val baseResp = BaseRespBean(-1, error)
                    onError?.invoke(baseResp)
                }

                override fun onComplete() {
                    view?.hideLoading()
                }

                override fun onSubscribe(d: Disposable) {
                    if (isShowLoading) {
                        view?.showLoading()
                    }
                    model?.addDisposable(d)
                    if (!DeviceUtils.isNetworkConnected()) {
                        view?.showToastMsg("当前网络不可用，请检查网络设置")
                        d.dispose()
                        onComplete()
                    }
                }

                override fun onNext(t: T) {
                    view?.hideLoading()
                    // Code 0 means success. Any other code shows the server's msg as a plain toast
                    // instead of showCodeError, then hands the bean to onError.
                    when (t.code) {
                        0 -> {
                            onSuccess.invoke(t)
                        }
                        else -> {
                            if (isShowMsg) {
                                view?.showToastMsg(t.msg)
                            }
                            onError?.invoke(t)
                        }
                    }
                }

            })
}
