/*
 * Error handler for RxJava with three outcomes. It swallows any error whose class, or the class of
 * any cause in its chain, is on an ignore list. It passes other errors to an optional earlier
 * handler, and otherwise rethrows them.
 */
package com.xiaojinzi.component.support;

import io.reactivex.exceptions.OnErrorNotImplementedException;

/**
 * package: com.xiaojinzi.component.support <br>
 * describe: Rx 默认的错误处理类,如果你想要自定义RxJava中的错误提示,请参考此创建<br>
 */
public class RxErrorConsumer<T extends Throwable> implements io.reactivex.functions.Consumer<T> {

    /**
     * 前置处理器
     */
    private io.reactivex.functions.Consumer<T> preConsumer = null;

    /**
     * 默认忽略的错误
     */
    private final Class[] defaultIgnoreError;

    public RxErrorConsumer(io.reactivex.functions.Consumer<T> preConsumer, Class[] defaultIgnoreError) {
        this.preConsumer = preConsumer;
        this.defaultIgnoreError = defaultIgnoreError;
    }

    /**
     * 表示此错误不需要向上抛出
     *
     * @param error
     */
    public boolean isIgnore(Throwable error) {
        // 先检查默认不需要的异常
        if (defaultIgnoreError != null) {
            while (error != null) {
                for (Class eachDefaultError : defaultIgnoreError) {
                    // The comparison is by exact class, so a subclass of a listed error is not
                    // ignored. The loop checks the error itself, then its cause, and continues
                    // until getCause returns null.
                    if (error.getClass() == eachDefaultError) {
                        return true;
                    }
                }
                error = error.getCause();
            }
        }
        return false;
    }

    @Override
    public void accept(T t) throws Exception {
        // An ignored error is swallowed here and never reaches the earlier handler.
        if (isIgnore(t)) {
            return;
        }
        // 原有的全局异常处理器
        if (preConsumer != null) {
            preConsumer.accept(t);
            return;
        }
        // With no earlier handler, an Exception is rethrown as is. Any other Throwable is wrapped
        // in OnErrorNotImplementedException, because accept may only throw Exception.
        if (t instanceof Exception) {
            throw (Exception) t;
        } else {
            throw new OnErrorNotImplementedException(t);
        }
    }

}
