// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.cache;

import java.util.HashMap;
import java.util.Map;

/** Instances the router made from classes (interceptors), dropped when a module goes. */
public class ClassCache {
    private static final Map<Class<?>, Object> map = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> clazz) {
        Object o = map.get(clazz);
        if (o == null) {
            try {
                o = clazz.newInstance();
            } catch (Exception e) {
                return null;
            }
            map.put(clazz, o);
        }
        return (T) o;
    }

    public static synchronized void clear() { map.clear(); }
}
