/*
 * Gives typed access to the id-bearing views of dialog_bottom_live: a close ImageView, two
 * SwitchCompat toggles and three TextViews. The static factories inflate the layout or attach to
 * an already inflated view through ViewDataBinding. That path constructs the concrete subclass,
 * which resolves the views and passes them to the constructor. Overloads without a component
 * supply DataBindingUtil's default one and forward to the deprecated versions.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;

/** Typed references to the views of dialog_bottom_live with ids. */
public abstract class DialogBottomLiveBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final SwitchCompat scCamera;

  public final SwitchCompat scMike;

  public final TextView tvForbidden;

  public final TextView tvOpen;

  public final TextView tvPlay;

  /**
   * Only the concrete subclass calls this, passing views in exactly this parameter order; swapping
   * two arguments of the same type, such as scCamera and scMike, would still compile but cross the
   * fields.
   */
  protected DialogBottomLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, SwitchCompat scCamera, SwitchCompat scMike, TextView tvForbidden, TextView tvOpen, TextView tvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.scCamera = scCamera;
    this.scMike = scMike;
    this.tvForbidden = tvForbidden;
    this.tvOpen = tvOpen;
    this.tvPlay = tvPlay;
  }

  @NonNull
  public static DialogBottomLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomLiveBinding>inflateInternal(inflater, R.layout.dialog_bottom_live, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root is not attached and gets no layout params resolved from a
    // parent.
    return ViewDataBinding.<DialogBottomLiveBinding>inflateInternal(inflater, R.layout.dialog_bottom_live, null, false, component);
  }

  @NonNull
  public static DialogBottomLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_bottom_live, without inflating anything.
    return (DialogBottomLiveBinding)bind(component, view, R.layout.dialog_bottom_live);
  }
}
