/*
 * Wraps activity_conversation with typed references to its container, back icon and title views.
 * Inflation and binding both go through ViewDataBinding with R.layout.activity_conversation. The
 * overloads without a component supply DataBindingUtil's default component and pass through to the
 * versions that take an explicit Object component. The concrete subclass supplies the three views
 * through the protected constructor.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;

/** Typed references to the views of activity_conversation with ids. */
public abstract class ActivityConversationBinding extends ViewDataBinding {
  /**
   * A FrameLayout filled from slot 3 of the concrete binding's array.
   */
  public final FrameLayout container;

  public final ImageView ivBack;

  public final TextView tvTitle;

  /**
   * Parameter order is container, ivBack, tvTitle; the subclass must pass views in this exact
   * order, since the compiler cannot tell ivBack from tvTitle only when their types match, and
   * here they do not.
   */
  protected ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_conversation into root, attaching only if attachToRoot is true.
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the detached path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag leave the caller to place the root view.
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View view) {
    // For a view already inflated from activity_conversation; no new inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-typed result of bind.
    return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
  }
}
