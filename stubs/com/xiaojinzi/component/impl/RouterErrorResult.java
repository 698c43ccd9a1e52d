// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl;

public class RouterErrorResult {
    private final Throwable error;

    public RouterErrorResult(Throwable error) { this.error = error; }

    public Throwable getError() { return error; }
}
