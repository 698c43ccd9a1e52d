package com.normeno.network.config

import android.app.Application

/**
 * Set up by the application before the first request: the Application (cache dir, connectivity)
 * and whether request bodies are logged.
 */
object NetworkConfig {
    var debug: Boolean = false
    private lateinit var application: Application

    fun init(application: Application, debug: Boolean) {
        this.application = application
        this.debug = debug
    }

    /**
     * Throws UninitializedPropertyAccessException if init has not run yet.
     */
    fun getApplication(): Application = application
}
