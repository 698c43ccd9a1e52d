/*
 * Holds the single TextView of item_attr and provides static factories that inflate the layout or
 * attach to an existing root view. Every path ends in the library's inflateInternal or bind with
 * R.layout.item_attr. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated forms only matter when a custom
 * component must be given.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;

/**
 * Typed view holder for item_attr; the layout declares no variables.
 */
public abstract class ItemAttrBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAttr;

    protected ItemAttrBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAttr) {
        // _localFieldCount sizes the parent's table of observed fields; ItemAttrBindingImpl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAttr = tvAttr;
    }

    @NonNull
    public static ItemAttrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root straight away; with false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAttrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAttrBinding>inflateInternal(inflater, R.layout.item_attr, root,
            attachToRoot, component);
    }

    @NonNull
    public static ItemAttrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAttrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root's layout_ attributes are dropped until it is placed in a
        // container.
        return ViewDataBinding.<ItemAttrBinding>inflateInternal(inflater, R.layout.item_attr, null, false,
            component);
    }

    public static ItemAttrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAttrBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_attr layout.
        return (ItemAttrBinding)bind(component, view, R.layout.item_attr);
    }
}
