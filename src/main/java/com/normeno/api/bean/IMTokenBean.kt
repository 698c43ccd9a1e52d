/*
 * Holds a status code, an optional error message, a token and a user id.
 */
package com.normeno.api.bean

data class IMTokenBean(
        val code: Int, val errorMessage: String?, val token: String?, val userId: String?
) : BaseBean()
