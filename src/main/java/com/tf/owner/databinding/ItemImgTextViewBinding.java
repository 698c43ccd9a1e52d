/*
 * Exposes the iv image view and tv text view of item_img_text_view, with static factories that
 * inflate that layout or bind an existing tree. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated component-taking overloads.
 * Those pass R.layout.item_img_text_view to inflateInternal or ViewDataBinding.bind and cast the
 * result to this type.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;

/**
 * Typed view holder for item_img_text_view; the layout declares no variables.
 */
public abstract class ItemImgTextViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    /**
     * Stores both views once; the fields are final and never reassigned.
     */
    protected ItemImgTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tv = tv;
    }

    @NonNull
    public static ItemImgTextViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component on the caller's behalf.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImgTextViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree joins root; when it is false, root only gives layout
        // parameters.
        return ViewDataBinding.<ItemImgTextViewBinding>inflateInternal(inflater, R.layout.item_img_text_view, root,
            attachToRoot, component);
    }

    @NonNull
    public static ItemImgTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImgTextViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the tree comes back detached.
        return ViewDataBinding.<ItemImgTextViewBinding>inflateInternal(inflater, R.layout.item_img_text_view, null, false,
            component);
    }

    public static ItemImgTextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImgTextViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree that is already inflated rather than creating one.
        return (ItemImgTextViewBinding)bind(component, view, R.layout.item_img_text_view);
    }
}
