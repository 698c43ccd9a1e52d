/*
 * Gives typed access to the four views of dialog_bottom that have ids: two EditText fields, a
 * RecyclerView and a confirm TextView. The static factories inflate the layout or attach to an
 * existing one through ViewDataBinding. That path constructs the concrete subclass, which resolves
 * the views and hands them to the constructor here. Callers then read and write the views directly
 * through the public fields, since no data variables drive them.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;

/**
 * Typed view holder for dialog_bottom; the layout declares no variables.
 */
public abstract class DialogBottomBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCompany;

    @NonNull
    public final EditText etExpressNum;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Arguments arrive already cast from the subclass's bindings array, taken from slots 1 to 4 in
     * declaration order.
     */
    protected DialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etCompany, EditText etExpressNum, RecyclerView rv, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCompany = etCompany;
        this.etExpressNum = etExpressNum;
        this.rv = rv;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomBinding>inflateInternal(inflater, R.layout.dialog_bottom, root,
            attachToRoot, component);
    }

    @NonNull
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the inflated root gets no layout params from one and stays detached
        // until the caller adds it somewhere.
        return ViewDataBinding.<DialogBottomBinding>inflateInternal(inflater, R.layout.dialog_bottom, null, false,
            component);
    }

    public static DialogBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBottomBinding)bind(component, view, R.layout.dialog_bottom);
    }
}
