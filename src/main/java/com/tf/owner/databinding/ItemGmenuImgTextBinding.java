/*
 * Exposes an ImageView and four TextViews of item_gmenu_img_text as final fields, with static
 * factories that inflate that layout or attach to a view already inflated from it. Every factory
 * resolves through the library with R.layout.item_gmenu_img_text. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated forms. The
 * constructor only stores the views it is given, so a subclass decides which view fills which
 * field.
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
 * Typed view holder for item_gmenu_img_text; the layout declares no variables.
 */
public abstract class ItemGmenuImgTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iv;

    /**
     * The field name is spelled tvDistrance, and callers must use that exact spelling.
     */
    @NonNull
    public final TextView tvDistrance;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvName;

    protected ItemGmenuImgTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv, TextView tvDistrance, TextView tvFollow, TextView tvGet, TextView tvName) {
        // _localFieldCount sets how many observable fields the parent tracks for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvDistrance = tvDistrance;
        this.tvFollow = tvFollow;
        this.tvGet = tvGet;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemGmenuImgTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves adding the new view to a parent to the caller; root still
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGmenuImgTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id makes the library return the binding type registered for
        // item_gmenu_img_text.
        return ViewDataBinding.<ItemGmenuImgTextBinding>inflateInternal(inflater, R.layout.item_gmenu_img_text, root,
            attachToRoot, component);
    }

    @NonNull
    public static ItemGmenuImgTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGmenuImgTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until it is
        // placed in a container.
        return ViewDataBinding.<ItemGmenuImgTextBinding>inflateInternal(inflater, R.layout.item_gmenu_img_text, null, false,
            component);
    }

    public static ItemGmenuImgTextBinding bind(@NonNull View view) {
        // Attaches to an inflated view instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGmenuImgTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_gmenu_img_text layout.
        return (ItemGmenuImgTextBinding)bind(component, view, R.layout.item_gmenu_img_text);
    }
}
