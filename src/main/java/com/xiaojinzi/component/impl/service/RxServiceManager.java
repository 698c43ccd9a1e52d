/*
 * Exposes services from ServiceManager as RxJava Singles whose value is a dynamic proxy around the
 * real service. with looks the service up lazily, once per subscription, and reports a missing
 * service as an error. proxy then intercepts every interface call. For calls that return Single,
 * Observable, Flowable, Maybe or Completable, errors in the returned stream are rewrapped in
 * RxJavaException, and any exception thrown while invoking the service surfaces as
 * ServiceInvokeException.
 */
package com.xiaojinzi.component.impl.service;

import com.xiaojinzi.component.error.RxJavaException;
import com.xiaojinzi.component.error.ServiceInvokeException;
import com.xiaojinzi.component.error.ServiceNotFoundException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.reactivestreams.Publisher;

/**
 * 用于封装RxJava版本的服务
 *
 * @see ServiceManager
 * @see Single#create(SingleOnSubscribe)
 */
public class RxServiceManager {

    private RxServiceManager() {
    }

    /**
     * 指定服务类型获取对应的服务
     *
     * @return 包含代理后服务的 Single
     */
    @SuppressWarnings("unchecked")
    public static <T> Single<T> with(final Class<T> tClass) {
        // Nothing runs until subscription, and each subscriber triggers its own ServiceManager.get
        // call and gets its own proxy.
        return Single.create(new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(SingleEmitter<T> emitter) throws Exception {
                try {
                    T instance = ServiceManager.get(tClass);
                    // A null lookup becomes ServiceNotFoundException, which the catch below
                    // delivers through onError rather than letting it escape subscribe.
                    if (instance == null) {
                        throw new ServiceNotFoundException(tClass.getName());
                    }
                    // Skips emission if the subscriber disposed while the lookup was running.
                    if (emitter.isDisposed()) {
                        return;
                    }
                    emitter.onSuccess(proxy(tClass, instance));
                } catch (Exception e) {
                    // Errors are also dropped once the subscriber has disposed, because RxJava
                    // would otherwise route an error sent to a disposed emitter to the global
                    // error handler.
                    if (emitter.isDisposed()) {
                        return;
                    }
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * tClass must be an interface, since Proxy.newProxyInstance accepts only interfaces. The proxy
     * uses that interface's class loader and forwards every call to object.
     */
    final private static <T> T proxy(final Class<T> tClass, final T object) {
        return (T) Proxy.newProxyInstance(
                tClass.getClassLoader(),
                new Class[]{tClass},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        try {
                            // 看看返回的类型，是如下五种类型，如果是自己添加了处理
                            final int rxType;
                            // The match is by exact class identity, so a method whose declared
                            // return type is any other type, including a subtype, gets rxType -1
                            // and its result passes through unchanged.
                            Class<?> returnClass = method.getReturnType();
                            if (returnClass == Single.class) {
                                rxType = 1;
                            } else if (returnClass == Observable.class) {
                                rxType = 2;
                            } else if (returnClass == Flowable.class) {
                                rxType = 3;
                            } else if (returnClass == Maybe.class) {
                                rxType = 4;
                            } else if (returnClass == Completable.class) {
                                rxType = 5;
                            } else {
                                // 表示返回的不是这五种类型
                                rxType = -1;
                            }

                            // The real call happens before any wrapping. If the service method
                            // throws, Method.invoke raises InvocationTargetException, which the
                            // outer catch turns into ServiceInvokeException.
                            Object result = method.invoke(object, args);
                            if (rxType != -1) {
                                // 将错误统一包装为 RxJavaException
                                if (rxType == 1) {
                                    // onErrorResumeNext replaces any error signal with a
                                    // RxJavaException built from it. For example, an IOException
                                    // emitted by this Single reaches the subscriber as a
                                    // RxJavaException made from that IOException. The other four
                                    // branches do the same for their own type.
                                    result = ((Single) result).onErrorResumeNext(new Function<Throwable, SingleSource>() {
                                        @Override
                                        public SingleSource apply(Throwable e) throws Exception {
                                            return Single.error(new RxJavaException(e));
                                        }
                                    });
                                } else if (rxType == 2) {
                                    result = ((Observable) result).onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                                        @Override
                                        public ObservableSource apply(Throwable e) throws Exception {
                                            return Observable.error(new RxJavaException(e));
                                        }
                                    });
                                } else if (rxType == 3) {
                                    result = ((Flowable) result).onErrorResumeNext(new Function<Throwable, Publisher>() {
                                        @Override
                                        public Publisher apply(Throwable e) throws Exception {
                                            return Flowable.error(new RxJavaException(e));
                                        }
                                    });
                                } else if (rxType == 4) {
                                    result = ((Maybe) result).onErrorResumeNext(new Function<Throwable, MaybeSource>() {
                                        @Override
                                        public MaybeSource apply(Throwable e) throws Exception {
                                            return Maybe.error(new RxJavaException(e));
                                        }
                                    });
                                } else if (rxType == 5) {
                                    result = ((Completable) result).onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                                        @Override
                                        public CompletableSource apply(Throwable e) throws Exception {
                                            return Completable.error(new RxJavaException(e));
                                        }
                                    });
                                }
                            }
                            return result;
                        } catch (Exception e) {
                            // Only Exception subclasses are wrapped; an Error propagates
                            // unchanged. A null result from an Rx-returning method throws
                            // NullPointerException at the cast call, and that is wrapped here too.
                            throw new ServiceInvokeException(e);
                        }
                    }
                }
        );
    }

}
