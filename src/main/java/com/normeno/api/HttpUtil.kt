package com.normeno.api

import com.google.gson.Gson

import okhttp3.MediaType
import okhttp3.RequestBody

object HttpUtil {
    /**
     * Serializes the object with a fresh Gson on every call; output follows Gson's default rules,
     * so null fields are left out.
     */
    fun createBody(any: Any): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            Gson().toJson(any)
        )
    }

    /**
     * Sends the given string unchanged, so it must already be JSON.
     */
    fun createBody(jsonStr: String): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            jsonStr
        )
    }
}
