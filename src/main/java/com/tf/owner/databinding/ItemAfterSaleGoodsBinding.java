/*
 * Exposes six views of the item_after_sale_goods layout as public final fields: one ImageView and
 * five TextViews. Static factories inflate the layout or wrap an already inflated tree. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to deprecated twins
 * that pass R.layout.item_after_sale_goods to ViewDataBinding, which builds the concrete binding.
 * The protected constructor assigns each field once, and the references stay fixed after that.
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
 * Typed view holder for item_after_sale_goods; the layout declares no variables.
 */
public abstract class ItemAfterSaleGoodsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView picProduct;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvSpecs;

    /**
     * Views arrive in alphabetical field order, already cast, along with the count of observable
     * fields the base class should track.
     */
    protected ItemAfterSaleGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView picProduct, TextView tvApply, TextView tvName, TextView tvPrice,
        TextView tvShopName, TextView tvSpecs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picProduct = picProduct;
        this.tvApply = tvApply;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvShopName = tvShopName;
        this.tvSpecs = tvSpecs;
    }

    @NonNull
    public static ItemAfterSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates, so both inflate routes behave the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAfterSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_after_sale_goods with root as parent, attaching it only when attachToRoot
        // is true.
        return ViewDataBinding.<ItemAfterSaleGoodsBinding>inflateInternal(inflater, R.layout.item_after_sale_goods, root,
            attachToRoot, component);
    }

    @NonNull
    public static ItemAfterSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAfterSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the root's layout params stay unresolved and the view is
        // returned detached.
        return ViewDataBinding.<ItemAfterSaleGoodsBinding>inflateInternal(inflater, R.layout.item_after_sale_goods, null, false,
            component);
    }

    public static ItemAfterSaleGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAfterSaleGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated item_after_sale_goods layout,
        // since the base bind resolves the binding by that layout id.
        return (ItemAfterSaleGoodsBinding)bind(component, view, R.layout.item_after_sale_goods);
    }
}
