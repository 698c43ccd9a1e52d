/*
 * Data holder for a user's point total, used and balance figures, plus two Date stamps.
 */
package com.normeno.api.bean

import java.util.Date

data class PointBean(
    val status: String?,
    val id: String?,
    val userId: String?,
    val total: Int,
    val used: Int,
    val balance: Double,
    val toMoney: Int,
    val precent: Int,
    val cdate: Date,
    val udate: Date
): BaseBean() {
}
