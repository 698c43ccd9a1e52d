// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl;

/** Told how a navigation ended; onEvent follows onSuccess or onError. */
public interface Callback {
    void onSuccess(RouterResult result);

    void onError(RouterErrorResult errorResult);

    void onCancel(RouterRequest originalRequest);

    void onEvent(RouterResult result, RouterErrorResult errorResult);
}
