/*
 * Exposes the title bar and the four form views of activity_fill_profile (three EditText fields
 * and one TextView) as final typed fields. The inflate and bind overloads all route to
 * ViewDataBinding with R.layout.activity_fill_profile. The overloads without a component argument
 * first fill in DataBindingUtil's default component. A concrete subclass supplies the views
 * through the protected constructor.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/** Typed references to the views of activity_fill_profile with ids. */
public abstract class ActivityFillProfileBinding extends ViewDataBinding {
  public final CommonTitleBar navigationBar;

  /**
   * One of three EditText fields; because they share a type, only parameter position decides which
   * view lands in each one.
   */
  public final EditText tvConfirm;

  public final TextView tvFill;

  public final EditText tvName;

  public final EditText tvPassword;

  /**
   * The parameters are sorted by name: navigationBar, tvConfirm, tvFill, tvName, tvPassword.
   * Passing the three EditText views in another order would compile but swap fields.
   */
  protected ActivityFillProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBar navigationBar, EditText tvConfirm, TextView tvFill, EditText tvName, EditText tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.tvConfirm = tvConfirm;
    this.tvFill = tvFill;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
  }

  @NonNull
  public static ActivityFillProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFillProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<ActivityFillProfileBinding>inflateInternal(inflater, R.layout.activity_fill_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFillProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the detached path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFillProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller adds the returned root view.
    return ViewDataBinding.<ActivityFillProfileBinding>inflateInternal(inflater, R.layout.activity_fill_profile, null, false, component);
  }

  @NonNull
  public static ActivityFillProfileBinding bind(@NonNull View view) {
    // Binds to an already inflated activity_fill_profile root instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFillProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because bind returns ViewDataBinding.
    return (ActivityFillProfileBinding)bind(component, view, R.layout.activity_fill_profile);
  }
}
