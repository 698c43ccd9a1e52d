/*
 * Declares a typed view holder for R.layout.activity_member_register, with one public final field
 * per view that has an id and static factories that either inflate the layout or attach to a tree
 * that is already inflated. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin calls into
 * ViewDataBinding, which returns an instance of a concrete subclass whose constructor fills the
 * fields. The class declares no binding variables, so callers read and change the views directly
 * through the fields.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

/**
 * Abstract because the fields are filled by a subclass constructor that locates the views in the
 * inflated tree.
 */
public abstract class ActivityMemberRegisterBinding extends ViewDataBinding {
  public final ImageView imgIdCardBack;

  public final ImageView imgIdCardFront;

  public final CommonTitleBar navigationBar;

  public final TextView tvCardType;

  public final TextView tvCardTypeName;

  public final TextView tvGetCode;

  public final XEditText tvMemberId;

  public final XEditText tvMemberName;

  public final XEditText tvReferrerName;

  public final XEditText tvReferrerPhone;

  public final XEditText tvReferrerPhoneCode;

  public final TextView tvSubmit;

  /**
   * Protected so only a subclass can call it. The subclass must pass the views in this
   * alphabetical parameter order, and _localFieldCount is the number of observable fields the base
   * class tracks.
   */
  protected ActivityMemberRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIdCardBack, ImageView imgIdCardFront, CommonTitleBar navigationBar,
      TextView tvCardType, TextView tvCardTypeName, TextView tvGetCode, XEditText tvMemberId,
      XEditText tvMemberName, XEditText tvReferrerName, XEditText tvReferrerPhone,
      XEditText tvReferrerPhoneCode, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.navigationBar = navigationBar;
    this.tvCardType = tvCardType;
    this.tvCardTypeName = tvCardTypeName;
    this.tvGetCode = tvGetCode;
    this.tvMemberId = tvMemberId;
    this.tvMemberName = tvMemberName;
    this.tvReferrerName = tvReferrerName;
    this.tvReferrerPhone = tvReferrerPhone;
    this.tvReferrerPhoneCode = tvReferrerPhoneCode;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityMemberRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set, and the overload it forwards to
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMemberRegisterBinding>inflateInternal(inflater, R.layout.activity_member_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned root view detached, and its XML layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityMemberRegisterBinding>inflateInternal(inflater, R.layout.activity_member_register, null, false, component);
  }

  @NonNull
  public static ActivityMemberRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_member_register, since the
    // result is cast to this type.
    return (ActivityMemberRegisterBinding)bind(component, view, R.layout.activity_member_register);
  }
}
