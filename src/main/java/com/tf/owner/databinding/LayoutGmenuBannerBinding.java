/*
 * Exposes the BannerViewPager and IndicatorView of layout_gmenu_banner as final fields. It offers
 * static inflate and bind entry points that return this type. The overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those give
 * R.layout.layout_gmenu_banner to the ViewDataBinding helpers. A concrete subclass passes both
 * mapped views through the protected constructor, which assigns each field once.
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
 * Typed view holder for layout_gmenu_banner; the layout declares no variables.
 */
public abstract class LayoutGmenuBannerBinding extends ViewDataBinding {

    @NonNull
    public final IndicatorView bvIndicator;

    @NonNull
    public final BannerViewPager bvTop;

    /**
     * Takes bvIndicator before bvTop, so a subclass must supply the indicator view first
     * regardless of layout order.
     */
    protected LayoutGmenuBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IndicatorView bvIndicator, BannerViewPager bvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bvIndicator = bvIndicator;
        this.bvTop = bvTop;
    }

    @NonNull
    public static LayoutGmenuBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the root is added to the parent or only takes LayoutParams
        // from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGmenuBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutGmenuBannerBinding>inflateInternal(inflater, R.layout.layout_gmenu_banner, root,
            attachToRoot, component);
    }

    @NonNull
    public static LayoutGmenuBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGmenuBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root without parent-derived
        // LayoutParams.
        return ViewDataBinding.<LayoutGmenuBannerBinding>inflateInternal(inflater, R.layout.layout_gmenu_banner, null, false,
            component);
    }

    public static LayoutGmenuBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGmenuBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by this layout id, so the view should be the root of a
        // layout_gmenu_banner inflation.
        return (LayoutGmenuBannerBinding)bind(component, view, R.layout.layout_gmenu_banner);
    }
}
