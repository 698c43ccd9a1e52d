/*
 * Exposes the RecyclerView of item_top_module_rv as the field rv and offers static inflate and
 * bind entry points that return this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand
 * R.layout.item_top_module_rv to the ViewDataBinding inflate and bind helpers. Because the class
 * is abstract, any binding they return comes from a subclass constructor that supplies rv.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;

/**
 * Typed view holder for item_top_module_rv; the layout declares no variables.
 */
public abstract class ItemTopModuleRvBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;

    protected ItemTopModuleRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and set only here, so rv refers to the same view for the binding's whole lifetime.
        this.rv = rv;
    }

    @NonNull
    public static ItemTopModuleRvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to the given parent. With false, the
        // parent only supplies LayoutParams.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopModuleRvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTopModuleRvBinding>inflateInternal(inflater, R.layout.item_top_module_rv, root,
            attachToRoot, component);
    }

    @NonNull
    public static ItemTopModuleRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopModuleRvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root receives no LayoutParams from a parent, and the caller must
        // attach it later.
        return ViewDataBinding.<ItemTopModuleRvBinding>inflateInternal(inflater, R.layout.item_top_module_rv, null, false,
            component);
    }

    public static ItemTopModuleRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopModuleRvBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an item_top_module_rv inflation, because the binding is
        // resolved by that layout id.
        return (ItemTopModuleRvBinding)bind(component, view, R.layout.item_top_module_rv);
    }
}
