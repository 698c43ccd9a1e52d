/*
 * Builds the item_shopping_car_product binding by finding fifteen id-tagged views plus the
 * LinearLayout root and handing them to ItemShoppingCarProductBinding. The id table gives each
 * child a slot from 1 to 15. mapBindings fills a sixteen-slot array from it. The private
 * constructor then casts every slot to the type the parent expects. A single dirty bit, set at
 * construction and by invalidateAll, keeps hasPendingBindings true until executeBindings clears
 * it.
 */
package com.tf.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;

/**
 * Concrete binding for item_shopping_car_product. With no variables, executeBindings has nothing to apply.
 */
public class ItemShoppingCarProductBindingImpl extends ItemShoppingCarProductBinding {

    /**
     * Null since the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run from iv_check at 1 to v_line at 15 without gaps. Adding a view needs a new
        // unused index and a larger array size in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_check, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_select_desc, 4);
        sViewsWithIds.put(R.id.tv_tag_limit, 5);
        sViewsWithIds.put(R.id.tv_limit, 6);
        sViewsWithIds.put(R.id.tv_tag_reduce, 7);
        sViewsWithIds.put(R.id.tv_reduce, 8);
        sViewsWithIds.put(R.id.tv_tag_ladder, 9);
        sViewsWithIds.put(R.id.tv_ladder, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.iv_num_reduce, 12);
        sViewsWithIds.put(R.id.tv_num, 13);
        sViewsWithIds.put(R.id.iv_num_add, 14);
        sViewsWithIds.put(R.id.v_line, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so the binding is stale until invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags = -1;

    public ItemShoppingCarProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 16 = the root slot 0 plus the largest mapped index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes,
            sViewsWithIds));
    }

    private ItemShoppingCarProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order. Slot 2
        // (image_view) goes before slot 1 (iv_check), and slot 10 (tv_ladder) is the fifth view. A
        // wrong slot number would either fail its cast or put the wrong TextView into a field
        // without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            );
        // Slot 0 holds the root, cast to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the binding reports pending work from the moment it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single state bit under the lock and calls requestRebind after releasing
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The locked read sees the flag as last written by either invalidateAll or
            // executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since none of the fifteen views gets a value from binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
