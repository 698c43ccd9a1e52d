/*
 * Carries an id and a password, both required, non-null strings.
 */
package com.normeno.api.body

data class ChangeLoginPasswordBody(
    val id: String,
    val password: String
)
