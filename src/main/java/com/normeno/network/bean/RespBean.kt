package com.normeno.network.bean

/**
 * {code, msg, data} envelope carrying a payload.
 */
open class RespBean<T> : BaseRespBean() {
    /**
     * Null when the response has no data, even with code 0.
     */
    var data: T? = null
}
