/*
 * Gives typed access to six views of dialog_bottom_exp: two EditText inputs, two ImageViews, a
 * RecyclerView and a confirm TextView. Instances come only from the static factories, which
 * inflate the layout or bind an existing view through ViewDataBinding. That path builds the
 * concrete subclass, which locates the views and passes them to the constructor. Code using the
 * dialog then works on the views through these public final fields, because the layout wires no
 * data into them.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;

/**
 * Typed view holder for dialog_bottom_exp; the layout declares no variables.
 */
public abstract class DialogBottomExpBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCompany;

    @NonNull
    public final EditText etExpressNum;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvConfirm;

    /**
     * The subclass supplies the views in this parameter order, which differs from the slot order
     * of its id map; for example ivClose, the fourth argument, comes from slot 1.
     */
    protected DialogBottomExpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etCompany, EditText etExpressNum, ImageView ivClear, ImageView ivClose,
        RecyclerView rv, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCompany = etCompany;
        this.etExpressNum = etExpressNum;
        this.ivClear = ivClear;
        this.ivClose = ivClose;
        this.rv = rv;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogBottomExpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomExpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id selects the concrete binding class; attachToRoot true also adds
        // the inflated view to root.
        return ViewDataBinding.<DialogBottomExpBinding>inflateInternal(inflater, R.layout.dialog_bottom_exp, root,
            attachToRoot, component);
    }

    @NonNull
    public static DialogBottomExpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomExpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogBottomExpBinding>inflateInternal(inflater, R.layout.dialog_bottom_exp, null, false,
            component);
    }

    public static DialogBottomExpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use for an existing view inflated from dialog_bottom_exp; nothing is inflated here.
     */
    @Deprecated
    public static DialogBottomExpBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBottomExpBinding)bind(component, view, R.layout.dialog_bottom_exp);
    }
}
