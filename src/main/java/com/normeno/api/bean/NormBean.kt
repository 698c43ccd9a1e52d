/*
 * Data holder pairing a name with an optional, mutable list of ValueBean entries.
 */
package com.normeno.api.bean

data class NormBean(
    val name: String,
    val value: MutableList<ValueBean>?,
) : BaseBean() {

}
