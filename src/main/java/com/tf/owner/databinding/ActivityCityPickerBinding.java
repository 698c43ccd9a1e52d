/*
 * Exposes the five id-bearing views of activity_city_picker as typed final fields. They can be
 * obtained by inflating into an optional parent, by inflating detached, or by binding to a root
 * that is already inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate. The component overloads hand
 * R.layout.activity_city_picker to ViewDataBinding, which creates the concrete binding whose
 * constructor fills these fields.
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
import com.tf.owner.view.SideIndexBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Typed view holder for activity_city_picker; the layout declares no variables.
 */
public abstract class ActivityCityPickerBinding extends ViewDataBinding {

    /**
     * Like the other view fields, this is final: it is set once in the constructor and never
     * replaced afterwards.
     */
    @NonNull
    public final RecyclerView cpCityRecyclerview;

    @NonNull
    public final TextView cpOverlay;

    @NonNull
    public final EditText cpSearchBox;

    @NonNull
    public final SideIndexBar cpSideIndexBar;

    @NonNull
    public final CommonTitleBar navigationBar;

    /**
     * Views arrive in the order of this parameter list, which is sorted by field name and not by
     * position in the layout. A subclass must match arguments to these names; the types alone do
     * not tell the SideIndexBar from the others or the EditText from the TextView.
     */
    protected ActivityCityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView cpCityRecyclerview, TextView cpOverlay, EditText cpSearchBox,
        SideIndexBar cpSideIndexBar, CommonTitleBar navigationBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cpCityRecyclerview = cpCityRecyclerview;
        this.cpOverlay = cpOverlay;
        this.cpSearchBox = cpSearchBox;
        this.cpSideIndexBar = cpSideIndexBar;
        this.navigationBar = navigationBar;
    }

    @NonNull
    public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards root and attachToRoot
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false
        // uses root only for layout parameters.
        return ViewDataBinding.<ActivityCityPickerBinding>inflateInternal(inflater, R.layout.activity_city_picker, root,
            attachToRoot, component);
    }

    @NonNull
    public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component, then ends in the detached two-argument path below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false attach flag give a root view that belongs to no parent until the
        // caller adds it.
        return ViewDataBinding.<ActivityCityPickerBinding>inflateInternal(inflater, R.layout.activity_city_picker, null, false,
            component);
    }

    public static ActivityCityPickerBinding bind(@NonNull View view) {
        // The view given should be the root of an inflated activity_city_picker.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCityPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows ViewDataBinding.bind's base-typed result to this binding.
        return (ActivityCityPickerBinding)bind(component, view, R.layout.activity_city_picker);
    }
}
