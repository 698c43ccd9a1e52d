/*
 * Holds a nullable Double value with a nullable metric string beside it.
 */
package com.normeno.api.bean

data class DistanceBean(
    val value: Double?,
    val metric: String?
) : BaseBean()
