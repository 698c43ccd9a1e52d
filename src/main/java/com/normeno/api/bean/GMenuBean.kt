/*
 * Holds six nullable strings; idx and sortid are text, not numbers.
 */
package com.normeno.api.bean

data class GMenuBean(

    val img: String?,

    val wid: String?,

    val name: String?,

    val idx: String?,

    val sortid: String?,

    val type: String?

) : BaseBean()
