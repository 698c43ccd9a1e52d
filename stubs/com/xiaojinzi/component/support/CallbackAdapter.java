// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.support;

import com.xiaojinzi.component.impl.Callback;
import com.xiaojinzi.component.impl.RouterErrorResult;
import com.xiaojinzi.component.impl.RouterRequest;
import com.xiaojinzi.component.impl.RouterResult;

/** A {@link Callback} doing nothing, to override only what is needed. */
public class CallbackAdapter implements Callback {
    @Override public void onSuccess(RouterResult result) {}
    @Override public void onError(RouterErrorResult errorResult) {}
    @Override public void onCancel(RouterRequest originalRequest) {}
    @Override public void onEvent(RouterResult result, RouterErrorResult errorResult) {}
}
