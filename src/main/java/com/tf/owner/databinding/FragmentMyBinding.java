/*
 * Exposes four views of the fragment_my layout as public final fields: a LinearLayout, an
 * ImageView, a TextView and the app's CustomWebView. Static factories inflate the layout or wrap
 * an existing tree. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to deprecated twins that pass R.layout.fragment_my to ViewDataBinding. The constructor
 * assigns each field once.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;
import com.tf.owner.webview.CustomWebView;

/**
 * Typed view holder for fragment_my; the layout declares no variables.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMember;

    @NonNull
    public final ImageView navMemberIcon;

    @NonNull
    public final TextView navMemberTitle;

    /**
     * Typed as the app's CustomWebView; the subclass casts slot 4 to it, so the view under
     * R.id.webview must be that class or a subclass.
     */
    @NonNull
    public final CustomWebView webview;

    /**
     * The parent receives the observable field count; the four views arrive already cast by the
     * subclass.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llMember, ImageView navMemberIcon, TextView navMemberTitle,
        CustomWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMember = llMember;
        this.navMemberIcon = navMemberIcon;
        this.navMemberTitle = navMemberTitle;
        this.webview = webview;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component so callers avoid the deprecated overload while getting the
        // same inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_my with root as parent and attaches it only if attachToRoot is true.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root,
            attachToRoot, component);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach: the caller gets a detached root and must place it in a
        // hierarchy.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false,
            component);
    }

    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated fragment_my layout.
        return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
    }
}
