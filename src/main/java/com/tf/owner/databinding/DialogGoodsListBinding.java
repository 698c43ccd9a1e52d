/*
 * Exposes the two views with ids in dialog_goods_list, a close image and a RecyclerView, as final
 * fields. Static inflate and bind methods are the ways in. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones. Those name
 * R.layout.dialog_goods_list so that ViewDataBinding builds the matching concrete subclass, which
 * supplies the views through the protected constructor.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;

/** Typed references to the views of dialog_goods_list with ids. */
public abstract class DialogGoodsListBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final RecyclerView rv;

  /**
   * The subclass passes slot 1 as ivClose, slot 2 as rv, and 0 for _localFieldCount.
   */
  protected DialogGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rv = rv;
  }

  @NonNull
  public static DialogGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the inflated root. It becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogGoodsListBinding>inflateInternal(inflater, R.layout.dialog_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout params declared on the root are not resolved against
    // any container.
    return ViewDataBinding.<DialogGoodsListBinding>inflateInternal(inflater, R.layout.dialog_goods_list, null, false, component);
  }

  @NonNull
  public static DialogGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of dialog_goods_list, since that layout id picks the binding
    // class.
    return (DialogGoodsListBinding)bind(component, view, R.layout.dialog_goods_list);
  }
}
