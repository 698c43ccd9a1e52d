/*
 * Exposes seven views of layout_comment as final fields: an ImageView, two RecyclerViews and four
 * TextViews. It offers static inflate and bind entry points that return this type. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads. Those pass R.layout.layout_comment to the ViewDataBinding helpers. A concrete
 * subclass hands the views to the protected constructor, which stores each one once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;

/**
 * Typed view holder for layout_comment; the layout declares no variables.
 */
public abstract class LayoutCommentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final RecyclerView rvSatr;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNorm;

    /**
     * Parameters are in alphabetical order of the field names, not in layout order. A subclass
     * must pass each view under the matching name, for example the view found for R.id.rv_pic as
     * rvPic.
     */
    protected LayoutCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHeader, RecyclerView rvPic, RecyclerView rvSatr, TextView tvComment,
        TextView tvDate, TextView tvName, TextView tvNorm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.rvPic = rvPic;
        this.rvSatr = rvSatr;
        this.tvComment = tvComment;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvNorm = tvNorm;
    }

    @NonNull
    public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to the parent. With false, the parent is used
        // only to build the root's LayoutParams.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCommentBinding>inflateInternal(inflater, R.layout.layout_comment, root,
            attachToRoot, component);
    }

    @NonNull
    public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns a detached root with no
        // parent-derived LayoutParams, so the caller attaches it later.
        return ViewDataBinding.<LayoutCommentBinding>inflateInternal(inflater, R.layout.layout_comment, null, false,
            component);
    }

    public static LayoutCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is resolved by the layout id, so the view should be the root of a
        // layout_comment inflation. The result is cast to this type.
        return (LayoutCommentBinding)bind(component, view, R.layout.layout_comment);
    }
}
