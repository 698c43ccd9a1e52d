/*
 * Base class that builds a Retrofit instance on an OkHttp client with logging, header, cookie and
 * cache interceptors, Gson conversion and RxJava2 call adapting, then creates the subclass's
 * service interface from it. Construction reads baseUrl() and getServiceClass() from the subclass
 * and fails on an empty URL. initRetrofit later swaps in a new base URL and recreates service.
 * Each client gets a 50 MiB disk cache under the application cache directory.
 */
package com.normeno.network

import com.normeno.network.config.NetworkConfig
import com.normeno.network.interceptor.CacheInterceptor
import com.normeno.network.interceptor.CookieInterceptor
import com.normeno.network.interceptor.HeaderInterceptor
import com.normeno.network.interceptor.TFHttpLoggingInterceptor

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @Description retrofit管理类
 */
abstract class RetrofitFactory<T : Any> {
    private var mBaseUrl: String = ""
    private var retrofit: Retrofit? = null
    @get:JvmName("service")
    lateinit var service: T

    fun getService(): T = service

    /**
     * This runs in the base constructor, so overrides of baseUrl and getServiceClass execute
     * before subclass properties are initialized and must not depend on them.
     */
    init {
        mBaseUrl = baseUrl()
        if (mBaseUrl.isEmpty()) throw RuntimeException("base url can not be empty!")
        service = getRetrofit()!!.create(getServiceClass())
    }

    /**
     * base url
     *
     * @return base url
     */
    abstract fun baseUrl(): String

    /**
     * service class
     *
     * @return service class
     */
    abstract fun getServiceClass(): Class<T>

    /**
     * 获取retrofit
     */
    private fun getRetrofit(): Retrofit? {
        if (retrofit == null) {
            // The lock is the class object, shared by every factory subclass and instance, even
            // though each instance keeps its own retrofit.
            synchronized(RetrofitFactory::class.java) {
                if (retrofit == null) {
                    retrofit = Retrofit.Builder()
                        .baseUrl(mBaseUrl)
                        .client(attachOkHttpClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                }
            }
        }
        return retrofit
    }

    /**
     * Replaces retrofit and service under the same lock; service references that callers took
     * earlier still point at the old instance.
     */
    open fun initRetrofit(url: String) {
        synchronized(RetrofitFactory::class.java) {
            retrofit = Retrofit.Builder()
                .baseUrl(url)
                .client(attachOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            mBaseUrl = url
            if (url.isEmpty()) throw RuntimeException("base url can not be empty!")
            // retrofit was just set, so getRetrofit returns it without rebuilding.
            service = getRetrofit()!!.create(getServiceClass())
        }
    }


    /**
     * okhttpclient 设置
     *
     * @return OkHttpClient
     */
    open fun attachOkHttpClient(): OkHttpClient {
        // Called once per Retrofit build, so each initRetrofit creates a fresh client and a new
        // Cache over the same directory.
        val clientBuilder = OkHttpClient().newBuilder()

        val httpLoggingInterceptor = TFHttpLoggingInterceptor()
        if (NetworkConfig.debug) {
            httpLoggingInterceptor.setLevel(TFHttpLoggingInterceptor.Level.BODY)
        } else {
            httpLoggingInterceptor.setLevel(TFHttpLoggingInterceptor.Level.NONE)
        }
        //缓存
        val dir = File(NetworkConfig.getApplication().cacheDir, "cache")
        val cacheSize = 50 * 1024 * 1024L // 50 MiB
        val cache = Cache(dir, cacheSize)

        // Application interceptors run in insertion order, so the logger sees the request before
        // the header, cookie and cache interceptors change it, and sees the response after they
        // have handled it.
        clientBuilder.addInterceptor(httpLoggingInterceptor)
        clientBuilder.addInterceptor(HeaderInterceptor())
        clientBuilder.addInterceptor(CookieInterceptor())
        clientBuilder.addInterceptor(CacheInterceptor())
        clientBuilder.cache(cache)
            .connectTimeout(30, TimeUnit.SECONDS)  //连接超时
            .readTimeout(30, TimeUnit.SECONDS)     //读取超时
            .writeTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)        //设置重连

        return clientBuilder.build()
    }
}
