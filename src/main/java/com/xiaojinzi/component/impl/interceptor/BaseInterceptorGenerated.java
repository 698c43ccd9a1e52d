/*
 * Declares the "base" module's interceptors. It adds no global interceptors, and it maps the name
 * "user.login" to LoginInterceptor after the base class has filled its own entries.
 */
package com.xiaojinzi.component.impl.interceptor;

import com.normeno.base.interceptor.LoginInterceptor;

import java.util.Collections;
import java.util.List;

/**
 * 本类是自动生成的,请不要自己修改任何的内容
 */
final public class BaseInterceptorGenerated extends MuduleInterceptorImpl {

    @Override
    public List<InterceptorBean> globalInterceptorList() {
        return Collections.emptyList();
    }

    @Override
    protected void initInterceptorMap() {
        super.initInterceptorMap();
        interceptorMap.put("user.login",LoginInterceptor.class);
    }

    @Override
    public String getHost() {
        return "base";
    }

}
