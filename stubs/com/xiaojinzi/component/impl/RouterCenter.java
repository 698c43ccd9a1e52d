// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.HashMap;
import java.util.Map;

/** Merges the route tables of the registered hosts ({@code <Host>RouterGenerated}, loaded by name). */
public class RouterCenter {
    private static final RouterCenter instance = new RouterCenter();
    private final Map<String, ModuleRouterImpl> modules = new HashMap<>();
    private final Map<String, RouterBean> routes = new HashMap<>();

    public static RouterCenter getInstance() { return instance; }

    public synchronized void register(String host) {
        ModuleRouterImpl module = Component.newGenerated("impl." + Component.capitalize(host) + "RouterGenerated");
        if (module == null || modules.containsKey(host)) return;
        module.initMap();
        modules.put(host, module);
        routes.putAll(module.routerBeanMap);
    }

    public synchronized void unregister(String host) {
        ModuleRouterImpl module = modules.remove(host);
        if (module != null) routes.keySet().removeAll(module.routerBeanMap.keySet());
    }

    synchronized RouterBean get(String host, String path) { return routes.get(host + "/" + path); }
}
