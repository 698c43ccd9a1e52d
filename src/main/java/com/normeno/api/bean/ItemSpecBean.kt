/*
 * Pairs a nullable value and key; the constructor takes value first.
 */
package com.normeno.api.bean

data class ItemSpecBean(val value: String?, val key: String?) : BaseBean()
