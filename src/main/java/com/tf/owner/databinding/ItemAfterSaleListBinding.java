/*
 * Exposes the nine views of item_after_sale_list as final fields and offers static factories that
 * either inflate that layout or attach to a view that is already inflated. Every factory ends in
 * the library's inflateInternal or bind with this layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The constructor only
 * stores the views it is handed, so the caller decides which view fills which field; in
 * ItemAfterSaleListBindingImpl that caller reads them from fixed array slots.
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
 * Typed view holder for item_after_sale_list; the layout declares no variables.
 */
public abstract class ItemAfterSaleListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView picProduct;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvLastStatus;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvSpecs;

    @NonNull
    public final TextView tvStatus;

    protected ItemAfterSaleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView picProduct, TextView tvDetail, TextView tvLastStatus, TextView tvName,
        TextView tvOrderNum, TextView tvPrice, TextView tvShopName, TextView tvSpecs,
        TextView tvStatus) {
        // _localFieldCount tells the parent how many observable fields to track;
        // ItemAfterSaleListBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.picProduct = picProduct;
        this.tvDetail = tvDetail;
        this.tvLastStatus = tvLastStatus;
        this.tvName = tvName;
        this.tvOrderNum = tvOrderNum;
        this.tvPrice = tvPrice;
        this.tvShopName = tvShopName;
        this.tvSpecs = tvSpecs;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ItemAfterSaleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAfterSaleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here makes the library build the binding type registered for
        // item_after_sale_list.
        return ViewDataBinding.<ItemAfterSaleListBinding>inflateInternal(inflater, R.layout.item_after_sale_list, root,
            attachToRoot, component);
    }

    @NonNull
    public static ItemAfterSaleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAfterSaleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes are not applied until the view is
        // added to a container.
        return ViewDataBinding.<ItemAfterSaleListBinding>inflateInternal(inflater, R.layout.item_after_sale_list, null, false,
            component);
    }

    public static ItemAfterSaleListBinding bind(@NonNull View view) {
        // Use this for a row view that is already inflated, such as one built by another inflater.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAfterSaleListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_after_sale_list layout.
        return (ItemAfterSaleListBinding)bind(component, view, R.layout.item_after_sale_list);
    }
}
