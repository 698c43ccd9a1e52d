/*
 * Six optional fields, each null by default, so any subset may be set.
 */
package com.normeno.api.body

data class EntityBody(
    val name: String? = null,
    val shopname: String? = null,
    val aid: String? = null,
    val sortId: String? = null,
    val level: Int? = null,
    val shopId: String? = null
)
