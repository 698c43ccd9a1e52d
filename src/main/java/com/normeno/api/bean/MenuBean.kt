/*
 * Holds nullable sortid and name strings; sortid stays text, not a number.
 */
package com.normeno.api.bean

data class MenuBean(
        val sortid: String?,
        val name: String?
) : BaseBean()
