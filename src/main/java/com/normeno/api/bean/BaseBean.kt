package com.normeno.api.bean

import java.io.Serializable

/**
 * Base of the payload beans; errMsg carries the server's error text inside data.
 */
open class BaseBean : Serializable {
    /**
     * Stays null unless the payload carries an error text.
     */
    var errMsg: String? = null
}
