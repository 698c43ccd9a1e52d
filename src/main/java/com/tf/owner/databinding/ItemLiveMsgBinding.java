/*
 * Gives typed access to the one TextView of item_live_msg and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_live_msg. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() into the deprecated
 * overloads that take one.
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

/** Typed references to the views of item_live_msg with ids. */
public abstract class ItemLiveMsgBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; ItemLiveMsgBindingImpl passes slot 0 of its mapped views
   * here, which is the layout's root view itself.
   */
  public final TextView tvContent;

  protected ItemLiveMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemLiveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers only choose the parent and whether to
    // attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view comes back unattached.
    return ViewDataBinding.<ItemLiveMsgBinding>inflateInternal(inflater, R.layout.item_live_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached, and no parent layout
    // params are applied to its root.
    return ViewDataBinding.<ItemLiveMsgBinding>inflateInternal(inflater, R.layout.item_live_msg, null, false, component);
  }

  @NonNull
  public static ItemLiveMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_live_msg, because the library picks the
    // binding class by this layout id.
    return (ItemLiveMsgBinding)bind(component, view, R.layout.item_live_msg);
  }
}
