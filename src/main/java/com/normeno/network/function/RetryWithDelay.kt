package com.normeno.network.function

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * For retryWhen: resubscribes after delayMs when the request failed on the network, at most
 * maxRetry times; any other error, or the last one, is passed on.
 */
class RetryWithDelay(private val maxRetry: Int = 3, private val delayMs: Long = 1000L) :
    Function<Observable<out Throwable>, ObservableSource<*>> {
    /**
     * Counts across every subscription of this instance and never resets, so a shared instance
     * shares one limit.
     */
    private var retryCount = 0

    /**
     * Example: maxRetry 3 allows four attempts in all, each retry waiting delayMs.
     */
    override fun apply(errors: Observable<out Throwable>): ObservableSource<*> = errors.flatMap { e ->
        if (e is IOException && ++retryCount <= maxRetry) Observable.timer(delayMs, TimeUnit.MILLISECONDS)
        else Observable.error<Any>(e)
    }
}
