/*
 * Wraps a nullable list of CMenuBean items as cMenus; null and empty differ.
 */
package com.normeno.api.bean

data class MenuData(
        val cMenus: List<CMenuBean>?
) : BaseBean()
