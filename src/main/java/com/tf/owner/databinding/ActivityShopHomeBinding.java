/*
 * Declares typed references to the shop home screen's four mapped views: a back icon, a search
 * row, and a refresh layout wrapping a RecyclerView. Static inflate and bind methods produce the
 * concrete binding for R.layout.activity_shop_home. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tf.owner.R;

/**
 * Typed view holder for activity_shop_home; the layout declares no variables.
 */
public abstract class ActivityShopHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout layoutHomeSearch;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    /**
     * The concrete class passes views in this exact order. Each is kept in a final field for the
     * binding's lifetime.
     */
    protected ActivityShopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, LinearLayout layoutHomeSearch, SmartRefreshLayout refreshLayout,
        RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutHomeSearch = layoutHomeSearch;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @NonNull
    public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the shop home layout and returns its binding cast to this type.
        return ViewDataBinding.<ActivityShopHomeBinding>inflateInternal(inflater, R.layout.activity_shop_home, root,
            attachToRoot, component);
    }

    @NonNull
    public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with no attachment leaves placement to the caller.
        return ViewDataBinding.<ActivityShopHomeBinding>inflateInternal(inflater, R.layout.activity_shop_home, null, false,
            component);
    }

    public static ActivityShopHomeBinding bind(@NonNull View view) {
        // Binds an existing view tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShopHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for the view by the shop home layout id. The cast expects that id to
        // yield this class.
        return (ActivityShopHomeBinding)bind(component, view, R.layout.activity_shop_home);
    }
}
