/*
 * Exposes the one FrameLayout of fragment_msg as container and offers static factories that
 * inflate the layout or bind an existing view. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.fragment_msg to ViewDataBinding.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;

/** Typed references to the views of fragment_msg with ids. */
public abstract class FragmentMsgBinding extends ViewDataBinding {
  /**
   * In this layout the container is the root view itself, since the subclass fills it from slot 0.
   */
  public final FrameLayout container;

  /**
   * Only one view to store; the observable field count comes from the subclass.
   */
  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_msg under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: root layout params stay unresolved and the view is returned detached.
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, null, false, component);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_msg layout, because the base bind
    // resolves the binding by that layout id.
    return (FragmentMsgBinding)bind(component, view, R.layout.fragment_msg);
  }
}
