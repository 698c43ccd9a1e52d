package com.normeno.network.interceptor

import com.normeno.network.HttpStatus
import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the Token header with the token the logged-in owner was issued (kept in MMKV by
 * UserManager).
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read on every request, so a newly saved or cleared token applies from the
        // next call.
        val token = MMKV.defaultMMKV().decodeString(HttpStatus.Token)
        val request = chain.request()
        // With no token, the request is sent unchanged rather than with an empty header.
        if (token.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(HttpStatus.Token, token).build())
    }
}
