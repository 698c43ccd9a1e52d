/*
 * Gives typed access to the item_shop_car views, a RecyclerView and a shop-name TextView. Static
 * factories either inflate that layout or wrap a view that was already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated twin. The twin does the work through ViewDataBinding using
 * R.layout.item_shop_car.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;

/**
 * Typed view holder for item_shop_car; the layout declares no variables.
 */
public abstract class ItemShopCarBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvShopName;

    /**
     * Subclasses pass in the views they have already found in the layout. The local field count
     * tells ViewDataBinding how many observable fields to watch.
     */
    protected ItemShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rv, TextView tvShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvShopName = tvShopName;
    }

    /**
     * Keeps the parent and the attach flag as given and adds only the default component.
     */
    @NonNull
    public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the caller adds the view
     * later. When it is true, the view is also added to root.
     */
    @NonNull
    @Deprecated
    public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShopCarBinding>inflateInternal(inflater, R.layout.item_shop_car, root,
            attachToRoot, component);
    }

    @NonNull
    public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the layout params on the root of the XML are not resolved
     * against any container. The caller must attach the view itself.
     */
    @NonNull
    @Deprecated
    public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemShopCarBinding>inflateInternal(inflater, R.layout.item_shop_car, null, false,
            component);
    }

    /**
     * Wraps a view already inflated from item_shop_car instead of inflating a new one.
     */
    public static ItemShopCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopCarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShopCarBinding)bind(component, view, R.layout.item_shop_car);
    }
}
