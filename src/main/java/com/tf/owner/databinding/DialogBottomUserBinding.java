/*
 * Holds final references to seven views of dialog_bottom_user: a search field, a close image,
 * three radio buttons with their RadioGroup, and a list. Static inflate and bind methods are the
 * entry points. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads pass
 * R.layout.dialog_bottom_user to ViewDataBinding, which builds the concrete subclass. That
 * subclass hands the views to the protected constructor in field-name order.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;
import com.tf.owner.weight.CenterEditText;

/** Typed references to the views of dialog_bottom_user with ids. */
public abstract class DialogBottomUserBinding extends ViewDataBinding {
  /**
   * The type is a custom widget from com.tf.owner.weight. These fields carry no nullness
   * annotation, unlike those in the sibling bindings.
   */
  public final CenterEditText editSearch;

  public final ImageView ivClose;

  public final RadioButton rdAll;

  public final RadioButton rdForbidden;

  public final RadioButton rdUnseal;

  public final RadioGroup rgSelect;

  public final RecyclerView rv;

  /**
   * The parameters are in field-name order (editSearch through rv), which the subclass's casts
   * must match one for one.
   */
  protected DialogBottomUserBinding(Object _bindingComponent, View _root, int _localFieldCount, CenterEditText editSearch, ImageView ivClose, RadioButton rdAll, RadioButton rdForbidden, RadioButton rdUnseal, RadioGroup rgSelect, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivClose = ivClose;
    this.rdAll = rdAll;
    this.rdForbidden = rdForbidden;
    this.rdUnseal = rdUnseal;
    this.rgSelect = rgSelect;
    this.rv = rv;
  }

  @NonNull
  public static DialogBottomUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root. The tree is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogBottomUserBinding>inflateInternal(inflater, R.layout.dialog_bottom_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root view
    // to a container.
    return ViewDataBinding.<DialogBottomUserBinding>inflateInternal(inflater, R.layout.dialog_bottom_user, null, false, component);
  }

  @NonNull
  public static DialogBottomUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view is expected to be the root of
    // dialog_bottom_user.
    return (DialogBottomUserBinding)bind(component, view, R.layout.dialog_bottom_user);
  }
}
