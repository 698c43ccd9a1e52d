package com.normeno.network.utils

import android.util.Log
import com.normeno.network.config.NetworkConfig

/**
 * Debug log, written only when the network layer was set up in debug mode.
 */
object LogUtils {
    private const val TAG = "TF"

    fun d(msg: String) = d(TAG, msg)

    fun d(tag: String, msg: String) {
        // The flag is checked on every call, so with debug off nothing is written.
        if (NetworkConfig.debug) Log.d(tag, msg)
    }
}
