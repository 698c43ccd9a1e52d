/*
 * Declares typed references to the search screen's views: a search header, a product/shop radio
 * group, a list or grid toggle, and a refresh layout around a RecyclerView. Static inflate and
 * bind methods create the concrete binding for R.layout.activity_search. The overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which do the inflating or binding.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tf.owner.R;

/**
 * Typed view holder for activity_search; the layout declares no variables.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText editSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivListGrid;

    @NonNull
    public final RadioButton rdProduct;

    @NonNull
    public final RadioButton rdShop;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RadioGroup rgSelect;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvSearch;

    /**
     * The view arguments must arrive in this order. The concrete class passes them from its mapped
     * slots, so reordering parameters here means reordering its casts as well.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editSearch, ImageView ivBack, ImageView ivListGrid, RadioButton rdProduct,
        RadioButton rdShop, SmartRefreshLayout refreshLayout, RadioGroup rgSelect,
        RelativeLayout rlHeader, RecyclerView rv, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.ivBack = ivBack;
        this.ivListGrid = ivListGrid;
        this.rdProduct = rdProduct;
        this.rdShop = rdShop;
        this.refreshLayout = refreshLayout;
        this.rgSelect = rgSelect;
        this.rlHeader = rlHeader;
        this.rv = rv;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root with the default component. attachToRoot decides whether the view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding created for that layout,
        // cast to this type.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root,
            attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Used when there is no parent: the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false means no parent is used during inflation and the view stays
        // detached.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false,
            component);
    }

    /**
     * Binds a view that was already inflated, for example one found in an existing hierarchy,
     * using the default component.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this view against the activity_search layout id. The cast
        // assumes that id produces this class.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
