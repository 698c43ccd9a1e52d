/*
 * Groups three required strings, id, phone and username, none nullable.
 */
package com.normeno.api.body

data class ChangeLoginPhoneBody(
    val id: String,
    val phone: String,
    val username: String
)
