/*
 * Holds final references to the three views with ids in dialog_bottom_reason, and gives static
 * ways to obtain an instance. The inflate overloads build a fresh view tree, and the bind
 * overloads wrap a tree that is already inflated. Each public overload without a component
 * argument passes DataBindingUtil's default component to the deprecated overload that takes one.
 * That overload hands R.layout.dialog_bottom_reason to ViewDataBinding, which picks the concrete
 * subclass. That subclass fills the fields through the protected constructor.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;

/**
 * Typed view holder for dialog_bottom_reason; the layout declares no variables.
 */
public abstract class DialogBottomReasonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvConfirm;

    /**
     * The view arguments come from the subclass's bindings array. _localFieldCount goes unchanged
     * to the base class, and the subclass passes 0.
     */
    protected DialogBottomReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, RecyclerView rv, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rv = rv;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogBottomReasonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomReasonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the inflated root its layout params even when attachToRoot is false. When
        // attachToRoot is true, the new tree is also added to root.
        return ViewDataBinding.<DialogBottomReasonBinding>inflateInternal(inflater, R.layout.dialog_bottom_reason, root,
            attachToRoot, component);
    }

    @NonNull
    public static DialogBottomReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomReasonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout params declared on the layout's root are not resolved against
        // any container. Callers that need them should use the overload that takes root.
        return ViewDataBinding.<DialogBottomReasonBinding>inflateInternal(inflater, R.layout.dialog_bottom_reason, null, false,
            component);
    }

    public static DialogBottomReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for view, so view is
        // expected to be the root of dialog_bottom_reason.
        return (DialogBottomReasonBinding)bind(component, view, R.layout.dialog_bottom_reason);
    }
}
