/*
 * Exposes fourteen views of the fragment_live layout as public final fields and offers static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin. That twin passes R.layout.fragment_live to ViewDataBinding,
 * which builds the concrete binding. The fields are set once in the protected constructor, so they
 * can be read as soon as a factory returns and never change afterwards.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.R;

/** Typed references to the views of fragment_live with ids. */
public abstract class FragmentLiveBinding extends ViewDataBinding {
  /**
   * Each view field is filled by the subclass from the slot its id was given in the subclass's id
   * map, not from its position in this list.
   */
  public final FrameLayout container;

  public final FrameLayout flLocal;

  public final FrameLayout flUser;

  public final ImageView ivGoods;

  public final ImageView ivLike;

  public final ImageView ivMenu;

  public final ImageView ivPic1;

  public final ImageView ivPic2;

  public final ImageView ivPic3;

  public final ImageView ivShop;

  public final ImageView ivStop;

  public final RecyclerView rv;

  public final TextView tvGoodsCount;

  public final TextView tvShopName;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 0 because this layout observes nothing.
   */
  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, FrameLayout flLocal, FrameLayout flUser, ImageView ivGoods, ImageView ivLike, ImageView ivMenu, ImageView ivPic1, ImageView ivPic2, ImageView ivPic3, ImageView ivShop, ImageView ivStop, RecyclerView rv, TextView tvGoodsCount, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flLocal = flLocal;
    this.flUser = flUser;
    this.ivGoods = ivGoods;
    this.ivLike = ivLike;
    this.ivMenu = ivMenu;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivShop = ivShop;
    this.ivStop = ivStop;
    this.rv = rv;
    this.tvGoodsCount = tvGoodsCount;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplying the default component here keeps callers off the deprecated overload while both
    // paths end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_live with root as parent, adds it to root only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root's XML layout params are not resolved against any
    // parent, and the returned root view is left detached.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_live layout, because the base bind
    // looks the binding up by that layout id.
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
