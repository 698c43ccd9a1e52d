/*
 * Holds one final reference for each mapped view of the after-sale detail layout, including a
 * RecyclerView and a CommonTitleBar; all of them are set once through the protected constructor.
 * The static inflate methods inflate R.layout.activity_after_sale_detail through ViewDataBinding,
 * and bind wraps a root that was already inflated. Both return the layout's binding, typed as this
 * class.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Abstract: the layout's implementation class finds the views and passes them in, while screens
 * use only these fields and the factories.
 */
public abstract class ActivityAfterSaleDetailBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardExp;

    @NonNull
    public final CardView cardStatus;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CommonTitleBar navigationBar;

    @NonNull
    public final ImageView picProduct;

    /**
     * A RecyclerView shows no rows until it has a layout manager and an adapter, and nothing in
     * this class sets either.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvExp;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvSpecs;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvWarn;

    /**
     * Parameters are positional and follow the alphabetical field order. Ten TextViews are
     * adjacent, so a swapped pair compiles silently and shows the wrong text.
     */
    protected ActivityAfterSaleDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardExp, CardView cardStatus, CardView cardView,
        CommonTitleBar navigationBar, ImageView picProduct, RecyclerView rv, TextView tvExp,
        TextView tvName, TextView tvPrice, TextView tvShopName, TextView tvSpecs, TextView tvStatus,
        TextView tvTips, TextView tvType, TextView tvWarn) {
        // _localFieldCount sets how many observable local fields the superclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardExp = cardExp;
        this.cardStatus = cardStatus;
        this.cardView = cardView;
        this.navigationBar = navigationBar;
        this.picProduct = picProduct;
        this.rv = rv;
        this.tvExp = tvExp;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvShopName = tvShopName;
        this.tvSpecs = tvSpecs;
        this.tvStatus = tvStatus;
        this.tvTips = tvTips;
        this.tvType = tvType;
        this.tvWarn = tvWarn;
    }

    @NonNull
    public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. attachToRoot true adds the layout to root; false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates activity_after_sale_detail and builds the binding registered
        // for that layout id.
        return ViewDataBinding.<ActivityAfterSaleDetailBinding>inflateInternal(inflater, R.layout.activity_after_sale_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root itself.
        return ViewDataBinding.<ActivityAfterSaleDetailBinding>inflateInternal(inflater, R.layout.activity_after_sale_detail, null, false, component);
    }

    public static ActivityAfterSaleDetailBinding bind(@NonNull View view) {
        // Binds a root that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAfterSaleDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast throws ClassCastException if the library returns another binding type for this
        // view and layout id.
        return (ActivityAfterSaleDetailBinding)bind(component, view, R.layout.activity_after_sale_detail);
    }
}
