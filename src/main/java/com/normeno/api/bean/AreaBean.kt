/*
 * Holds wid, name and index strings with a nullable, mutable ProductBean list.
 */
package com.normeno.api.bean

data class AreaBean(
    val wid: String?,
    val name: String?,
    val index: String?,
    val goods: MutableList<ProductBean>?
) : BaseBean()
