/*
 * Exposes typed references to a RecyclerView and two TextViews of item_recycle_view_title, and
 * static factories that produce the binding. Both inflate paths reach
 * ViewDataBinding.inflateInternal with R.layout.item_recycle_view_title, and both bind paths reach
 * ViewDataBinding.bind with the same id. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * The concrete binding that the library creates for this layout is
 * ItemRecycleViewTitleBindingImpl, which fills the three fields from its slot array.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;

/**
 * Typed view holder for item_recycle_view_title; the layout declares no variables.
 */
public abstract class ItemRecycleViewTitleBinding extends ViewDataBinding {

    /**
     * Taken from slot 3 of the Impl's mapped views, the view with id rv.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvActionTitle;

    /**
     * Taken from slot 1, the view with id tv_title; tvActionTitle comes from slot 2.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters are in alphabetical field order (rv, tvActionTitle, tvTitle), which differs
     * from the slot order 3, 2, 1 that the Impl passes.
     */
    protected ItemRecycleViewTitleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rv, TextView tvActionTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvActionTitle = tvActionTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemRecycleViewTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecycleViewTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return ViewDataBinding.<ItemRecycleViewTitleBinding>inflateInternal(inflater, R.layout.item_recycle_view_title, root,
            attachToRoot, component);
    }

    @NonNull
    public static ItemRecycleViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecycleViewTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and no attaching, so the caller places the returned root itself.
        return ViewDataBinding.<ItemRecycleViewTitleBinding>inflateInternal(inflater, R.layout.item_recycle_view_title, null, false,
            component);
    }

    /**
     * Forwards with the default component for a view that is already inflated.
     */
    public static ItemRecycleViewTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecycleViewTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view was inflated from item_recycle_view_title, since the
        // library chooses the binding class by this id.
        return (ItemRecycleViewTitleBinding)bind(component, view, R.layout.item_recycle_view_title);
    }
}
