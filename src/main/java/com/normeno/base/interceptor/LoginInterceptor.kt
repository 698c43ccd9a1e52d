/*
 * Router interceptor that lets a navigation through only when MMKVUtils reports a login; otherwise
 * it opens the main login page for a result, then either resumes the original request or fails the
 * chain.
 */
package com.normeno.base.interceptor

import android.app.Activity
import com.normeno.base.router.RouterActivity
import com.normeno.base.utils.MMKVUtils
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterInterceptor
import com.xiaojinzi.component.impl.RouterResult
import com.xiaojinzi.component.support.CallbackAdapter

/**
 * 登录拦截器
 *
 */
class LoginInterceptor : RouterInterceptor {
    override fun intercept(chain: RouterInterceptor.Chain) {
        // Must not be null when the user is logged out, since it is unwrapped with !! to launch
        // the login page and would throw otherwise.
        val callContext = chain.request().rawOrTopActivity
        if (MMKVUtils.isLogin()) {
            //已登录，继续跳转
            chain.proceed(chain.request())
        } else {
            //没有登录，则先进入登录界面
            Router.with(callContext!!)
                .host(RouterActivity.Main.HOST)
                .path(RouterActivity.Main.PAGER_LOGIN)
                .requestCodeRandom()
                .forwardForResultCodeMatch(object : CallbackAdapter() {
                    // Only the result code RESULT_OK counts as success, so the original request
                    // resumes only after a completed login.
                    override fun onSuccess(result: RouterResult) {
                        //登录成功之后，继续跳转
                        chain.proceed(chain.request())
                    }

                    // Any outcome other than a matched success ends the chain with an error, so
                    // the requested page never opens.
                    override fun onError(error: RouterErrorResult) {
                        //没有登录成功的话，则直接不进行跳转
                        chain.callback().onError(Exception("login fail"))
                    }
                }, Activity.RESULT_OK)
        }
    }
}
