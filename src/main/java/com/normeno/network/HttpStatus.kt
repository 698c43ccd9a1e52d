/*
 * Holds shared status strings and numeric error codes for the network layer, and detects a
 * not-logged-in failure from a server message.
 */
package com.normeno.network

import android.text.TextUtils

/**
 * @Description 状态码相关
 * 包含网络错误，服务器错误和API错误
 */
object HttpStatus {

    @JvmField
    val Token = "Token"

    const val SUCCESS = "success"
    const val FAIL = "fail"
    const val TOKEN_INVALID = "token_invalid"
    const val TOKEN_INVALID_TEXT = "没有登录,操作失败"

    //=============服务器内部错误==================
    const val UNKNOWN_ERROR = 1002
    const val SERVER_ERROR = 1003  //服务器内部错误

    //=============网络错误==================
    const val NETWORK_ERROR = 1004 //网络连接错误

    //=============API错误==================
    const val API_ERROR = 1005 //API错误
    const val API_ERROR_FIRST = 23333

    const val ERROR_CONTAINER = 321300
    const val ERROR_INVENTORY_LOCATION = 231404

    /**
     * Null or empty messages give false; otherwise the result is true when the message contains
     * TOKEN_INVALID_TEXT anywhere, not only on an exact match.
     */
    fun isTokenInvalid(message: String?): Boolean {
        return if (TextUtils.isEmpty(message)) {
            false
        } else message == null || message.contains(TOKEN_INVALID_TEXT)
    }
}
