/*
 * Exposes the single RecyclerView with an id in fragment_home_classify as a final field, and
 * offers static inflate and bind entry points. Each overload without a component argument passes
 * DataBindingUtil's default component to the matching deprecated overload. That overload names
 * R.layout.fragment_home_classify so that ViewDataBinding can build the concrete subclass, which
 * hands the view to the protected constructor.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;

/**
 * Typed view holder for fragment_home_classify; the layout declares no variables.
 */
public abstract class FragmentHomeClassifyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;

    /**
     * rv comes from slot 1 of the subclass's bindings array. _localFieldCount is passed on as 0.
     */
    protected FragmentHomeClassifyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static FragmentHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated root. It becomes the parent only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentHomeClassifyBinding>inflateInternal(inflater, R.layout.fragment_home_classify, root,
            attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the caller has to add the returned root view to a container.
        return ViewDataBinding.<FragmentHomeClassifyBinding>inflateInternal(inflater, R.layout.fragment_home_classify, null, false,
            component);
    }

    public static FragmentHomeClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeClassifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, so view is expected to be the root of
        // fragment_home_classify.
        return (FragmentHomeClassifyBinding)bind(component, view, R.layout.fragment_home_classify);
    }
}
