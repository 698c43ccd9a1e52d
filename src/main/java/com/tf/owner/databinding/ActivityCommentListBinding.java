/*
 * Offers typed access to the title bar and list views of activity_comment_list. Each inflate
 * overload and each bind overload leads to ViewDataBinding with R.layout.activity_comment_list,
 * and the shorter forms add DataBindingUtil's default component first. The protected constructor
 * receives the two views from the concrete subclass and keeps them in final fields.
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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Typed view holder for activity_comment_list; the layout declares no variables.
 */
public abstract class ActivityCommentListBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleBar navigationBar;

    /**
     * Filled from slot 2 of the concrete binding's mapBindings array.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * _localFieldCount is passed to ViewDataBinding as given; the concrete subclass passes 0
     * because nothing is observed.
     */
    protected ActivityCommentListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CommonTitleBar navigationBar, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
        this.rv = rv;
    }

    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root may be null, and attachToRoot then has no
        // parent to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding created for it,
        // already typed through the type argument.
        return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, root,
            attachToRoot, component);
    }

    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which leads to a detached inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not added to any view group.
        return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, null, false,
            component);
    }

    public static ActivityCommentListBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from activity_comment_list instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because bind returns the base ViewDataBinding type.
        return (ActivityCommentListBinding)bind(component, view, R.layout.activity_comment_list);
    }
}
