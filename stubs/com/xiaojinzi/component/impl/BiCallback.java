// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl;

/** Told the value a navigation brought back (the activity result). */
public interface BiCallback<T> {
    void onSuccess(RouterResult result, T t);

    void onError(RouterErrorResult errorResult);

    void onCancel(RouterRequest originalRequest);

    class BiCallbackAdapter<T> implements BiCallback<T> {
        @Override public void onSuccess(RouterResult result, T t) {}
        @Override public void onError(RouterErrorResult errorResult) {}
        @Override public void onCancel(RouterRequest originalRequest) {}
    }
}
