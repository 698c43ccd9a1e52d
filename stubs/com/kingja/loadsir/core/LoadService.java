// Stands in for LoadSir (com.kingja.loadsir), not served by Maven Central: only the members the app calls.
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/** A target put inside a frame, where it and the state views take turns to show. */
public class LoadService<T> {
    private final LoadSir loadSir;
    private final FrameLayout frame;
    private final View target;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();

    LoadService(LoadSir loadSir, View target, Callback.OnReloadListener onReloadListener) {
        this.loadSir = loadSir;
        this.target = target;
        this.onReloadListener = onReloadListener;
        frame = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(frame, index, params);
        }
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (loadSir.defaultCallback != null) showCallback(loadSir.defaultCallback); else showSuccess();
    }

    public void showSuccess() { show(target); }

    public void showCallback(Class<? extends Callback> callback) { show(viewOf(callback)); }

    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(target.getContext(), viewOf(callback));
        return this;
    }

    /**
     * This switches views on the calling thread. LoadSir posts the switch to the main thread when
     * called from another thread.
     */
    private void show(View view) {
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            child.setVisibility(child == view ? View.VISIBLE : View.GONE);
        }
    }

    private View viewOf(Class<? extends Callback> type) {
        View view = views.get(type);
        if (view != null) return view;
        for (Callback callback : loadSir.callbacks) {
            if (callback.getClass() != type) continue;
            view = LayoutInflater.from(target.getContext()).inflate(callback.onCreateView(), frame, false);
            // Here every click on a state view goes straight to the reload listener. LoadSir first
            // lets the callback's onReloadEvent consume the click.
            view.setOnClickListener(v -> { if (onReloadListener != null) onReloadListener.onReload(v); });
            view.setVisibility(View.GONE);
            frame.addView(view);
            views.put(type, view);
            return view;
        }
        throw new IllegalArgumentException(type.getSimpleName() + " is not registered with this LoadSir");
    }
}
