/*
 * Wraps the item_star layout and exposes its single ImageView as a public final field. Static
 * factories either inflate the layout or bind a view already inflated from it. Each overload
 * without a component argument supplies DataBindingUtil's default component. It then delegates to
 * a deprecated overload, which calls ViewDataBinding with R.layout.item_star.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;

/**
 * Typed view holder for item_star; the layout declares no variables.
 */
public abstract class ItemStarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgStar;

    /**
     * Receives the one ImageView from a subclass that has already located it in the layout.
     */
    protected ItemStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgStar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStar = imgStar;
    }

    /**
     * Keeps the parent and the attach flag as given and adds the default component.
     */
    @NonNull
    public static ItemStarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for the new layout. When attachToRoot is true, the view is also added to
     * root.
     */
    @NonNull
    @Deprecated
    public static ItemStarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStarBinding>inflateInternal(inflater, R.layout.item_star, root,
            attachToRoot, component);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static ItemStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent, the layout params of the root are not resolved until the caller adds the
     * view.
     */
    @NonNull
    @Deprecated
    public static ItemStarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemStarBinding>inflateInternal(inflater, R.layout.item_star, null, false,
            component);
    }

    /**
     * Wraps a view already inflated from item_star instead of inflating a new one.
     */
    public static ItemStarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The returned binding is cast to this class.
     */
    @Deprecated
    public static ItemStarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStarBinding)bind(component, view, R.layout.item_star);
    }
}
