/*
 * Gives typed access to the title bar, the SmartRefreshLayout and the RecyclerView of
 * activity_goods_list. Callers can get it by inflating the layout with or without a parent, or by
 * binding to an existing root. The overloads without a component add
 * DataBindingUtil.getDefaultComponent(). The component overloads pass R.layout.activity_goods_list
 * to ViewDataBinding, which builds the concrete binding that fills the three final fields through
 * the protected constructor.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tf.owner.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Typed view holder for activity_goods_list; the layout declares no variables.
 */
public abstract class ActivityGoodsListBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleBar navigationBar;

    /**
     * A SmartRefreshLayout, kept as a final field alongside the title bar and the list view.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * This view is a RecyclerView; like the other fields it is final and set only in the
     * constructor.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * Views must be passed as navigationBar, refreshLayout, rv; the types differ, so a wrong order
     * fails to compile rather than silently swapping fields.
     */
    protected ActivityGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonTitleBar navigationBar, SmartRefreshLayout refreshLayout, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @NonNull
    public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters, as LayoutInflater does.
        return ViewDataBinding.<ActivityGoodsListBinding>inflateInternal(inflater, R.layout.activity_goods_list, root,
            attachToRoot, component);
    }

    @NonNull
    public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the detached overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not yet in any view group.
        return ViewDataBinding.<ActivityGoodsListBinding>inflateInternal(inflater, R.layout.activity_goods_list, null, false,
            component);
    }

    public static ActivityGoodsListBinding bind(@NonNull View view) {
        // Expects a root view inflated from activity_goods_list; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned by bind to this type.
        return (ActivityGoodsListBinding)bind(component, view, R.layout.activity_goods_list);
    }
}
