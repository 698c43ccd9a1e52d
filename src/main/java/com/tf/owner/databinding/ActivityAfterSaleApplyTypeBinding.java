/*
 * Gives typed access to the views of the after-sale type-choice layout. Four cards are included,
 * and the goods-refund, refund and exchange groups each have a picture, a title, a tips text and
 * an arrow field. Instances come from the static inflate methods, which inflate
 * R.layout.activity_after_sale_apply_type through ViewDataBinding, or from bind on an existing
 * root. Either way the concrete subclass passes the twenty views into the protected constructor,
 * and the final fields then stay fixed.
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

import com.tf.owner.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Screens rely only on these fields and the static factories; the implementation class for this
 * layout does the view lookup.
 */
public abstract class ActivityAfterSaleApplyTypeBinding extends ViewDataBinding {

    /**
     * Fields follow alphabetical order, and the constructor's parameters use the same order, so
     * the subclass must pass the views in exactly that sequence.
     */
    @NonNull
    public final ImageView arrowExchange;

    @NonNull
    public final ImageView arrowGoodsRefund;

    @NonNull
    public final ImageView arrowRefund;

    @NonNull
    public final CardView cardExchange;

    @NonNull
    public final CardView cardGoodsRefund;

    @NonNull
    public final CardView cardRefund;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CommonTitleBar navigationBar;

    @NonNull
    public final ImageView picExchange;

    @NonNull
    public final ImageView picGoodsRefund;

    @NonNull
    public final ImageView picProduct;

    @NonNull
    public final ImageView picRefund;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvExchangeTips;

    @NonNull
    public final TextView tvGoodsRefund;

    @NonNull
    public final TextView tvGoodsRefundTips;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRefund;

    @NonNull
    public final TextView tvRefundTips;

    @NonNull
    public final TextView tvSpecs;

    /**
     * Parameters of the same type sit side by side: three arrows, four cards and four pictures. A
     * swapped pair therefore compiles and only shows up at runtime, when the wrong view gets
     * updated.
     */
    protected ActivityAfterSaleApplyTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView arrowExchange, ImageView arrowGoodsRefund,
        ImageView arrowRefund, CardView cardExchange, CardView cardGoodsRefund, CardView cardRefund,
        CardView cardView, CommonTitleBar navigationBar, ImageView picExchange,
        ImageView picGoodsRefund, ImageView picProduct, ImageView picRefund, TextView tvExchange,
        TextView tvExchangeTips, TextView tvGoodsRefund, TextView tvGoodsRefundTips, TextView tvName,
        TextView tvRefund, TextView tvRefundTips, TextView tvSpecs) {
        // _localFieldCount sets how many observable local fields the superclass tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowExchange = arrowExchange;
        this.arrowGoodsRefund = arrowGoodsRefund;
        this.arrowRefund = arrowRefund;
        this.cardExchange = cardExchange;
        this.cardGoodsRefund = cardGoodsRefund;
        this.cardRefund = cardRefund;
        this.cardView = cardView;
        this.navigationBar = navigationBar;
        this.picExchange = picExchange;
        this.picGoodsRefund = picGoodsRefund;
        this.picProduct = picProduct;
        this.picRefund = picRefund;
        this.tvExchange = tvExchange;
        this.tvExchangeTips = tvExchangeTips;
        this.tvGoodsRefund = tvGoodsRefund;
        this.tvGoodsRefundTips = tvGoodsRefundTips;
        this.tvName = tvName;
        this.tvRefund = tvRefund;
        this.tvRefundTips = tvRefundTips;
        this.tvSpecs = tvSpecs;
    }

    @NonNull
    public static ActivityAfterSaleApplyTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. With attachToRoot true, the layout is added to root;
        // otherwise root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAfterSaleApplyTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates activity_after_sale_apply_type and builds the binding class
        // registered for that layout id.
        return ViewDataBinding.<ActivityAfterSaleApplyTypeBinding>inflateInternal(inflater, R.layout.activity_after_sale_apply_type, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAfterSaleApplyTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAfterSaleApplyTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // wherever it belongs.
        return ViewDataBinding.<ActivityAfterSaleApplyTypeBinding>inflateInternal(inflater, R.layout.activity_after_sale_apply_type, null, false, component);
    }

    public static ActivityAfterSaleApplyTypeBinding bind(@NonNull View view) {
        // For a root already inflated from this layout, bound with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAfterSaleApplyTypeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast fails with ClassCastException if the library returns a binding of another type
        // for this view and layout id.
        return (ActivityAfterSaleApplyTypeBinding)bind(component, view, R.layout.activity_after_sale_apply_type);
    }
}
