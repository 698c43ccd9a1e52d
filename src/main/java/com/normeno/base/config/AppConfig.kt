package com.normeno.base.config

import android.app.Application

/**
 * The running Application, set at start for the base utilities.
 */
object AppConfig {
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
}
