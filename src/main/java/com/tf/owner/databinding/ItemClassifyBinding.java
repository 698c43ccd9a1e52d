/*
 * Gives typed access to the ImageView iv and the TextView tv of item_classify, along with static
 * factories that inflate that layout or attach to one already inflated. Every factory resolves
 * through the library with R.layout.item_classify. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones, so both routes do the same
 * work.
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

import com.tf.owner.R;

/**
 * Typed view holder for item_classify; the layout declares no variables.
 */
public abstract class ItemClassifyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    protected ItemClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv, TextView tv) {
        // The parent stores the root and the component; _localFieldCount is 0 when called from
        // ItemClassifyBindingImpl, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tv = tv;
    }

    @NonNull
    public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root now; with false, root only
        // shapes the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClassifyBinding>inflateInternal(inflater, R.layout.item_classify, root,
            attachToRoot, component);
    }

    @NonNull
    public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the root's layout_ attributes are not applied.
        return ViewDataBinding.<ItemClassifyBinding>inflateInternal(inflater, R.layout.item_classify, null, false,
            component);
    }

    public static ItemClassifyBinding bind(@NonNull View view) {
        // Attaches to an inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClassifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_classify layout.
        return (ItemClassifyBinding)bind(component, view, R.layout.item_classify);
    }
}
