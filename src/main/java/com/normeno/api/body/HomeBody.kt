/*
 * Holds two optional strings, type and wid, each defaulting to null when omitted.
 */
package com.normeno.api.body

data class HomeBody(val type: String? = null, val wid: String? = null)
