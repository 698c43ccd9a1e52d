/*
 * Keeps cookies as one "name=value; name=value" string in Preference under the key cookie. Each
 * request carries that string as its Cookie header. Any Set-Cookie headers in the response are
 * merged in by name, and the string is saved again.
 */
package com.normeno.network.interceptor

import com.normeno.network.utils.Preference
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the session cookies the server sets and sends them back with every request.
 */
class CookieInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val cookie = Preference.getString(COOKIE)
        val request = chain.request()
        val response = chain.proceed(
            if (cookie.isNullOrEmpty()) request else request.newBuilder().header("Cookie", cookie).build()
        )
        val setCookies = response.headers("Set-Cookie")
        if (setCookies.isNotEmpty()) {
            val cookies = LinkedHashMap<String, String>()
            // Stored pairs are keyed by name first, so a Set-Cookie with the same name replaces
            // the old value in place. Example: stored "a=1; b=2" plus "Set-Cookie: b=3; Path=/"
            // saves "a=1; b=3", dropping attributes after the first semicolon.
            cookie?.split("; ")?.filter { it.contains('=') }?.forEach { cookies[it.substringBefore('=')] = it }
            setCookies.map { it.substringBefore(';') }.forEach { cookies[it.substringBefore('=')] = it }
            Preference.putString(COOKIE, cookies.values.joinToString("; "))
        }
        return response
    }

    companion object {
        private const val COOKIE = "cookie"
    }
}
