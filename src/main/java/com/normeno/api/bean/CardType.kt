package com.normeno.api.bean

/**卡类型 */
data class CardType(
    val name: String?,
    val id: String
) : BaseBean()
