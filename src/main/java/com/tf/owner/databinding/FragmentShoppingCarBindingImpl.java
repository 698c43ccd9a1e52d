/*
 * Backs FragmentShoppingCarBinding for a layout without variables. mapBindings fills thirteen
 * slots: twelve id-mapped views go to the parent constructor and the LinearLayout root at slot 0
 * is kept privately. The constructor clears the root's tag, registers this binding on root and
 * calls invalidateAll to set one dirty bit and request a rebind. executeBindings only zeroes that
 * bit, so hasPendingBindings is false after the first pass. These methods access mDirtyFlags under
 * synchronized(this).
 */
package com.tf.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;

/**
 * Concrete binding for fragment_shopping_car. With no variables, executeBindings has nothing to apply.
 */
public class FragmentShoppingCarBindingImpl extends FragmentShoppingCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 since mapBindings reserves index 0 for the root.
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.iv_check, 5);
        sViewsWithIds.put(R.id.tv_check, 6);
        sViewsWithIds.put(R.id.tv_total, 7);
        sViewsWithIds.put(R.id.tv_detail, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
        sViewsWithIds.put(R.id.ll_bottom_edit, 10);
        sViewsWithIds.put(R.id.iv_check_del, 11);
        sViewsWithIds.put(R.id.tv_del, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as dirty until invalidateAll sets 1.
     */
    private long mDirtyFlags = -1;

    public FragmentShoppingCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 13 slots: twelve ids at 1 to 12 plus the root at 0. It must stay one above the highest
        // index mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes,
            sViewsWithIds));
    }

    private FragmentShoppingCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Casts follow the parent's alphabetical parameters, so the slots are out of order. For
        // example, ivCheck reads bindings[5] because R.id.iv_check was put at 5, and navigationBar
        // reads bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag used to locate the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the value 1 set here replaces -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields means no change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, resetting the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
