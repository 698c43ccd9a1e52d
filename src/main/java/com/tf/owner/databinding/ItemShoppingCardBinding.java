/*
 * Exposes the five TextViews of item_shopping_card as public final fields. Static factories either
 * inflate that layout or bind a view already inflated from it. Each overload without a component
 * argument fetches DataBindingUtil's default component. It then forwards to a deprecated overload,
 * which calls ViewDataBinding with R.layout.item_shopping_card.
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
 * Typed view holder for item_shopping_card; the layout declares no variables.
 */
public abstract class ItemShoppingCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    /**
     * All five parameters share the TextView type, so only their names keep arguments from being
     * swapped. The implementation passes them in alphabetical field order.
     */
    protected ItemShoppingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvDate, TextView tvDes, TextView tvGet, TextView tvMoney, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvDes = tvDes;
        this.tvGet = tvGet;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
    }

    /**
     * Forwards the parent and the attach flag unchanged and adds the default component.
     */
    @NonNull
    public static ItemShoppingCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for the inflated layout. With attachToRoot true, the view is also added
     * to root.
     */
    @NonNull
    @Deprecated
    public static ItemShoppingCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShoppingCardBinding>inflateInternal(inflater, R.layout.item_shopping_card, root,
            attachToRoot, component);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static ItemShoppingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and no attaching, the layout params of the root are not resolved against
     * any container.
     */
    @NonNull
    @Deprecated
    public static ItemShoppingCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemShoppingCardBinding>inflateInternal(inflater, R.layout.item_shopping_card, null, false,
            component);
    }

    /**
     * Binds a view that already exists instead of inflating a new one.
     */
    public static ItemShoppingCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should come from item_shopping_card; the result is cast to this class.
     */
    @Deprecated
    public static ItemShoppingCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShoppingCardBinding)bind(component, view, R.layout.item_shopping_card);
    }
}
