// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl.fragment;

import com.xiaojinzi.component.Component;

import java.util.HashMap;
import java.util.Map;

/** Fragments of the registered hosts ({@code <Host>FragmentGenerated}, loaded by name). */
public class FragmentCenter {
    private static final FragmentCenter instance = new FragmentCenter();
    private final Map<String, MuduleFragmentImpl> modules = new HashMap<>();

    public static FragmentCenter getInstance() { return instance; }

    public synchronized void register(String host) {
        MuduleFragmentImpl module = Component.newGenerated("impl.fragment." + Component.capitalize(host) + "FragmentGenerated");
        if (module == null || modules.containsKey(host)) return;
        module.onCreate(Component.getApplication());
        modules.put(host, module);
    }

    public synchronized void unregister(String host) {
        MuduleFragmentImpl module = modules.remove(host);
        if (module != null) module.onDestroy();
    }
}
