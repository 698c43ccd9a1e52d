/*
 * Exposes the BannerViewPager and IndicatorView of layout_banner as final fields. It offers static
 * inflate and bind entry points that return this type. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * the ViewDataBinding helpers with R.layout.layout_banner. A concrete subclass supplies both views
 * through the protected constructor, after mapping them from the inflated tree.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Typed view holder for layout_banner; the layout declares no variables.
 */
public abstract class LayoutBannerBinding extends ViewDataBinding {

    @NonNull
    public final IndicatorView bvIndicator;

    @NonNull
    public final BannerViewPager bvTop;

    /**
     * Takes bvIndicator before bvTop, so a subclass must pass its mapped views in that order
     * rather than in layout order.
     */
    protected LayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IndicatorView bvIndicator, BannerViewPager bvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bvIndicator = bvIndicator;
        this.bvTop = bvTop;
    }

    @NonNull
    public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to the parent or only gets
        // LayoutParams from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBannerBinding>inflateInternal(inflater, R.layout.layout_banner, root,
            attachToRoot, component);
    }

    @NonNull
    public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root is returned unattached and without parent-derived LayoutParams.
        return ViewDataBinding.<LayoutBannerBinding>inflateInternal(inflater, R.layout.layout_banner, null, false,
            component);
    }

    public static LayoutBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a layout_banner inflation, since the binding is looked up
        // by that layout id.
        return (LayoutBannerBinding)bind(component, view, R.layout.layout_banner);
    }
}
