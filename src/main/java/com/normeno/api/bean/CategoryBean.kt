/*
 * Holds one category node; its nullable items list nests further CategoryBean values, forming a
 * tree, and only id is non-null.
 */
package com.normeno.api.bean

data class CategoryBean(
    val id:String,
    val aid:String?,
    val type:String?,
    val uid:String?,
    val name:String?,
    val url:String?,
    val items:MutableList<CategoryBean>?,
    val path:String?
): BaseBean()
