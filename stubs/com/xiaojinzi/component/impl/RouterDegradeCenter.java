// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl;

/** Degrade (fallback) routes: no host of this app declares any, so registering finds nothing. */
public class RouterDegradeCenter {
    private static final RouterDegradeCenter instance = new RouterDegradeCenter();

    public static RouterDegradeCenter getInstance() { return instance; }

    public void register(String host) {}

    public void unregister(String host) {}
}
