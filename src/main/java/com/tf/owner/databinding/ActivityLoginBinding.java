/*
 * Declares the binding type for activity_login, with typed references to its eighteen views with
 * ids: text inputs, labels, images and the layouts that group them. The protected constructor
 * takes the views in alphabetical order of field name and only stores them. The inflate overloads
 * end in inflateInternal with R.layout.activity_login, and the bind overloads end in
 * ViewDataBinding.bind with the same id. The overloads without a component argument fill in the
 * default component.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/** Typed references to the views of activity_login with ids. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Fields carry no null annotations; each is whatever view object the subclass passes for its
   * slot.
   */
  public final ConstraintLayout clPwd;

  public final EditText etCode;

  public final EditText etPassword;

  public final EditText etUrl;

  public final ImageView ivLoginArrow;

  public final ImageView ivLoginLeft;

  public final ImageView ivLoginRight;

  public final LinearLayout llCodePwd;

  public final LinearLayout llLoginChoose;

  public final CommonTitleBar navigationBar;

  /**
   * Typed as EditText, not TextView, so callers can read and change the entered text through it.
   */
  public final EditText tvAccount;

  public final TextView tvForgetPassword;

  public final TextView tvGetCode;

  public final TextView tvLogin;

  public final TextView tvLoginLeft;

  public final TextView tvLoginRight;

  public final TextView tvLoginTitle;

  public final TextView tvRegisterNew;

  /**
   * The parameters are listed alphabetically by field name, and the subclass must pass its slots
   * in exactly this order. The compiler catches a swap of views with different types but not one
   * between two EditTexts or two TextViews.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPwd, EditText etCode, EditText etPassword, EditText etUrl, ImageView ivLoginArrow, ImageView ivLoginLeft, ImageView ivLoginRight, LinearLayout llCodePwd, LinearLayout llLoginChoose, CommonTitleBar navigationBar, EditText tvAccount, TextView tvForgetPassword, TextView tvGetCode, TextView tvLogin, TextView tvLoginLeft, TextView tvLoginRight, TextView tvLoginTitle, TextView tvRegisterNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPwd = clPwd;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etUrl = etUrl;
    this.ivLoginArrow = ivLoginArrow;
    this.ivLoginLeft = ivLoginLeft;
    this.ivLoginRight = ivLoginRight;
    this.llCodePwd = llCodePwd;
    this.llLoginChoose = llLoginChoose;
    this.navigationBar = navigationBar;
    this.tvAccount = tvAccount;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginLeft = tvLoginLeft;
    this.tvLoginRight = tvLoginRight;
    this.tvLoginTitle = tvLoginTitle;
    this.tvRegisterNew = tvRegisterNew;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and, with attachToRoot true, becomes the parent of the new tree.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches or sets the returned root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree came from activity_login, because the layout id picks the
    // binding class for the cast.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
