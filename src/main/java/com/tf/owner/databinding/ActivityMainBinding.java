/*
 * Declares the binding type for activity_main, with typed references to its nine views with ids: a
 * pager, a bottom tab bar, a container layout and its image and text children. The protected
 * constructor receives the views in alphabetical order of field name and only stores them. Each
 * inflate overload reaches inflateInternal with R.layout.activity_main, and each bind overload
 * reaches ViewDataBinding.bind with that id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.tf.owner.R;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/** Typed references to the views of activity_main with ids. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * A PageNavigationView from the bottom tab strip library; the subclass fills it from slot 2.
   */
  public final PageNavigationView bottomView;

  public final ConstraintLayout clLive;

  public final ImageView ivClose;

  public final ImageView ivLogo;

  public final ViewPager pagerMain;

  public final TextView tvDeal;

  public final TextView tvFans;

  public final TextView tvMoney;

  public final TextView tvSee;

  /**
   * Parameters are in alphabetical field order, from bottomView to tvSee. The four TextViews are
   * the same type, so passing them in the wrong order still compiles.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, PageNavigationView bottomView, ConstraintLayout clLive, ImageView ivClose, ImageView ivLogo, ViewPager pagerMain, TextView tvDeal, TextView tvFans, TextView tvMoney, TextView tvSee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.clLive = clLive;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.pagerMain = pagerMain;
    this.tvDeal = tvDeal;
    this.tvFans = tvFans;
    this.tvMoney = tvMoney;
    this.tvSee = tvSee;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root has no parent layout params until the caller
    // adds it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a tree inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
