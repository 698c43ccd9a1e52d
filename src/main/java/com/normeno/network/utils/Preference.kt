/*
 * Wraps one private SharedPreferences file of string values; putString and clearPreference write
 * asynchronously through apply().
 */
package com.normeno.network.utils

import android.content.Context
import android.content.SharedPreferences
import com.normeno.network.config.NetworkConfig

/**
 * The network layer's own store, holding the session cookies; cleared at logout.
 */
object Preference {
    private const val FILE_NAME = "network_preference"

    /**
     * Resolved on each access from the application NetworkConfig holds, so NetworkConfig must be
     * initialised before any call.
     */
    private val prefs: SharedPreferences
        get() = NetworkConfig.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun clearPreference() {
        prefs.edit().clear().apply()
    }
}
