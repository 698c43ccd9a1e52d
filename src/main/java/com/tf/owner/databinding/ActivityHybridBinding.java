/*
 * Declares the binding type for activity_hybrid, holding a reference to its one view with an id, a
 * CustomWebView. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those end in
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_hybrid.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;
import com.tf.owner.webview.CustomWebView;

/** Typed references to the views of activity_hybrid with ids. */
public abstract class ActivityHybridBinding extends ViewDataBinding {
  public final CustomWebView webview;

  protected ActivityHybridBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static ActivityHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; with false, root only supplies layout params.
    return ViewDataBinding.<ActivityHybridBinding>inflateInternal(inflater, R.layout.activity_hybrid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHybridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHybridBinding>inflateInternal(inflater, R.layout.activity_hybrid, null, false, component);
  }

  @NonNull
  public static ActivityHybridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHybridBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the cast holds only for a tree inflated
    // from activity_hybrid.
    return (ActivityHybridBinding)bind(component, view, R.layout.activity_hybrid);
  }
}
