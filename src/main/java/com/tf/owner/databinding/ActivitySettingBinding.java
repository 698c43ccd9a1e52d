/*
 * Declares typed references to the settings screen's views. Eight ConstraintLayout rows, covering
 * info, account, address, shares, clear, about, privacy and agreement, sit alongside a header
 * image, a name label, a logout label and a title bar. Static inflate and bind methods create the
 * concrete binding for R.layout.activity_setting. The overloads without a component use
 * DataBindingUtil's default component and forward to deprecated overloads that take a component.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/** Typed references to the views of activity_setting with ids. */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Like the other ConstraintLayout fields, this one is a row container in the settings layout. It
   * holds whatever the layout nests inside it.
   */
  public final ConstraintLayout clAbout;

  public final ConstraintLayout clAccount;

  public final ConstraintLayout clAddress;

  public final ConstraintLayout clAgreement;

  public final ConstraintLayout clClear;

  public final ConstraintLayout clInfo;

  public final ConstraintLayout clPrivacy;

  public final ConstraintLayout clShares;

  public final ImageView ivHeader;

  public final CommonTitleBar navigationBar;

  public final TextView tvLogout;

  public final TextView tvName;

  /**
   * The parameters come in alphabetical field order, from clAbout through tvName. The concrete
   * class supplies its casts in this same sequence.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAbout, ConstraintLayout clAccount, ConstraintLayout clAddress, ConstraintLayout clAgreement, ConstraintLayout clClear, ConstraintLayout clInfo, ConstraintLayout clPrivacy, ConstraintLayout clShares, ImageView ivHeader, CommonTitleBar navigationBar, TextView tvLogout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAbout = clAbout;
    this.clAccount = clAccount;
    this.clAddress = clAddress;
    this.clAgreement = clAgreement;
    this.clClear = clClear;
    this.clInfo = clInfo;
    this.clPrivacy = clPrivacy;
    this.clShares = clShares;
    this.ivHeader = ivHeader;
    this.navigationBar = navigationBar;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, matching the one-argument inflate.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_setting layout id. The cast expects that id to yield
    // this class.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
