/*
 * Exposes the eight views with ids in item_room_user as typed fields and provides static factories
 * that inflate the layout or bind to an existing one. inflate overloads call
 * ViewDataBinding.inflateInternal, and bind overloads call ViewDataBinding.bind, always with
 * R.layout.item_room_user. The versions without a component pass
 * DataBindingUtil.getDefaultComponent() through to their deprecated counterparts.
 * ItemRoomUserBindingImpl supplies the views, matching each field to the slot that its id
 * occupies.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;

/** Typed references to the views of item_room_user with ids. */
public abstract class ItemRoomUserBinding extends ViewDataBinding {
  /**
   * Gets slot 3 of the Impl's array, the view with id iv_arrow; ivPic gets slot 1.
   */
  public final ImageView ivArrow;

  public final ImageView ivPic;

  /**
   * Gets slot 4, the LinearLayout with id ll_menu.
   */
  public final LinearLayout llMenu;

  public final TextView tvForbidden;

  public final TextView tvLift;

  public final TextView tvName;

  public final TextView tvPrivate;

  public final TextView tvUnseal;

  /**
   * The eight views come in alphabetical field order; for example, tvForbidden is the fourth
   * argument but slot 6, and tvUnseal is last and slot 8.
   */
  protected ItemRoomUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, ImageView ivPic, LinearLayout llMenu, TextView tvForbidden, TextView tvLift, TextView tvName, TextView tvPrivate, TextView tvUnseal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivPic = ivPic;
    this.llMenu = llMenu;
    this.tvForbidden = tvForbidden;
    this.tvLift = tvLift;
    this.tvName = tvName;
    this.tvPrivate = tvPrivate;
    this.tvUnseal = tvUnseal;
  }

  @NonNull
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot takes effect only with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one the Impl's id table was built for.
    return ViewDataBinding.<ItemRoomUserBinding>inflateInternal(inflater, R.layout.item_room_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached view tree, with no parent and no layout params from a parent.
    return ViewDataBinding.<ItemRoomUserBinding>inflateInternal(inflater, R.layout.item_room_user, null, false, component);
  }

  @NonNull
  public static ItemRoomUserBinding bind(@NonNull View view) {
    // Forwards with the default component to attach to an inflated row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_room_user.
    return (ItemRoomUserBinding)bind(component, view, R.layout.item_room_user);
  }
}
