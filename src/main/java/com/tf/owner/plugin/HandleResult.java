/*
 * An RxJava observer for BaseRequest responses that hands only responses whose status is "success"
 * to the subclass's callback and drops other statuses silently, while stream errors go to a shared
 * exception handler.
 */
package com.tf.owner.plugin;

import com.normeno.network.bean.BaseRequest;
import com.normeno.network.exception.ExceptionHandle;
import com.normeno.base.utils.DeviceUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class HandleResult implements Observer<BaseRequest<?>> {
    @Override
    public void onSubscribe(Disposable d) {
        //没有网络情况下，停止操作
        if (!DeviceUtils.INSTANCE.isNetworkConnected()) {
            // When offline the subscription is disposed at once and onComplete, empty unless
            // overridden, is called directly.
            d.dispose();
            onComplete();
        }
    }

    @Override
    public void onNext(BaseRequest<?> baseRequest) {
        // Comparing from the literal means a null status is skipped rather than throwing.
        if ("success".equals(baseRequest.getStatus())) {
           callback(baseRequest);
        }
    }

    @Override
    public void onError(Throwable e) {
        ExceptionHandle.Companion.handleExceptionBean(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void callback(BaseRequest<?> t);
}
