/*
 * Two-stage startup hooks a module implements, each receiving the Application.
 */
package com.normeno.base.base

import android.app.Application

interface IModuleInit {

    /**
     * 优先初始化
     */
    fun onInitAhead(app: Application)

    /**
     * 稍后初始化
     */
    fun onInitLow(app: Application)
}
