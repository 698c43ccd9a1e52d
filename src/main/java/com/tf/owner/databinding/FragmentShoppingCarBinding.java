/*
 * Exposes twelve views of the fragment_shopping_car layout as public final fields, among them a
 * CommonTitleBar and a SmartRefreshLayout imported from outside the app package. Static factories
 * inflate the layout or wrap an existing view tree. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.fragment_shopping_car to ViewDataBinding to create the concrete binding. The protected
 * constructor assigns every field once, so each reference stays fixed for the binding's life.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Typed view holder for fragment_shopping_car; the layout declares no variables.
 */
public abstract class FragmentShoppingCarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCheck;

    /**
     * Typed CheckBox; the subclass casts slot 11 to it, so the view under R.id.iv_check_del must
     * be a CheckBox or a subclass.
     */
    @NonNull
    public final CheckBox ivCheckDel;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llBottomEdit;

    /**
     * Imported from com.wuhenzhizao.titlebar; the layout must use this exact class or a subclass,
     * or the cast of slot 1 throws.
     */
    @NonNull
    public final CommonTitleBar navigationBar;

    /**
     * SmartRefreshLayout from com.scwang.smart.refresh, filled from slot 2; the same cast rule
     * applies.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTotal;

    /**
     * Parameters are alphabetical, not in layout order; the subclass passes each from its mapped
     * slot and gives 0 observable fields.
     */
    protected FragmentShoppingCarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivCheck, CheckBox ivCheckDel, LinearLayout llBottom,
        LinearLayout llBottomEdit, CommonTitleBar navigationBar, SmartRefreshLayout refreshLayout,
        RecyclerView rv, TextView tvCheck, TextView tvConfirm, TextView tvDel, TextView tvDetail,
        TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.ivCheckDel = ivCheckDel;
        this.llBottom = llBottom;
        this.llBottomEdit = llBottomEdit;
        this.navigationBar = navigationBar;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvCheck = tvCheck;
        this.tvConfirm = tvConfirm;
        this.tvDel = tvDel;
        this.tvDetail = tvDetail;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates, so both inflate paths behave the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_shopping_car with root as parent, attaching only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentShoppingCarBinding>inflateInternal(inflater, R.layout.fragment_shopping_car, root,
            attachToRoot, component);
    }

    @NonNull
    public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach: root layout params are not resolved and the view comes back
        // detached.
        return ViewDataBinding.<FragmentShoppingCarBinding>inflateInternal(inflater, R.layout.fragment_shopping_car, null, false,
            component);
    }

    public static FragmentShoppingCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShoppingCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of an inflated fragment_shopping_car
        // layout.
        return (FragmentShoppingCarBinding)bind(component, view, R.layout.fragment_shopping_car);
    }
}
