/*
 * Gives typed access to the title bar and container views of activity_conversation_list. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.activity_conversation_list, and
 * the forms without a component use DataBindingUtil's default. The concrete subclass passes both
 * views into the protected constructor, which stores them in final public fields.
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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/** Typed references to the views of activity_conversation_list with ids. */
public abstract class ActivityConversationListBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the concrete binding's array.
   */
  public final FrameLayout container;

  /**
   * Filled from slot 1 of the concrete binding's array.
   */
  public final CommonTitleBar navigationBar;

  /**
   * Parameters are ordered container then navigationBar, the reverse of their slot numbers, so the
   * subclass passes slot 2 first.
   */
  protected ActivityConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, CommonTitleBar navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navigationBar = navigationBar;
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards everything else unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the matching binding, typed by the
    // type argument.
    return ViewDataBinding.<ActivityConversationListBinding>inflateInternal(inflater, R.layout.activity_conversation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag mean the inflated root has no parent yet.
    return ViewDataBinding.<ActivityConversationListBinding>inflateInternal(inflater, R.layout.activity_conversation_list, null, false, component);
  }

  @NonNull
  public static ActivityConversationListBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_conversation_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns bind's ViewDataBinding result into this type.
    return (ActivityConversationListBinding)bind(component, view, R.layout.activity_conversation_list);
  }
}
