/*
 * Gives typed access to the views of R.layout.activity_privacy_layout: a CommonTitleBar and four
 * TextViews held in public final fields, plus static inflate and bind factories. The overloads
 * without a component look up DataBindingUtil.getDefaultComponent() and forward to deprecated ones
 * that call ViewDataBinding. ViewDataBinding then builds the concrete subclass that fills the
 * fields.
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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityPrivacyLayoutBinding extends ViewDataBinding {
  public final CommonTitleBar navigationBar;

  public final TextView tvAgree;

  public final TextView tvAgreement;

  public final TextView tvPrivacy;

  public final TextView tvReject;

  /**
   * Each field is assigned once here from views the subclass found. The parameters are in
   * alphabetical order, which the subclass must match argument by argument.
   */
  protected ActivityPrivacyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBar navigationBar, TextView tvAgree, TextView tvAgreement,
      TextView tvPrivacy, TextView tvReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.tvReject = tvReject;
  }

  @NonNull
  public static ActivityPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root, and the
    // binding for the layout's own root view is still returned.
    return ViewDataBinding.<ActivityPrivacyLayoutBinding>inflateInternal(inflater, R.layout.activity_privacy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it, for
    // example through setContentView.
    return ViewDataBinding.<ActivityPrivacyLayoutBinding>inflateInternal(inflater, R.layout.activity_privacy_layout, null, false, component);
  }

  @NonNull
  public static ActivityPrivacyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_privacy_layout for the cast to hold.
    return (ActivityPrivacyLayoutBinding)bind(component, view, R.layout.activity_privacy_layout);
  }
}
