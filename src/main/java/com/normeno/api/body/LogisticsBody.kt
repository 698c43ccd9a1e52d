/*
 * Pairs the required wlname and wlorder strings; neither field is nullable.
 */
package com.normeno.api.body

data class LogisticsBody(val wlname: String, val wlorder: String)
