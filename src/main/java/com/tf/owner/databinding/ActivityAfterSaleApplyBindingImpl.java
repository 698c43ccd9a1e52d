/*
 * Concrete binding for the after-sale apply layout. It finds every mapped view once and passes
 * them to the abstract parent, and its only state is a dirty-flag word, because executeBindings
 * writes nothing to the views. The static table gives each view id a slot, mapBindings fills an
 * array by walking the root, and the private constructor reads the views out of that array by
 * index. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock, and the rebind that requestRebind schedules ends in executeBindings, which only
 * clears the flags.
 */
package com.tf.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;

public class ActivityAfterSaleApplyBindingImpl extends ActivityAfterSaleApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included binding layouts need nested bindings during mapping.
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array. Slot 0 is reserved for the root,
        // so the numbering runs from 1 to 34.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.card_product, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(cn.tf.owner.app.R.id.pic_product, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_specs, 6);
        sViewsWithIds.put(R.id.card_info, 7);
        sViewsWithIds.put(R.id.tv_info_name, 8);
        sViewsWithIds.put(R.id.tv_apply_type, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
        sViewsWithIds.put(R.id.tv_apply_reason, 11);
        sViewsWithIds.put(R.id.tv_reason, 12);
        sViewsWithIds.put(R.id.tv_apply_price, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.card_desc, 15);
        sViewsWithIds.put(R.id.tv_desc_name, 16);
        sViewsWithIds.put(R.id.et_desc, 17);
        sViewsWithIds.put(R.id.iv_pic0, 18);
        sViewsWithIds.put(R.id.iv_close0, 19);
        sViewsWithIds.put(R.id.iv_pic1, 20);
        sViewsWithIds.put(R.id.iv_close1, 21);
        sViewsWithIds.put(R.id.iv_pic2, 22);
        sViewsWithIds.put(R.id.iv_close2, 23);
        sViewsWithIds.put(R.id.ll_camera, 24);
        sViewsWithIds.put(R.id.iv_camera, 25);
        sViewsWithIds.put(R.id.card_exchange, 26);
        sViewsWithIds.put(R.id.tv_exchange_name, 27);
        sViewsWithIds.put(R.id.tv_spec, 28);
        sViewsWithIds.put(R.id.card_address, 29);
        sViewsWithIds.put(R.id.tv_contact, 30);
        sViewsWithIds.put(R.id.tv_phone, 31);
        sViewsWithIds.put(R.id.tv_address, 32);
        sViewsWithIds.put(R.id.iv_address_arrow, 33);
        sViewsWithIds.put(R.id.tv_commit, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so the binding reports pending work even before the
     * constructor reaches invalidateAll; after that only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1;

    public ActivityAfterSaleApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: the 34 ids in the table plus slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSaleApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument comes from the slot that the table gave its id, listed in the parent's
        // parameter order. For example, card_address was put in slot 29, so bindings[29] becomes
        // cardAddress.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // bindings[0] is the root itself; its mapping tag is cleared, and setRootTag then stores
        // this binding on the root so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered against hasPendingBindings and executeBindings, which
        // read and clear the same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed; once executeBindings has run, the
            // value is 0 and this returns false.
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
        // No observable object is ever registered, since the local field count is 0, so no change
        // can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a pass only resets the flags, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
