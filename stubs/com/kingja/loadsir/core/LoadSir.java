// Stands in for LoadSir (com.kingja.loadsir), not served by Maven Central: only the members the app calls.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/** The registered states; register() wraps a view so that it can be switched between them. */
public class LoadSir {
    private static volatile LoadSir defaultLoadSir;
    final List<Callback> callbacks;
    final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = new ArrayList<>(builder.callbacks);
        defaultCallback = builder.defaultCallback;
    }

    public static LoadSir getDefault() {
        if (defaultLoadSir == null) defaultLoadSir = new Builder().build();
        return defaultLoadSir;
    }

    public static Builder beginBuilder() { return new Builder(); }

    public LoadService<View> register(View target, Callback.OnReloadListener onReloadListener) {
        return new LoadService<>(this, target, onReloadListener);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) { callbacks.add(callback); return this; }

        public Builder setDefaultCallback(Class<? extends Callback> callback) { defaultCallback = callback; return this; }

        /** Makes this the configuration of getDefault(). */
        public void commit() { defaultLoadSir = build(); }

        public LoadSir build() { return new LoadSir(this); }
    }
}
