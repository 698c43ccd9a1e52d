/*
 * Gives typed references to the image and ten text views of item_search_product_list_new, plus
 * static factories for the binding. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads in ViewDataBinding.bind, all with R.layout.item_search_product_list_new.
 * When no component is given, DataBindingUtil.getDefaultComponent() is used.
 * ItemSearchProductListNewBindingImpl builds the instance and fills these fields from a
 * twelve-slot array, passing each field the slot that its view id was assigned.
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
 * Typed view holder for item_search_product_list_new; the layout declares no variables.
 */
public abstract class ItemSearchProductListNewBinding extends ViewDataBinding {

    /**
     * Taken from slot 1 of the Impl's array, the view with id image_view; tvName comes from slot
     * 2.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvDecimal;

    @NonNull
    public final TextView tvLadder;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReduce;

    @NonNull
    public final TextView tvTagLadder;

    @NonNull
    public final TextView tvTagLimit;

    @NonNull
    public final TextView tvTagReduce;

    /**
     * The eleven views arrive in alphabetical field order; for example, tvDecimal is second here
     * but slot 10 in the Impl, and tvOldPrice is sixth but slot 11.
     */
    protected ItemSearchProductListNewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView, TextView tvDecimal, TextView tvLadder,
        TextView tvLimit, TextView tvName, TextView tvOldPrice, TextView tvPrice,
        TextView tvReduce, TextView tvTagLadder, TextView tvTagLimit, TextView tvTagReduce) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tvDecimal = tvDecimal;
        this.tvLadder = tvLadder;
        this.tvLimit = tvLimit;
        this.tvName = tvName;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvReduce = tvReduce;
        this.tvTagLadder = tvTagLadder;
        this.tvTagLimit = tvTagLimit;
        this.tvTagReduce = tvTagReduce;
    }

    @NonNull
    public static ItemSearchProductListNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot matters only when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchProductListNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.item_search_product_list_new must be the layout whose views the Impl maps.
        return ViewDataBinding.<ItemSearchProductListNewBinding>inflateInternal(inflater, R.layout.item_search_product_list_new, root,
            attachToRoot, component);
    }

    @NonNull
    public static ItemSearchProductListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchProductListNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned view is detached and gets no
        // layout params from a parent.
        return ViewDataBinding.<ItemSearchProductListNewBinding>inflateInternal(inflater, R.layout.item_search_product_list_new, null, false,
            component);
    }

    /**
     * Forwards with the default component for an already inflated view.
     */
    public static ItemSearchProductListNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchProductListNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_search_product_list_new.
        return (ItemSearchProductListNewBinding)bind(component, view, R.layout.item_search_product_list_new);
    }
}
