/*
 * Only id is non-null; items is a nullable CategoryBean list, and ordernum and cdate are typed
 * Any?.
 */
package com.normeno.api.bean

data class CMenuBean(
    val id: String,
    val aid: String?,
    val type: String?,
    val uid: String?,
    val name: String?,
    val url: String?,
    val items: List<CategoryBean>?,
    val ordernum: Any?,
    val cdate: Any?
) : BaseBean()
