/*
 * Nullable key-value pair that implements Serializable, so Java serialization can write it.
 */
package com.normeno.api.bean

import java.io.Serializable

data class KeyValueBean(
        val key: String?,
        val value: String?
) : Serializable
