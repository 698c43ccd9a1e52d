/*
 * Registers the base module's LoadSir callbacks (error, loading, empty and timeout) on the global
 * builder during the early init phase, with loading as the default. The late init phase does
 * nothing.
 */
package com.normeno.base.config

import android.app.Application
import com.kingja.loadsir.core.LoadSir
import com.normeno.base.base.IModuleInit
import com.normeno.base.loadsir.EmptyCallback
import com.normeno.base.loadsir.ErrorCallback
import com.normeno.base.loadsir.LoadingCallback
import com.normeno.base.loadsir.TimeoutCallback

/**
 * base模块初始化回调
 */
class BaseModuleInit: IModuleInit {
    override fun onInitAhead(application: Application) {
        // LoadSir
        LoadSir.beginBuilder()
                .addCallback(ErrorCallback())
                .addCallback(LoadingCallback())
                .addCallback(EmptyCallback())
                .addCallback(TimeoutCallback())
                .setDefaultCallback(LoadingCallback::class.java)
                .commit()
    }

    override fun onInitLow(application: Application) {
    }
}
