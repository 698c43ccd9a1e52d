/*
 * Exposes the product picture and four text views of item_home_product_new as non-null final
 * fields and offers static inflate and bind factories. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those inflate
 * R.layout.item_home_product_new through inflateInternal, or bind an existing view through
 * ViewDataBinding.bind, and cast the result to this type.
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
 * Typed view holder for item_home_product_new; the layout declares no variables.
 */
public abstract class ItemHomeProductNewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivProductPic;

    @NonNull
    public final TextView tvDecimal;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvPrice;

    /**
     * Parameters are in alphabetical order of field name, not layout order. Each view passed in
     * must match the name of its parameter.
     */
    protected ItemHomeProductNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivProductPic, TextView tvDecimal, TextView tvName, TextView tvOldPrice,
        TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductPic = ivProductPic;
        this.tvDecimal = tvDecimal;
        this.tvName = tvName;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ItemHomeProductNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeProductNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the tree
        // itself.
        return ViewDataBinding.<ItemHomeProductNewBinding>inflateInternal(inflater, R.layout.item_home_product_new, root,
            attachToRoot, component);
    }

    @NonNull
    public static ItemHomeProductNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeProductNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root gets no layout parameters from a parent.
        return ViewDataBinding.<ItemHomeProductNewBinding>inflateInternal(inflater, R.layout.item_home_product_new, null, false,
            component);
    }

    public static ItemHomeProductNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeProductNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree that is already inflated instead of creating one.
        return (ItemHomeProductNewBinding)bind(component, view, R.layout.item_home_product_new);
    }
}
