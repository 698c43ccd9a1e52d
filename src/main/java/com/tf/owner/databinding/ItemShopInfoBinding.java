/*
 * Exposes the four views of item_shop_info, an ImageView and three TextViews, as public final
 * fields. Static factories either inflate the layout or bind a view already inflated from it. Each
 * overload without a component argument supplies DataBindingUtil's default component. It then
 * delegates to a deprecated overload, which calls into ViewDataBinding with
 * R.layout.item_shop_info.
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
 * Typed view holder for item_shop_info; the layout declares no variables.
 */
public abstract class ItemShopInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProductNum;

    /**
     * The views arrive in alphabetical order of the field names. Three of them are TextViews, so
     * arguments in the wrong order would still compile and only the names keep them apart.
     */
    protected ItemShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TextView tvFollow, TextView tvName, TextView tvProductNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
        this.tvProductNum = tvProductNum;
    }

    /**
     * Forwards the parent and the attach flag unchanged and adds the default component.
     */
    @NonNull
    public static ItemShopInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_shop_info and returns its binding. When attachToRoot is true, the
     * inflated view is also added to root.
     */
    @NonNull
    @Deprecated
    public static ItemShopInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShopInfoBinding>inflateInternal(inflater, R.layout.item_shop_info, root,
            attachToRoot, component);
    }

    /**
     * A shorthand for inflating with no parent and the default component.
     */
    @NonNull
    public static ItemShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so no container layout params are applied
     * to the root view.
     */
    @NonNull
    @Deprecated
    public static ItemShopInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemShopInfoBinding>inflateInternal(inflater, R.layout.item_shop_info, null, false,
            component);
    }

    /**
     * Binds a view that already exists instead of inflating a new one.
     */
    public static ItemShopInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should come from item_shop_info; the result is cast to this class.
     */
    @Deprecated
    public static ItemShopInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShopInfoBinding)bind(component, view, R.layout.item_shop_info);
    }
}
