// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.Config;
import com.xiaojinzi.component.bean.ActivityResult;
import com.xiaojinzi.component.bean.RouterBean;
import com.xiaojinzi.component.error.ignore.ActivityResultException;
import com.xiaojinzi.component.error.ignore.InterceptorNotFoundException;
import com.xiaojinzi.component.error.ignore.NavigationFailException;
import com.xiaojinzi.component.error.ignore.TargetActivityNotFoundException;
import com.xiaojinzi.component.impl.interceptor.InterceptorCenter;
import com.xiaojinzi.component.support.Action;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** One navigation: where to go, with which extras, and how the outcome is told. */
public class Navigator {
    private static final Map<String, Long> lastForward = new HashMap<>();
    /** The configuration lastForward was kept under; a new one (the app started again) starts it afresh. */
    private static Config lastConfig;
    private final Context context;
    private final Fragment fragment;
    private final Bundle bundle = new Bundle();
    private String host, path;
    private Integer requestCode;
    private Action afterEventAction;

    Navigator(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public Navigator host(String host) { this.host = host; return this; }
    public Navigator path(String path) { this.path = path; return this; }
    public Navigator putString(String key, String value) { bundle.putString(key, value); return this; }
    public Navigator putBoolean(String key, boolean value) { bundle.putBoolean(key, value); return this; }
    public Navigator requestCode(int requestCode) { this.requestCode = requestCode; return this; }
    public Navigator requestCodeRandom() { return requestCode(new Random().nextInt(0x7fff) + 1); }
    public Navigator afterEventAction(Action action) { afterEventAction = action; return this; }

    public void forward() { forward(null); }

    public void forward(Callback callback) { navigate(callback, null); }

    /** Starts for a result; the callback gets the activity result. Needs a request code. */
    public void forwardForResult(BiCallback<ActivityResult> callback) { navigate(null, callback); }

    /** Starts for a result; success only when the result code is the expected one. */
    public void forwardForResultCodeMatch(final Callback callback, final int expectedResultCode) {
        navigate(null, new BiCallback<ActivityResult>() {
            @Override public void onSuccess(RouterResult result, ActivityResult activityResult) {
                if (activityResult.resultCode == expectedResultCode) {
                    callback.onSuccess(result);
                    callback.onEvent(result, null);
                } else {
                    onError(new RouterErrorResult(new ActivityResultException("result code " + activityResult.resultCode + " is not " + expectedResultCode)));
                }
            }
            @Override public void onError(RouterErrorResult errorResult) {
                callback.onError(errorResult);
                callback.onEvent(null, errorResult);
            }
            @Override public void onCancel(RouterRequest originalRequest) { callback.onCancel(originalRequest); }
        });
    }

    private void navigate(final Callback callback, final BiCallback<ActivityResult> forResult) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> navigate(callback, forResult));
            return;
        }
        final RouterRequest original = new RouterRequest(context, fragment, host, path, bundle, requestCode);
        // Nothing here ever reports a cancel, so onCancel is never called in this stub; the
        // library cancels a navigation and calls onCancel when the caller cancels it or its
        // Activity or Fragment is destroyed.
        final RouterInterceptor.Callback end = new RouterInterceptor.Callback() {
            private boolean done;

            @Override public void onSuccess(RouterResult result) {
                if (done) return;
                done = true;
                if (afterEventAction != null) afterEventAction.run();
                if (callback != null) {
                    callback.onSuccess(result);
                    callback.onEvent(result, null);
                }
            }

            @Override public void onError(Throwable error) {
                if (done) return;
                done = true;
                if (afterEventAction != null) afterEventAction.run();
                RouterErrorResult errorResult = new RouterErrorResult(error);
                if (callback != null) {
                    callback.onError(errorResult);
                    callback.onEvent(null, errorResult);
                }
                if (forResult != null) forResult.onError(errorResult);
            }
        };
        Config config = Component.getConfig();
        final RouterBean bean = RouterCenter.getInstance().get(host, path);
        // This stub fails at once on an unknown route; the library first looks for a degrade route
        // through RouterDegradeCenter before it reports the failure.
        if (bean == null) {
            end.onError(new TargetActivityNotFoundException("no route " + host + "/" + path));
            return;
        }
        if (forResult != null && (requestCode == null || !(original.getRawOrTopActivity() instanceof FragmentActivity))) {
            end.onError(new NavigationFailException("a result needs a request code and a FragmentActivity"));
            return;
        }
        String key = host + "/" + path;
        if (lastConfig != config) lastForward.clear();
        lastConfig = config;
        long now = SystemClock.uptimeMillis();
        Long last = lastForward.get(key);
        if (config.useRouteRepeatCheck && last != null && now - last < config.routeRepeatCheckDuration) {
            end.onError(new NavigationFailException("same route again within " + config.routeRepeatCheckDuration + " ms: " + key));
            return;
        }
        lastForward.put(key, now);
        if (config.tipWhenUseApplication && context instanceof Application) Log.w("Component", "navigating from the Application context: " + key);
        final List<RouterInterceptor> interceptors = InterceptorCenter.getInstance().getGlobalInterceptors();
        if (bean.getPageInterceptors() != null) for (String name : bean.getPageInterceptors()) {
            RouterInterceptor interceptor = InterceptorCenter.getInstance().getByName(name);
            if (interceptor == null) {
                end.onError(new InterceptorNotFoundException("no interceptor " + name));
                return;
            }
            interceptors.add(interceptor);
        }
        class Chain implements RouterInterceptor.Chain {
            final int next;
            final RouterRequest request;

            Chain(int next, RouterRequest request) {
                this.next = next;
                this.request = request;
            }

            @Override public RouterRequest request() { return request; }

            @Override public RouterInterceptor.Callback callback() { return end; }

            @Override public void proceed(RouterRequest request) {
                try {
                    if (next < interceptors.size()) {
                        interceptors.get(next).intercept(new Chain(next + 1, request));
                        return;
                    }
                    Context from = request.fragment != null ? request.fragment.requireContext() : request.context;
                    Intent intent = new Intent(from, bean.getTargetClass()).putExtras(request.bundle);
                    final RouterResult result = new RouterResult(original, request);
                    if (forResult != null) {
                        RouterFragment.start((FragmentActivity) request.getRawOrTopActivity(), intent, request.requestCode,
                                activityResult -> forResult.onSuccess(result, activityResult));
                    } else if (request.fragment != null) {
                        request.fragment.startActivity(intent);
                    } else {
                        if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        from.startActivity(intent);
                    }
                    end.onSuccess(result);
                } catch (Exception e) {
                    end.onError(e);
                }
            }
        }
        new Chain(0, original).proceed(original);
    }
}
