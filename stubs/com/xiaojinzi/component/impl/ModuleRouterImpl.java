// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.bean.RouterBean;

import java.util.HashMap;
import java.util.Map;

/** Base of the generated {@code <Host>RouterGenerated} route tables, keyed "host/path". */
public abstract class ModuleRouterImpl {
    protected final Map<String, RouterBean> routerBeanMap = new HashMap<>();

    public void initMap() {
    }

    public abstract String getHost();
}
