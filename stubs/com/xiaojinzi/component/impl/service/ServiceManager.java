// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl.service;

/** Service lookup; no service is declared in this app, so none is found. */
public class ServiceManager {
    public static <T> T get(Class<T> tClass) { return null; }
}
