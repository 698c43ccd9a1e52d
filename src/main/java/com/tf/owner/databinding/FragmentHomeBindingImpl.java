/*
 * Wires six views of fragment_home into the superclass fields and keeps the root LinearLayout.
 * ViewDataBinding.mapBindings fills a seven-slot array from the static id table. The private
 * constructor then reorders the slots into the superclass's field-name order. Construction stores
 * this binding on the root and queues a rebind. Afterwards only mDirtyFlags changes, always under
 * the instance lock.
 */
package com.tf.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;

/**
 * Concrete binding for fragment_home. With no variables, executeBindings has nothing to apply.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 6 follow the layout order, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.layout_home_search, 2);
        sViewsWithIds.put(R.id.iv_home_classify, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.ll_view_page, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 7 is the root plus six ids. Any new id needs a new index below this size, or a larger
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
            sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The slots are read in field-name order, not slot order. navigationBar comes from slot 1
        // but is the fifth argument, and the two LinearLayouts come from slots 2 and 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones mask to 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the lock used by the mask writes in invalidateAll and executeBindings.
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
            // The reset is all the pass does; nothing is pending until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
