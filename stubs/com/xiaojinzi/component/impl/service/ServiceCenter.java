// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl.service;

/** Services by host: no host of this app declares any, so registering finds nothing. */
public class ServiceCenter {
    private static final ServiceCenter instance = new ServiceCenter();

    public static ServiceCenter getInstance() { return instance; }

    public void register(String host) {}

    public void unregister(String host) {}
}
