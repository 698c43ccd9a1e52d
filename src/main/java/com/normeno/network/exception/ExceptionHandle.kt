package com.normeno.network.exception

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.normeno.network.HttpStatus
import com.normeno.network.bean.ResponseBean
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException

/**
 * Turns a thrown request error into a ResponseBean: status is the HttpStatus code, message the
 * text shown to the user.
 */
class ExceptionHandle {
    companion object {
        /**
         * Order matters: MalformedJsonException extends IOException, so the parse errors must be
         * matched before IOException or they would read as a network error.
         */
        fun handleExceptionBean(e: Throwable): ResponseBean = when (e) {
            is HttpException -> ResponseBean(HttpStatus.SERVER_ERROR.toString(), "服务器异常，请稍后重试")
            is JsonParseException, is MalformedJsonException, is JSONException ->
                ResponseBean(HttpStatus.API_ERROR.toString(), "数据解析异常")
            is IOException -> ResponseBean(HttpStatus.NETWORK_ERROR.toString(), "网络连接异常，请检查网络")
            else -> ResponseBean(HttpStatus.UNKNOWN_ERROR.toString(), "未知错误")
        }
    }
}
