/*
 * Groups a nullable list of products under an optional title.
 */
package com.normeno.api.bean

data class RecommendBean(val commoditys: List<ProductBean>?, val title: String?) :
    BaseBean()
