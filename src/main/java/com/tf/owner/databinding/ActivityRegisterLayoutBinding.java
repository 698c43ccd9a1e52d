/*
 * Declares typed references to the register screen's views, along with static factories that
 * produce them. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those inflate R.layout.activity_register_layout through
 * inflateInternal, or bind an existing view to that layout id.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/** Typed references to the views of activity_register_layout with ids. */
public abstract class ActivityRegisterLayoutBinding extends ViewDataBinding {
  public final CheckBox cbAgreement;

  public final CommonTitleBar navigationBar;

  public final TextView tvAgreement;

  public final EditText tvCdoe;

  public final TextView tvGetCode;

  public final EditText tvPhone;

  public final TextView tvPrivacy;

  public final TextView tvRegiseter;

  /**
   * Subclasses must pass the views in exactly this parameter order. Each one is stored once in a
   * final field.
   */
  protected ActivityRegisterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAgreement, CommonTitleBar navigationBar, TextView tvAgreement, EditText tvCdoe, TextView tvGetCode, EditText tvPhone, TextView tvPrivacy, TextView tvRegiseter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.navigationBar = navigationBar;
    this.tvAgreement = tvAgreement;
    this.tvCdoe = tvCdoe;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
    this.tvRegiseter = tvRegiseter;
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then inflates under root and attaches only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterLayoutBinding>inflateInternal(inflater, R.layout.activity_register_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and must be
    // placed by the caller.
    return ViewDataBinding.<ActivityRegisterLayoutBinding>inflateInternal(inflater, R.layout.activity_register_layout, null, false, component);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against the register layout id. The cast assumes that id
    // resolves to this class.
    return (ActivityRegisterLayoutBinding)bind(component, view, R.layout.activity_register_layout);
  }
}
