/*
 * Holds typed references to the ten id-bearing views of activity_after_sale_list, and offers
 * inflate and bind factories that return the concrete binding for that layout. Every factory
 * without a component argument passes DataBindingUtil's default component; the deprecated
 * overloads take it directly.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tf.owner.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Typed view holder for activity_after_sale_list; the layout declares no variables.
 */
public abstract class ActivityAfterSaleListBinding extends ViewDataBinding {

    /**
     * Every field below is assigned once in the constructor and is non-null for a view of this
     * layout.
     */
    @NonNull
    public final EditText editSearch;

    @NonNull
    public final CommonTitleBar navigationBar;

    @NonNull
    public final RadioButton rdApply;

    @NonNull
    public final RadioButton rdFinish;

    @NonNull
    public final RadioButton rdHandling;

    @NonNull
    public final RadioButton rdRecord;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvSearch;

    /**
     * Parameters come in field-name order, which ActivityAfterSaleListBindingImpl's casts must
     * follow; _localFieldCount is the number of observed fields.
     */
    protected ActivityAfterSaleListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText editSearch, CommonTitleBar navigationBar,
        RadioButton rdApply, RadioButton rdFinish, RadioButton rdHandling, RadioButton rdRecord,
        SmartRefreshLayout refreshLayout, RelativeLayout rlSearch, RecyclerView rv,
        TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.navigationBar = navigationBar;
        this.rdApply = rdApply;
        this.rdFinish = rdFinish;
        this.rdHandling = rdHandling;
        this.rdRecord = rdRecord;
        this.refreshLayout = refreshLayout;
        this.rlSearch = rlSearch;
        this.rv = rv;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static ActivityAfterSaleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the new view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAfterSaleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_after_sale_list and returns the binding built
        // for it.
        return ViewDataBinding.<ActivityAfterSaleListBinding>inflateInternal(inflater, R.layout.activity_after_sale_list, root,
            attachToRoot, component);
    }

    @NonNull
    public static ActivityAfterSaleListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout root's attributes for a container are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAfterSaleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAfterSaleListBinding>inflateInternal(inflater, R.layout.activity_after_sale_list, null, false,
            component);
    }

    public static ActivityAfterSaleListBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAfterSaleListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_after_sale_list; the result is cast
        // from the binding found for that layout id.
        return (ActivityAfterSaleListBinding)bind(component, view, R.layout.activity_after_sale_list);
    }
}
