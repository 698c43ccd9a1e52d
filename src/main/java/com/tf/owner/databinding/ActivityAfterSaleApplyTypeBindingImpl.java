/*
 * Concrete binding for the type-choice layout. A static table gives each mapped view id a slot,
 * mapBindings fills a 21-entry array from the root view, and the private constructor hands the
 * slots to the parent in its parameter order. executeBindings writes nothing to the views, so the
 * dirty flag is the only state. invalidateAll sets the flag, the rebind it requests runs
 * executeBindings, which clears it, and hasPendingBindings reports whether it is still set.
 */
package com.tf.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;

public class ActivityAfterSaleApplyTypeBindingImpl extends ActivityAfterSaleApplyTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included binding layouts need nested bindings during mapping.
        sIncludes = null;
        // Slots 1 to 20 are assigned here; slot 0 holds the root LinearLayout, which is read out
        // after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(cn.tf.owner.app.R.id.pic_product, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_specs, 5);
        sViewsWithIds.put(R.id.card_goods_refund, 6);
        sViewsWithIds.put(R.id.pic_goods_refund, 7);
        sViewsWithIds.put(R.id.tv_goods_refund, 8);
        sViewsWithIds.put(R.id.tv_goods_refund_tips, 9);
        sViewsWithIds.put(R.id.arrow_goods_refund, 10);
        sViewsWithIds.put(R.id.card_refund, 11);
        sViewsWithIds.put(R.id.pic_refund, 12);
        sViewsWithIds.put(R.id.tv_refund, 13);
        sViewsWithIds.put(R.id.tv_refund_tips, 14);
        sViewsWithIds.put(R.id.arrow_refund, 15);
        sViewsWithIds.put(R.id.card_exchange, 16);
        sViewsWithIds.put(R.id.pic_exchange, 17);
        sViewsWithIds.put(R.id.tv_exchange, 18);
        sViewsWithIds.put(R.id.tv_exchange_tips, 19);
        sViewsWithIds.put(R.id.arrow_exchange, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so work counts as pending from construction until the first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityAfterSaleApplyTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 entries: the 20 table slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSaleApplyTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[20] becomes arrowExchange because arrow_exchange was given slot 20; every other
        // argument is found the same way, ordered by the parent's alphabetical parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, after its mapping tag was cleared, so the binding
        // can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock orders this write against the reads in hasPendingBindings and the reset
                // in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed; after executeBindings the value is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
