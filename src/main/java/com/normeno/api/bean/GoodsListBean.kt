/*
 * Groups a nullable list of ProductBean goods under an id that must not be null.
 */
package com.normeno.api.bean

data class GoodsListBean(
    val id : String,
    val sid : String?,
    val listName : String?,
    val goods : List<ProductBean>?,
    val note : Any?
) : BaseBean()
