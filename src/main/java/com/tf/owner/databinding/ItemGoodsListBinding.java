/*
 * Exposes the six id-bearing views of item_goods_list as final fields and offers static inflate
 * and bind factories. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component-taking variants, which call
 * inflateInternal with R.layout.item_goods_list. bind works the same way through
 * ViewDataBinding.bind and casts the result to this type.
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

/** Typed references to the views of item_goods_list with ids. */
public abstract class ItemGoodsListBinding extends ViewDataBinding {
  public final ImageView ivGoods;

  public final RecyclerView rvTag;

  public final TextView tvCount;

  public final TextView tvName;

  public final TextView tvOldPrice;

  public final TextView tvPrice;

  /**
   * Stores the view references passed in by the subclass. _localFieldCount is how many observable
   * local fields the base class tracks.
   */
  protected ItemGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGoods, RecyclerView rvTag, TextView tvCount, TextView tvName, TextView tvOldPrice, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.rvTag = rvTag;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemGoodsListBinding>inflateInternal(inflater, R.layout.item_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated without layout parameters from a
    // parent and is left detached.
    return ViewDataBinding.<ItemGoodsListBinding>inflateInternal(inflater, R.layout.item_goods_list, null, false, component);
  }

  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return (ItemGoodsListBinding)bind(component, view, R.layout.item_goods_list);
  }
}
