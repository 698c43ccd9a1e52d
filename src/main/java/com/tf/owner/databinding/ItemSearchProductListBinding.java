/*
 * Wraps item_search_product_list in a binding type that has no view fields, so only the root view
 * is reachable, through the base class. Its static factories inflate the layout through
 * ViewDataBinding.inflateInternal or attach to an existing view through ViewDataBinding.bind, both
 * with R.layout.item_search_product_list. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Typed view holder for item_search_product_list; the layout declares no variables.
 */
public abstract class ItemSearchProductListBinding extends ViewDataBinding {

    /**
     * Takes no view parameters, because the layout has no child views with ids.
     */
    protected ItemSearchProductListBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSearchProductListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the view is added to root only when attachToRoot is true and
        // root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchProductListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_search_product_list, the layout whose tags the Impl's mapBindings
        // expects.
        return ViewDataBinding.<ItemSearchProductListBinding>inflateInternal(inflater, R.layout.item_search_product_list, root,
            attachToRoot, component);
    }

    @NonNull
    public static ItemSearchProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchProductListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root stays detached until the caller
        // adds it.
        return ViewDataBinding.<ItemSearchProductListBinding>inflateInternal(inflater, R.layout.item_search_product_list, null, false,
            component);
    }

    /**
     * Forwards with the default component for a view already inflated from this layout.
     */
    public static ItemSearchProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchProductListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library mapping this layout id to
        // ItemSearchProductListBindingImpl.
        return (ItemSearchProductListBinding)bind(component, view, R.layout.item_search_product_list);
    }
}
