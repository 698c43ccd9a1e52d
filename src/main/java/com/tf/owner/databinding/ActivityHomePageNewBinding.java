/*
 * Declares the binding type for activity_home_page_new, which exposes no views and no variables.
 * The constructor only forwards the component, root and field count to ViewDataBinding. Each
 * inflate overload reaches inflateInternal with R.layout.activity_home_page_new, and each bind
 * overload reaches ViewDataBinding.bind with that id. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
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
 * Typed view holder for activity_home_page_new; the layout declares no variables.
 */
public abstract class ActivityHomePageNewBinding extends ViewDataBinding {

    /**
     * No view parameters, because the layout gives no child view an id that the binding would
     * hold.
     */
    protected ActivityHomePageNewBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityHomePageNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomePageNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomePageNewBinding>inflateInternal(inflater, R.layout.activity_home_page_new, root,
            attachToRoot, component);
    }

    @NonNull
    public static ActivityHomePageNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomePageNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.<ActivityHomePageNewBinding>inflateInternal(inflater, R.layout.activity_home_page_new, null, false,
            component);
    }

    public static ActivityHomePageNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomePageNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from activity_home_page_new.
        return (ActivityHomePageNewBinding)bind(component, view, R.layout.activity_home_page_new);
    }
}
