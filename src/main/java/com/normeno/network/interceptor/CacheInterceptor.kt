/*
 * OkHttp interceptor that sends requests normally while DeviceUtils reports a connection, and
 * otherwise forces them to the cache.
 */
package com.normeno.network.interceptor

import com.normeno.base.utils.DeviceUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Without a network, answers from the OkHttp cache.
 */
class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (DeviceUtils.isNetworkConnected()) return chain.proceed(request)
        // FORCE_CACHE never uses the network; if nothing usable is cached, OkHttp answers with a
        // 504 response instead of throwing.
        return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
    }
}
