/*
 * Holds typed references to the ImageView and the four TextViews of item_vip_menu. It offers
 * static inflate and bind entry points that return this type. The overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass
 * R.layout.item_vip_menu to the ViewDataBinding helpers. Each reference is final and assigned
 * once, by the protected constructor that a concrete subclass calls.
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

import com.tf.owner.R;

/** Typed references to the views of item_vip_menu with ids. */
public abstract class ItemVipMenuBinding extends ViewDataBinding {
  public final ImageView imgMember;

  public final TextView tvBuy;

  public final TextView tvDesc;

  public final TextView tvMember;

  public final TextView tvPrice;

  /**
   * Parameters come in alphabetical order, not layout order. A subclass must pass each view under
   * its matching id; for example, tvBuy must receive the view found for R.id.tv_buy.
   */
  protected ItemVipMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgMember, TextView tvBuy, TextView tvDesc, TextView tvMember, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMember = imgMember;
    this.tvBuy = tvBuy;
    this.tvDesc = tvDesc;
    this.tvMember = tvMember;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemVipMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes attachToRoot on unchanged: true adds the root to the parent, and false only uses the
    // parent for LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipMenuBinding>inflateInternal(inflater, R.layout.item_vip_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached and without parent-derived
    // LayoutParams.
    return ViewDataBinding.<ItemVipMenuBinding>inflateInternal(inflater, R.layout.item_vip_menu, null, false, component);
  }

  @NonNull
  public static ItemVipMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by the layout id, so the view should be the root of an item_vip_menu inflation.
    return (ItemVipMenuBinding)bind(component, view, R.layout.item_vip_menu);
  }
}
