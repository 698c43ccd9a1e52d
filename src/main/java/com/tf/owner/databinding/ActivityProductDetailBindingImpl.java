/*
 * Gives the product detail screen typed access to its views without declaring any binding
 * variables. A static table assigns each view id a slot, and mapBindings fills a 56-slot array
 * from the inflated tree. The private constructor then casts every slot and passes it to the
 * superclass. After that the update cycle tracks a single dirty flag: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package com.tf.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;

/**
 * Concrete binding for activity_product_detail. With no variables, executeBindings has nothing to apply.
 */
public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    /**
     * Null tells mapBindings there are no included layouts whose bindings this instance must
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each R.id value to its slot in the array that mapBindings returns. Slot 0 is kept
        // for the root LinearLayout, so the ids take slots 1 through 55. A repeated key would
        // replace the earlier slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.ll_banner, 2);
        sViewsWithIds.put(R.id.bv_top, 3);
        sViewsWithIds.put(R.id.bv_indicator, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.core_header, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.iv_shop_car, 10);
        sViewsWithIds.put(R.id.progress_horizontal, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.tv_price_old, 13);
        sViewsWithIds.put(R.id.tv_product_name, 14);
        sViewsWithIds.put(R.id.tv_product_good, 15);
        sViewsWithIds.put(R.id.tv_store, 16);
        sViewsWithIds.put(R.id.about_content_tv, 17);
        sViewsWithIds.put(R.id.pd_specification_layout, 18);
        sViewsWithIds.put(R.id.tv_specification_info, 19);
        sViewsWithIds.put(R.id.rl_tv_choose, 20);
        sViewsWithIds.put(R.id.tv_choose_title, 21);
        sViewsWithIds.put(R.id.tv_choose, 22);
        sViewsWithIds.put(R.id.pd_send_relayout, 23);
        sViewsWithIds.put(R.id.constrain_view1, 24);
        sViewsWithIds.put(R.id.constrain_view2, 25);
        sViewsWithIds.put(R.id.tv_send_to, 26);
        sViewsWithIds.put(R.id.tv_send_address, 27);
        sViewsWithIds.put(R.id.rl_deliver_location_time, 28);
        sViewsWithIds.put(R.id.tv_distribution, 29);
        sViewsWithIds.put(R.id.tv_address, 30);
        sViewsWithIds.put(R.id.pd_freight_layout, 31);
        sViewsWithIds.put(R.id.tv_freight, 32);
        sViewsWithIds.put(R.id.card_view, 33);
        sViewsWithIds.put(R.id.image_view, 34);
        sViewsWithIds.put(R.id.tv_shop_name, 35);
        sViewsWithIds.put(R.id.tv_follow_num, 36);
        sViewsWithIds.put(R.id.tv_in_shop, 37);
        sViewsWithIds.put(R.id.tv_comment_title, 38);
        sViewsWithIds.put(R.id.tv_comment_rate, 39);
        sViewsWithIds.put(R.id.iv_header, 40);
        sViewsWithIds.put(R.id.tv_name, 41);
        sViewsWithIds.put(R.id.tv_date, 42);
        sViewsWithIds.put(R.id.tv_norm, 43);
        sViewsWithIds.put(R.id.rv_satr, 44);
        sViewsWithIds.put(R.id.tv_comment, 45);
        sViewsWithIds.put(R.id.rv_pic, 46);
        sViewsWithIds.put(R.id.tv_more_comment, 47);
        sViewsWithIds.put(R.id.webview, 48);
        sViewsWithIds.put(R.id.pd_layout_bottom, 49);
        sViewsWithIds.put(R.id.pd_bottom_shop, 50);
        sViewsWithIds.put(R.id.pd_bottom_contact_server, 51);
        sViewsWithIds.put(R.id.tv_fav, 52);
        sViewsWithIds.put(R.id.pd_bottom_add2art, 53);
        sViewsWithIds.put(R.id.pd_bottom_goto_pay, 54);
        // This is the highest slot. The array size passed to mapBindings must stay one above it,
        // at 56.
        sViewsWithIds.put(R.id.pd_layout_bottom_delivery_failure, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces it with 0x1. Reads and writes happen under this object's lock.
     */
    private long mDirtyFlags = -1;

    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 56 slots: the root plus the 55 mapped ids. A view whose id is not in the table
        // is not stored in any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the superclass constructor, not the slot order.
        // The first argument is slot 17, the view registered under R.id.about_content_tv. If a
        // view in the layout changes type, its cast throws ClassCastException when the binding is
        // built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.tf.owner.weight.FigureIndicatorView) bindings[4]
            , (com.zhpan.bannerview.BannerViewPager) bindings[3]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.webkit.WebView) bindings[48]
            );
        // Slot 0 is always the layout root. Its cast assumes the root element is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag now that mapping has run, so the slot array no longer depends
        // on it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, because the layout has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling a rebind never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-bits value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since there are no variables to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notices never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag and touches no views. Afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
