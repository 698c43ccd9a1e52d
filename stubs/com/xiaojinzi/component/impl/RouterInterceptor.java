// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl;

/** Runs before a route's activity starts; calls chain.proceed to go on, or fails the chain's callback. */
public interface RouterInterceptor {
    void intercept(Chain chain) throws Exception;

    interface Chain {
        RouterRequest request();

        void proceed(RouterRequest request);

        Callback callback();
    }

    interface Callback {
        void onSuccess(RouterResult result);

        void onError(Throwable error);
    }
}
