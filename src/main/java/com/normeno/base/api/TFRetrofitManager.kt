/*
 * Configures RetrofitFactory with TFApiService as the service class and a fixed base URL, as one
 * shared object.
 */
package com.normeno.base.api

import com.normeno.api.TFApiService
import com.normeno.network.RetrofitFactory

object TFRetrofitManager : RetrofitFactory<TFApiService>() {

    override fun getServiceClass(): Class<TFApiService> {
        return TFApiService::class.java
    }

    override fun baseUrl(): String {
        return "https://www.shop.example/"
    }

}
