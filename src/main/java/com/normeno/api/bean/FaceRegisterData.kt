/*
 * Keeps result as nullable Any, so readers must cast it before use.
 */
package com.normeno.api.bean

data class FaceRegisterData(
    val result: Any?,
    val log_id: Long,
    val cached: Int,
    val error_code: Int,
    val timestamp: Long
) : BaseBean()
