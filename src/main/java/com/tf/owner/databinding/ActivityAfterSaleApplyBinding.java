/*
 * Gives typed access to the views of the after-sale apply layout, with one final field for each
 * view that has a mapped id. Callers get an instance from the static inflate methods, which
 * inflate R.layout.activity_after_sale_apply through ViewDataBinding, or from bind on a root that
 * is already inflated. Both paths end with the concrete subclass passing every view into the
 * protected constructor. After that the fields never change, so a screen can keep the binding and
 * reach each view directly instead of looking it up by id.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Kept abstract so that screens depend only on these fields and the static factories, while the
 * implementation class finds the views and handles the rebind bookkeeping.
 */
public abstract class ActivityAfterSaleApplyBinding extends ViewDataBinding {

    /**
     * Every view field is assigned exactly once, in the constructor, and is marked non-null so
     * callers use it without checks. The fields are declared in alphabetical order, and the
     * constructor takes its parameters in that same order.
     */
    @NonNull
    public final CardView cardAddress;

    @NonNull
    public final CardView cardDesc;

    @NonNull
    public final CardView cardExchange;

    @NonNull
    public final CardView cardInfo;

    @NonNull
    public final CardView cardProduct;

    @NonNull
    public final EditText etDesc;

    @NonNull
    public final ImageView ivAddressArrow;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivClose0;

    @NonNull
    public final ImageView ivClose1;

    @NonNull
    public final ImageView ivClose2;

    @NonNull
    public final ImageView ivPic0;

    @NonNull
    public final ImageView ivPic1;

    @NonNull
    public final ImageView ivPic2;

    @NonNull
    public final LinearLayout llCamera;

    @NonNull
    public final CommonTitleBar navigationBar;

    @NonNull
    public final ImageView picProduct;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvApplyPrice;

    @NonNull
    public final TextView tvApplyReason;

    @NonNull
    public final TextView tvApplyType;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvDescName;

    @NonNull
    public final TextView tvExchangeName;

    @NonNull
    public final TextView tvInfoName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvSpec;

    @NonNull
    public final TextView tvSpecs;

    @NonNull
    public final TextView tvType;

    /**
     * Views arrive only by position, and seventeen TextView parameters sit in a row. Passing two
     * of them in swapped order still compiles, but the wrong text then lands on screen. Any new
     * view needs a field here, a parameter here and a matching argument in the subclass call.
     */
    protected ActivityAfterSaleApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardAddress, CardView cardDesc, CardView cardExchange, CardView cardInfo,
        CardView cardProduct, EditText etDesc, ImageView ivAddressArrow, ImageView ivCamera,
        ImageView ivClose0, ImageView ivClose1, ImageView ivClose2, ImageView ivPic0, ImageView ivPic1,
        ImageView ivPic2, LinearLayout llCamera, CommonTitleBar navigationBar, ImageView picProduct,
        TextView tvAddress, TextView tvApplyPrice, TextView tvApplyReason, TextView tvApplyType,
        TextView tvCommit, TextView tvContact, TextView tvDescName, TextView tvExchangeName,
        TextView tvInfoName, TextView tvName, TextView tvPhone, TextView tvPrice, TextView tvProductName,
        TextView tvReason, TextView tvSpec, TextView tvSpecs, TextView tvType) {
        // _localFieldCount tells ViewDataBinding how many observable local fields to watch; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAddress = cardAddress;
        this.cardDesc = cardDesc;
        this.cardExchange = cardExchange;
        this.cardInfo = cardInfo;
        this.cardProduct = cardProduct;
        this.etDesc = etDesc;
        this.ivAddressArrow = ivAddressArrow;
        this.ivCamera = ivCamera;
        this.ivClose0 = ivClose0;
        this.ivClose1 = ivClose1;
        this.ivClose2 = ivClose2;
        this.ivPic0 = ivPic0;
        this.ivPic1 = ivPic1;
        this.ivPic2 = ivPic2;
        this.llCamera = llCamera;
        this.navigationBar = navigationBar;
        this.picProduct = picProduct;
        this.tvAddress = tvAddress;
        this.tvApplyPrice = tvApplyPrice;
        this.tvApplyReason = tvApplyReason;
        this.tvApplyType = tvApplyType;
        this.tvCommit = tvCommit;
        this.tvContact = tvContact;
        this.tvDescName = tvDescName;
        this.tvExchangeName = tvExchangeName;
        this.tvInfoName = tvInfoName;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvReason = tvReason;
        this.tvSpec = tvSpec;
        this.tvSpecs = tvSpecs;
        this.tvType = tvType;
    }

    @NonNull
    public static ActivityAfterSaleApplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default binding component. With attachToRoot true, the inflated
        // layout is added to root; otherwise root only provides layout parameters, and it may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAfterSaleApplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates the layout and constructs the implementation registered for
        // this layout id. The explicit type argument fixes the static type of the result.
        return ViewDataBinding.<ActivityAfterSaleApplyBinding>inflateInternal(inflater, R.layout.activity_after_sale_apply, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAfterSaleApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAfterSaleApplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<ActivityAfterSaleApplyBinding>inflateInternal(inflater, R.layout.activity_after_sale_apply, null, false, component);
    }

    public static ActivityAfterSaleApplyBinding bind(@NonNull View view) {
        // Wraps a root view that was already inflated from activity_after_sale_apply, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAfterSaleApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the library for the binding of this view under this layout id. The cast throws
        // ClassCastException if the library returns any other binding type.
        return (ActivityAfterSaleApplyBinding)bind(component, view, R.layout.activity_after_sale_apply);
    }
}
