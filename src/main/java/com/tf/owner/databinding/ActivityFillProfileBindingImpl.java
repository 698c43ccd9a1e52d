/*
 * Concrete binding for activity_fill_profile. The public constructor gathers the root and five
 * id-bearing views into a six-slot array with mapBindings, using sViewsWithIds as the id-to-slot
 * table. The private constructor casts each slot into the parent's fields, tags the root and
 * triggers the first rebind. With no variables, rebinding only resets mDirtyFlags under the
 * instance lock.
 */
package com.tf.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;

/** No variables: a rebind only clears the dirty flags. */
public class ActivityFillProfileBindingImpl extends ActivityFillProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to navigation_bar, tv_name, tv_password, tv_confirm and tv_fill in that
        // order.
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_password, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        sViewsWithIds.put(R.id.tv_fill, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFillProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 6 is slot 0 for the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFillProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three EditText casts come from slots 4, 2 and 3 for tvConfirm, tvName and
        // tvPassword; mixing these indices up compiles but swaps the fields.
        super(bindingComponent, root, 0
            , (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the initial all-ones flag into 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment is made under the lock, so executeBindings cannot clear the flag
                // at the same moment.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 and 0x1 count as pending; only 0 means the binding is up to date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports success for any id while storing nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets to 0, after which hasPendingBindings returns false until another
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the super constructor and before the constructor body, giving -1
     * until invalidateAll replaces it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
