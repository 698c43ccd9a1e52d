/*
 * Holds typed references to the tvDesc and tvTag views of item_goods_list_tag and supplies static
 * factories to inflate or bind that layout. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the matching component-taking overload, which does the
 * work with R.layout.item_goods_list_tag.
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

/** Typed references to the views of item_goods_list_tag with ids. */
public abstract class ItemGoodsListTagBinding extends ViewDataBinding {
  public final TextView tvDesc;

  public final TextView tvTag;

  /**
   * The subclass supplies both views already cast. The base class receives the count of observable
   * local fields it should track.
   */
  protected ItemGoodsListTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDesc, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemGoodsListTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsListTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the new tree.
    return ViewDataBinding.<ItemGoodsListTagBinding>inflateInternal(inflater, R.layout.item_goods_list_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsListTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsListTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached.
    return ViewDataBinding.<ItemGoodsListTagBinding>inflateInternal(inflater, R.layout.item_goods_list_tag, null, false, component);
  }

  @NonNull
  public static ItemGoodsListTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsListTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree of this layout rather than inflating one, and casts the shared
    // result to this type.
    return (ItemGoodsListTagBinding)bind(component, view, R.layout.item_goods_list_tag);
  }
}
