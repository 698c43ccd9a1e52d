/*
 * Holds the TextView tvCompany of item_express_company and offers static factories that inflate
 * that layout or attach to an existing root view. Each factory resolves through the library with
 * R.layout.item_express_company. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated forms are needed only when a custom
 * component must be given.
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
 * Typed view holder for item_express_company; the layout declares no variables.
 */
public abstract class ItemExpressCompanyBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCompany;

    protected ItemExpressCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCompany) {
        // ItemExpressCompanyBindingImpl passes 0 for _localFieldCount, so the parent observes no
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCompany = tvCompany;
    }

    @NonNull
    public static ItemExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root at once; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the binding type the library builds.
        return ViewDataBinding.<ItemExpressCompanyBinding>inflateInternal(inflater, R.layout.item_express_company, root,
            attachToRoot, component);
    }

    @NonNull
    public static ItemExpressCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent leaves the root's layout_ attributes unapplied.
        return ViewDataBinding.<ItemExpressCompanyBinding>inflateInternal(inflater, R.layout.item_express_company, null, false,
            component);
    }

    public static ItemExpressCompanyBinding bind(@NonNull View view) {
        // Attaches to a row that is already inflated, with no new inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExpressCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_express_company layout.
        return (ItemExpressCompanyBinding)bind(component, view, R.layout.item_express_company);
    }
}
