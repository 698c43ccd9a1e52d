/*
 * Abstract binding for dialog_common that exposes lineCenter and the four TextViews with ids.
 * Instances come from the static inflate overloads, which pass R.layout.dialog_common to
 * ViewDataBinding.inflateInternal, or from bind on an already inflated view. Either way, the base
 * module's mapper checks the root tag and builds DialogCommonBindingImpl. The overloads without a
 * component use DataBindingUtil's default one.
 */
package com.normeno.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normeno.base.R;

/** Typed references to the views of dialog_common with ids. */
public abstract class DialogCommonBinding extends ViewDataBinding {
  public final View lineCenter;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvDialogContent;

  public final TextView tvDialogTitle;

  /**
   * Parameter order differs from slot order: DialogCommonBindingImpl passes lineCenter from slot 4
   * first and tvDialogTitle from slot 1 last, so the two must change together.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, View lineCenter, TextView tvCancel, TextView tvConfirm, TextView tvDialogContent, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineCenter = lineCenter;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated dialog view is added to root.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if view is not the root of a dialog_common layout, since the mapper checks its tag.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
