/*
 * Exposes the six views of item_exp_status, three TextViews and three plain Views, and provides
 * static factories that inflate that layout or attach to an existing root. Each factory resolves
 * through the library with R.layout.item_exp_status. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent(). lineBottom, lineTop and vStatus are typed only as
 * View, so they carry no text or image methods unless cast.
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

import com.tf.owner.R;

/**
 * Typed view holder for item_exp_status; the layout declares no variables.
 */
public abstract class ItemExpStatusBinding extends ViewDataBinding {

    /**
     * Typed as View, so only the base View calls are available.
     */
    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View vStatus;

    protected ItemExpStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View lineBottom, View lineTop, TextView tvDetail, TextView tvStatus, TextView tvTime,
        View vStatus) {
        // _localFieldCount is 0 when called from ItemExpStatusBindingImpl, so the parent tracks no
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.tvDetail = tvDetail;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.vStatus = vStatus;
    }

    @NonNull
    public static ItemExpStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller must add the returned root to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExpStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.item_exp_status selects which binding type the library creates.
        return ViewDataBinding.<ItemExpStatusBinding>inflateInternal(inflater, R.layout.item_exp_status, root,
            attachToRoot, component);
    }

    @NonNull
    public static ItemExpStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExpStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root's layout_ attributes are not applied until the view is
        // added somewhere.
        return ViewDataBinding.<ItemExpStatusBinding>inflateInternal(inflater, R.layout.item_exp_status, null, false,
            component);
    }

    public static ItemExpStatusBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExpStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_exp_status layout.
        return (ItemExpStatusBinding)bind(component, view, R.layout.item_exp_status);
    }
}
