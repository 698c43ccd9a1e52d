package com.normeno.network.bean

/**
 * Envelope of the owner and live endpoints: code 0 is success, msg is shown otherwise.
 */
open class BaseRespBean(var code: Int = 0, var msg: String = "")
