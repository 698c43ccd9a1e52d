/*
 * Pairs a list of idarr strings with one required uid.
 */
package com.normeno.api.body

data class CollectDeleteBody(
    val idarr: List<String>,
    val uid: String
)
