/*
 * Describes a card with its limits, send counts, money value and dates.
 */
package com.normeno.api.bean

import java.io.Serializable
import java.util.Date

/**
 * Implements Serializable directly rather than extending BaseBean.
 */
data class CardBean(
    val id: String?,
    val cardName: String?,
    val useLimit: String?,
    val couldBuyTime: Date?,
    val expiryDate: Date?,
    val sendNum: Int,
    val buyLimit: Int,
    val alreadySendNum: Int,
    val pointsMultiple: Int,
    val money: Double,
    val status: String?,
    val howToSend: String?
) : Serializable
