/*
 * Wraps dialog_bottom_attr in a binding that exposes no view fields, only the root returned by
 * getRoot. Callers use the static factories. The non-deprecated ones fetch DataBindingUtil's
 * default component and forward, and the deprecated ones pass the layout id straight to
 * ViewDataBinding, which picks the concrete binding class for that layout.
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
 * Typed view holder for dialog_bottom_attr; the layout declares no variables.
 */
public abstract class DialogBottomAttrBinding extends ViewDataBinding {

    protected DialogBottomAttrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogBottomAttrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the parent as root so layout params from the layout's root element are resolved
        // against it; attachToRoot decides whether the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomAttrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomAttrBinding>inflateInternal(inflater, R.layout.dialog_bottom_attr, root,
            attachToRoot, component);
    }

    @NonNull
    public static DialogBottomAttrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomAttrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogBottomAttrBinding>inflateInternal(inflater, R.layout.dialog_bottom_attr, null, false,
            component);
    }

    /**
     * Wraps an existing view from dialog_bottom_attr rather than inflating one; the view must come
     * from that layout.
     */
    public static DialogBottomAttrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomAttrBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBottomAttrBinding)bind(component, view, R.layout.dialog_bottom_attr);
    }
}
