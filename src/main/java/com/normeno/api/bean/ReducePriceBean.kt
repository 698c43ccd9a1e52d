/*
 * Holds two strings: full is always non-null, while reduce may be null.
 */
package com.normeno.api.bean

data class ReducePriceBean(val full: String, val reduce: String?)
