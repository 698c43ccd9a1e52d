package com.normeno.base.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object RxTimerUtil {
    /**
     * One disposable is shared by postDelay and interval, so starting either first cancels the
     * timer the handle holds; one timer runs at a time and cancel stops it.
     */
    private var mDisposable: Disposable? = null

    /**
     * milliseconds毫秒后执行行事件
     *
     */
    fun postDelay(milliseconds: Long, task: ((Long) -> Unit)? = null) {
        cancel()
        mDisposable = Observable
            .timer(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { number: Long ->
                task?.invoke(number)
                // Disposes the shared handle after the first tick; a timer started meanwhile would
                // have cancelled this one, so the handle is still this timer's.
                cancel()
            }
    }

    /**
     * 这里的毫秒时间更改时，接口回调中的接收变量就会归零，如果累计使用的话，请开辟一个粘性变量处理，这里不做单独处理了
     *
     */
    fun interval(milliseconds: Long, task: ((Long) -> Unit)? = null) {
        // Each tick passes a count starting at 0; starting a new interval restarts the count from
        // 0.
        cancel()
        mDisposable = Observable
            .interval(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { number: Long ->
                task?.invoke(number)
            }
    }

    /**
     * 取消订阅
     */
    fun cancel() {
        // Null or already disposed handles are skipped, so calling cancel repeatedly does nothing
        // more.
        mDisposable?.takeIf { !it.isDisposed }
            ?.dispose()
    }
}
