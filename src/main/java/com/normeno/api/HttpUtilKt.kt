@file:JvmName("HttpUtilKt")

package com.normeno.api

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Adds this subscription to the container so clearing or disposing the container also disposes it.
 */
fun Disposable.bindTo(sub: CompositeDisposable) {
    sub.add(this)
}

/**
 * Runs the upstream work on the IO scheduler and delivers results on the Android main thread, so
 * subscribers may touch views.
 */
fun <T> Observable<T>.io2Main(): Observable<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
