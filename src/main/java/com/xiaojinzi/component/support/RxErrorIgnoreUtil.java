/*
 * Installs a global RxJava error handler that silently drops the framework's own navigation,
 * activity-result, service, fragment, interceptor and unknown errors. The shared RxErrorConsumer
 * is built once, when this class is initialized, and captures whatever handler RxJavaPlugins held
 * at that moment as its fallback. A handler set after that point is not chained, and it is
 * replaced if ignoreError runs afterwards.
 */
package com.xiaojinzi.component.support;

import com.xiaojinzi.component.error.FragmentNotFoundException;
import com.xiaojinzi.component.error.RxJavaException;
import com.xiaojinzi.component.error.ServiceInvokeException;
import com.xiaojinzi.component.error.ServiceNotFoundException;
import com.xiaojinzi.component.error.UnknowException;
import com.xiaojinzi.component.error.ignore.ActivityResultException;
import com.xiaojinzi.component.error.ignore.InterceptorNotFoundException;
import com.xiaojinzi.component.error.ignore.NavigationFailException;
import com.xiaojinzi.component.error.ignore.TargetActivityNotFoundException;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * package: com.xiaojinzi.component.support <br>
 * describe: Rx 默认的错误处理类,如果你想要自定义RxJava中的错误提示,请参考此创建<br>
 */
public class RxErrorIgnoreUtil {

    /**
     * 默认忽略的错误
     */
    private static final Class[] DEFAULT_IGNORE_ERRORS = {
            // 导航失败
            NavigationFailException.class,
            // startActivityForResult失败
            ActivityResultException.class,
            // 找到不目标Activity的错误
            TargetActivityNotFoundException.class,
            // 找不到拦截器的错误
            InterceptorNotFoundException.class,
            // 找不到服务的异常
            ServiceNotFoundException.class,
            FragmentNotFoundException.class,
            // 服务调用异常
            ServiceInvokeException.class,
            // RxServiceManager 包装的 RxJava 异常
            RxJavaException.class,
            // 未知的异常
            UnknowException.class,
    };

    /**
     * {@link RxJavaPlugins#setErrorHandler(io.reactivex.functions.Consumer)}
     */
    private static final RxErrorConsumer errorConsumer = new RxErrorConsumer(
            RxJavaPlugins.getErrorHandler(),
            DEFAULT_IGNORE_ERRORS
    );

    private RxErrorIgnoreUtil() {

    }

    /**
     * 可以调用此方法,RxJava中的所有 {@link io.reactivex.exceptions.UndeliverableException} 和 {@link io.reactivex.exceptions.OnErrorNotImplementedException}
     * 包装的异常,只要在此列表中的异常,就会被忽略
     *
     * @see #isIgnore(Throwable)
     */
    public static void ignoreError() {
        // Until this is called, nothing is ignored globally. After it, errors that match the list
        // directly or through their cause chain are discarded, and all others go to the captured
        // handler or are rethrown.
        RxJavaPlugins.setErrorHandler(errorConsumer);
    }

    /**
     * 表示此错误不需要向上抛出
     *
     * @param error
     */
    public static boolean isIgnore(Throwable error) {
        // Uses the same list whether or not ignoreError has been called, so callers can test an
        // error without installing the handler.
        return errorConsumer.isIgnore(error);
    }

}
