/*
 * Provides static factories that inflate or bind item_home_product and return it as this type; the
 * layout exposes no view fields. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking overloads.
 * Those call inflateInternal or ViewDataBinding.bind with R.layout.item_home_product.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;

/**
 * Typed view holder for item_home_product; the layout declares no variables.
 */
public abstract class ItemHomeProductBinding extends ViewDataBinding {

    /**
     * Only forwards to the base class, because there are no view fields to store.
     */
    protected ItemHomeProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root is
        // only used for layout parameters.
        return ViewDataBinding.<ItemHomeProductBinding>inflateInternal(inflater, R.layout.item_home_product, root,
            attachToRoot, component);
    }

    @NonNull
    public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned tree is detached.
        return ViewDataBinding.<ItemHomeProductBinding>inflateInternal(inflater, R.layout.item_home_product, null, false,
            component);
    }

    public static ItemHomeProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating one, and casts the shared result to this
        // type.
        return (ItemHomeProductBinding)bind(component, view, R.layout.item_home_product);
    }
}
