package com.normeno.base.rx

import com.normeno.api.io2Main
import io.reactivex.ObservableTransformer

/**
 * io2Main as a transformer for compose.
 */
object SchedulerUtils {
    /**
     * A new transformer per call, typed to the stream it is composed into.
     */
    fun <T> ioToMain(): ObservableTransformer<T, T> = ObservableTransformer { it.io2Main() }
}
