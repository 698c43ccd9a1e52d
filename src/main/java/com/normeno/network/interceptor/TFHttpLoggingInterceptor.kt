/*
 * Logs each OkHttp call to logcat under the tag OkHttp, at the level set through setLevel. NONE
 * passes the call through unlogged. BASIC logs the request line and the status line with elapsed
 * time. HEADERS adds both header sets, and BODY adds up to 1 MiB of the response body.
 */
package com.normeno.network.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs requests and responses at the chosen level.
 */
class TFHttpLoggingInterceptor : Interceptor {
    enum class Level { NONE, BASIC, HEADERS, BODY }

    private var level = Level.NONE

    fun setLevel(level: Level) {
        this.level = level
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)
        Log.d(TAG, "--> ${request.method()} ${request.url()}")
        if (level != Level.BASIC) Log.d(TAG, request.headers().toString())
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Elapsed nanoseconds are truncated to whole milliseconds, so 2,900,000 ns logs as 2ms.
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "<-- ${response.code()} ${request.url()} (${ms}ms)")
        if (level != Level.BASIC) Log.d(TAG, response.headers().toString())
        // peekBody buffers a copy of at most MAX_BODY bytes, so the caller can still read the full
        // body.
        if (level == Level.BODY) Log.d(TAG, response.peekBody(MAX_BODY).string())
        return response
    }

    companion object {
        private const val TAG = "OkHttp"
        private const val MAX_BODY = 1024L * 1024L
    }
}
