/*
 * Holds four non-null Int counts and extends no base class.
 */
package com.normeno.api.bean

data class EndLiveBean(
    val num_fans: Int,
    val num_money: Int,
    val num_orders: Int,
    val num_views: Int
)
