/*
 * Holds a non-null id, imagePath and name, nested inside LivingInfoBean as shop.
 */
package com.normeno.api.bean

data class LivingShop(
        val id: String,
        val imagePath: String,
        val name: String
)
