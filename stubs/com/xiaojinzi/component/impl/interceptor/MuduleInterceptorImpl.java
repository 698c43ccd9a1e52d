// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl.interceptor;

import com.xiaojinzi.component.impl.RouterInterceptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Base of the generated {@code <Host>InterceptorGenerated}: global interceptors and interceptors by name. */
public abstract class MuduleInterceptorImpl {
    protected final Map<String, Class<? extends RouterInterceptor>> interceptorMap = new HashMap<>();

    protected void initInterceptorMap() {
    }

    public abstract List<InterceptorBean> globalInterceptorList();

    public abstract String getHost();
}
