/*
 * Configures the component router library once from an Application, collecting scheme,
 * repeat-route checking and module registration settings on one builder before Component.init
 * receives the built config.
 */
package com.normeno.base.utils

import android.app.Application
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.Config

object ComponentInit {

    fun init(application: Application) {
        val config = Config.with(application)
            .defaultScheme("router");
        config
            .useRouteRepeatCheckInterceptor(true)   // 循环路由检测
            .routeRepeatCheckDuration(1000)         // 检测的时间间隔
            .tipWhenUseApplication(true)            // 使用 Application 执行跳转时会有日志提示
        config.optimizeInit(true)
            .autoRegisterModule(true)

        // Debug mode is off, and build() runs only after all settings above are applied.
        Component.init(
            false, // 是否开启调试模式
            config.build()
        )

    }

}
