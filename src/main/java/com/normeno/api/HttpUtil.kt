/*
 * Builds JSON request bodies for OkHttp, either by serializing any object with a new Gson or from
 * a ready string, and adds two Rx helpers for subscriptions.
 */
package com.normeno.api

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

object HttpUtil {
    fun createBody(any: Any): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            Gson().toJson(any)
        )
    }

    fun createBody(jsonStr: String): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            jsonStr
        )
    }
}

fun Disposable.bindTo(sub: CompositeDisposable) {
    sub.add(this)
}

/**
 * Upstream work runs on the io scheduler, and downstream operators and the subscriber get items on
 * the Android main thread.
 */
fun <T> Observable<T>.io2Main(): Observable<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
