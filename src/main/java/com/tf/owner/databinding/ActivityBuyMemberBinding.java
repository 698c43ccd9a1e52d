/*
 * Gives code typed access to the views of the activity_buy_member layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.activity_buy_member. The overloads
 * without a component argument first supply DataBindingUtil's default component. The concrete
 * subclass fills the two view fields through the protected constructor.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/** Typed references to the views of activity_buy_member with ids. */
public abstract class ActivityBuyMemberBinding extends ViewDataBinding {
  public final CommonTitleBar navigationBar;

  public final RecyclerView rv;

  /**
   * Stores the views passed in by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged, and ActivityBuyMemberBindingImpl passes 0.
   */
  protected ActivityBuyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBar navigationBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.rv = rv;
  }

  @NonNull
  public static ActivityBuyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal's result come back already typed as this binding.
    return ViewDataBinding.<ActivityBuyMemberBinding>inflateInternal(inflater, R.layout.activity_buy_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: root is null and attachToRoot false, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityBuyMemberBinding>inflateInternal(inflater, R.layout.activity_buy_member, null, false, component);
  }

  @NonNull
  public static ActivityBuyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; the view passed in should be the
    // root inflated from activity_buy_member.
    return (ActivityBuyMemberBinding)bind(component, view, R.layout.activity_buy_member);
  }
}
