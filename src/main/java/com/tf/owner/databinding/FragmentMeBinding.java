/*
 * Exposes twelve views of the fragment_me layout as public final fields: three ConstraintLayouts,
 * an ImageView, a SwitchCompat and seven TextViews. Static factories either inflate the layout or
 * wrap an already inflated tree. The short overloads fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones, which pass R.layout.fragment_me to ViewDataBinding to
 * create the concrete binding. Fields are assigned once in the protected constructor and stay
 * fixed for the binding's life.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.R;

/** Typed references to the views of fragment_me with ids. */
public abstract class FragmentMeBinding extends ViewDataBinding {
  public final ConstraintLayout clExit;

  public final ConstraintLayout clPrivacy;

  public final ConstraintLayout clSer;

  public final ImageView ivPic;

  /**
   * Typed as the AppCompat SwitchCompat; the subclass casts slot 9 to it, so the view under scFace
   * must be that class or a subclass.
   */
  public final SwitchCompat scFace;

  public final TextView tvDeal;

  public final TextView tvDur;

  public final TextView tvFans;

  public final TextView tvID;

  public final TextView tvName;

  public final TextView tvRecord;

  public final TextView tvShop;

  /**
   * Parameters run in alphabetical field order, not layout order. The subclass supplies each one
   * from the slot its id maps to, and passes 0 observable fields.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clExit, ConstraintLayout clPrivacy, ConstraintLayout clSer, ImageView ivPic, SwitchCompat scFace, TextView tvDeal, TextView tvDur, TextView tvFans, TextView tvID, TextView tvName, TextView tvRecord, TextView tvShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExit = clExit;
    this.clPrivacy = clPrivacy;
    this.clSer = clSer;
    this.ivPic = ivPic;
    this.scFace = scFace;
    this.tvDeal = tvDeal;
    this.tvDur = tvDur;
    this.tvFans = tvFans;
    this.tvID = tvID;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.tvShop = tvShop;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates, so this call and the deprecated overload inflate
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_me with root as parent, attaches it only if attachToRoot is true, and
    // returns the binding tied to that layout id.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_me layout, since the base
    // bind resolves the binding by that layout id.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
