// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl.interceptor;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.cache.ClassCache;
import com.xiaojinzi.component.impl.RouterInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Interceptors of the registered hosts ({@code <Host>InterceptorGenerated}, loaded by name). */
public class InterceptorCenter {
    private static final InterceptorCenter instance = new InterceptorCenter();
    private final Map<String, MuduleInterceptorImpl> modules = new HashMap<>();

    public static InterceptorCenter getInstance() { return instance; }

    public synchronized void register(String host) {
        MuduleInterceptorImpl module = Component.newGenerated("impl.interceptor." + Component.capitalize(host) + "InterceptorGenerated");
        if (module == null || modules.containsKey(host)) return;
        module.initInterceptorMap();
        modules.put(host, module);
    }

    public synchronized void unregister(String host) { modules.remove(host); }

    /** The global interceptors of every host, highest priority first. */
    public synchronized List<RouterInterceptor> getGlobalInterceptors() {
        List<InterceptorBean> beans = new ArrayList<>();
        for (MuduleInterceptorImpl m : modules.values()) beans.addAll(m.globalInterceptorList());
        Collections.sort(beans, (a, b) -> b.priority - a.priority);
        List<RouterInterceptor> list = new ArrayList<>();
        for (InterceptorBean b : beans) list.add(b.interceptor);
        return list;
    }

    /** The interceptor registered under this name, or null. */
    public synchronized RouterInterceptor getByName(String name) {
        for (MuduleInterceptorImpl m : modules.values()) {
            Class<? extends RouterInterceptor> c = m.interceptorMap.get(name);
            if (c != null) return ClassCache.get(c);
        }
        return null;
    }
}
