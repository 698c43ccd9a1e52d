/*
 * Holds nullable num and price strings; nothing here parses them as numbers.
 */
package com.normeno.api.bean

data class LevelPriceBean(
    val num: String?,
    val price: String?
)
