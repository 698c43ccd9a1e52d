// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.xiaojinzi.component.impl.RouterCenter;
import com.xiaojinzi.component.impl.RouterDegradeCenter;
import com.xiaojinzi.component.impl.application.ModuleApplicationImpl;
import com.xiaojinzi.component.impl.fragment.FragmentCenter;
import com.xiaojinzi.component.impl.interceptor.InterceptorCenter;
import com.xiaojinzi.component.impl.service.ServiceCenter;
import com.xiaojinzi.component.support.Inject;

import java.lang.ref.WeakReference;

public class Component {
    /** The module hosts of this app; the library's Gradle plugin would have listed them. */
    private static final String[] HOSTS = {"main", "base"};
    private static Config config;
    private static boolean debug;
    private static WeakReference<Activity> top = new WeakReference<>(null);

    public static void init(boolean isDebug, Config config) {
        Component.debug = isDebug;
        Component.config = config;
        config.application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { top = new WeakReference<>(a); }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) { top = new WeakReference<>(a); }
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            // Once the top activity is destroyed, no top is kept until another activity is created
            // or resumed, unlike Component, which falls back to the activity below it.
            @Override public void onActivityDestroyed(Activity a) { if (top.get() == a) top.clear(); }
        });
        if (config.autoRegisterModule) for (String host : HOSTS) registerModule(host);
    }

    /** Registers a host through its generated module application, or straight with every center when it has none. */
    public static void registerModule(String host) {
        ModuleApplicationImpl app = newGenerated("impl.application." + capitalize(host) + "ModuleApplicationGeneratedDefault");
        if (app != null) {
            app.initList();
            app.onCreate(config.application);
            return;
        }
        RouterCenter.getInstance().register(host);
        ServiceCenter.getInstance().register(host);
        InterceptorCenter.getInstance().register(host);
        RouterDegradeCenter.getInstance().register(host);
        FragmentCenter.getInstance().register(host);
    }

    /** Fills the fields of target from its intent through the generated {@code <Class>_inject}. */
    @SuppressWarnings("unchecked")
    public static void inject(Object target) {
        try {
            Inject<Object> inject = (Inject<Object>) Class.forName(target.getClass().getName() + "_inject").newInstance();
            inject.injectAttrValue(target);
            inject.injectService(target);
        } catch (ReflectiveOperationException e) {
            if (debug) throw new IllegalStateException("no inject class for " + target.getClass().getName(), e);
        }
    }

    public static Config getConfig() {
        if (config == null) throw new IllegalStateException("Component.init was not called");
        return config;
    }

    public static Application getApplication() { return getConfig().application; }

    public static Activity getTopActivity() { return top.get(); }

    public static String capitalize(String host) {
        return host.substring(0, 1).toUpperCase() + host.substring(1);
    }

    /** A new instance of the generated class com.xiaojinzi.component.&lt;name&gt;, or null when the app has none. */
    @SuppressWarnings("unchecked")
    public static <T> T newGenerated(String name) {
        try {
            return (T) Class.forName("com.xiaojinzi.component." + name).newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
