/*
 * Holds final references to six views of fragment_home: a title bar, a search container, a
 * classify image, a MagicIndicator, a container LinearLayout and a ViewPager. The static inflate
 * and bind methods are the entry points. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones. Those give R.layout.fragment_home to
 * ViewDataBinding, which builds the concrete subclass. Nothing in the binding links magicIndicator
 * to vp, so any pairing of them is done by the code that holds the binding.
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
import androidx.viewpager.widget.ViewPager;

import com.tf.owner.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed view holder for fragment_home; the layout declares no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHomeClassify;

    @NonNull
    public final LinearLayout layoutHomeSearch;

    @NonNull
    public final LinearLayout llViewPage;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final CommonTitleBar navigationBar;

    @NonNull
    public final ViewPager vp;

    /**
     * The parameters follow field-name order (ivHomeClassify through vp), and the subclass's casts
     * must match that order. llViewPage and layoutHomeSearch share a type, so a swap would compile
     * unnoticed.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHomeClassify, LinearLayout layoutHomeSearch, LinearLayout llViewPage,
        MagicIndicator magicIndicator, CommonTitleBar navigationBar, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHomeClassify = ivHomeClassify;
        this.layoutHomeSearch = layoutHomeSearch;
        this.llViewPage = llViewPage;
        this.magicIndicator = magicIndicator;
        this.navigationBar = navigationBar;
        this.vp = vp;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout params to the inflated root, and becomes its parent only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root,
            attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, leaving attachment and layout-param resolution to the caller.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false,
            component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The fragment_home layout id selects the binding class, so view is expected to be that
        // layout's root.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
