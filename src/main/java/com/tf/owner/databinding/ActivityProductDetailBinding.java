/*
 * Holds one public final field for each view with an id in R.layout.activity_product_detail, among
 * them an AppBarLayout, a Toolbar, a BannerViewPager with a FigureIndicatorView, two
 * RecyclerViews, a ProgressBar and a WebView. Static factories inflate the layout or bind an
 * existing root. Those without a component fetch DataBindingUtil.getDefaultComponent() and forward
 * to deprecated overloads that call ViewDataBinding, which returns the concrete subclass. That
 * subclass hands every view to the protected constructor here, which only stores them. The class
 * declares no binding variables, so all content is set by callers through the fields.
 */
package com.tf.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tf.owner.R;
import com.tf.owner.weight.FigureIndicatorView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  /**
   * Every field is final and set once, so a binding always refers to the views of the tree it was
   * built from. Each inflate call produces new views and a new binding.
   */
  public final TextView aboutContentTv;

  public final AppBarLayout appBarLayout;

  /**
   * Typed as the app's FigureIndicatorView rather than a framework view, so its own methods can be
   * called without a cast.
   */
  public final FigureIndicatorView bvIndicator;

  public final BannerViewPager bvTop;

  public final RelativeLayout cardView;

  /**
   * constrainView1 and constrainView2 are typed as plain View, so only View methods such as
   * setVisibility are available without a cast.
   */
  public final View constrainView1;

  public final View constrainView2;

  public final RelativeLayout coreHeader;

  public final ImageView imageView;

  public final ImageView ivBack;

  public final ImageView ivHeader;

  public final ImageView ivShare;

  public final ImageView ivShopCar;

  public final RelativeLayout llBanner;

  public final TextView pdBottomAdd2art;

  public final TextView pdBottomContactServer;

  public final TextView pdBottomGotoPay;

  public final TextView pdBottomShop;

  public final RelativeLayout pdFreightLayout;

  public final LinearLayout pdLayoutBottom;

  public final TextView pdLayoutBottomDeliveryFailure;

  public final ConstraintLayout pdSendRelayout;

  public final LinearLayout pdSpecificationLayout;

  /**
   * This class does not link the ProgressBar to webview. Any progress it shows must be set by the
   * caller.
   */
  public final ProgressBar progressHorizontal;

  public final RelativeLayout rlDeliverLocationTime;

  public final RelativeLayout rlTvChoose;

  /**
   * Like rvSatr, this RecyclerView shows nothing until the caller gives it an adapter and a layout
   * manager.
   */
  public final RecyclerView rvPic;

  public final RecyclerView rvSatr;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar expects.
   */
  public final Toolbar toolbar;

  public final TextView tvAddress;

  public final TextView tvChoose;

  public final TextView tvChooseTitle;

  public final TextView tvComment;

  public final TextView tvCommentRate;

  public final TextView tvCommentTitle;

  public final TextView tvDate;

  public final TextView tvDistribution;

  public final TextView tvFav;

  public final TextView tvFollowNum;

  public final TextView tvFreight;

  public final TextView tvInShop;

  public final TextView tvMoreComment;

  public final TextView tvName;

  public final TextView tvNorm;

  public final TextView tvPrice;

  public final TextView tvPriceOld;

  public final TextView tvProductGood;

  public final TextView tvProductName;

  public final TextView tvSendAddress;

  public final TextView tvSendTo;

  public final TextView tvShopName;

  public final TextView tvSpecificationInfo;

  public final TextView tvStore;

  public final TextView tvTitle;

  /**
   * Only the reference is stored here. Settings and page loading are left to the caller.
   */
  public final WebView webview;

  /**
   * Protected and called by the concrete subclass, which must pass the views in exactly this
   * alphabetical order. Many parameters share a type, such as the TextViews, so swapping two of
   * them would still compile but attach the wrong view to each field.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aboutContentTv, AppBarLayout appBarLayout,
      FigureIndicatorView bvIndicator, BannerViewPager bvTop, RelativeLayout cardView,
      View constrainView1, View constrainView2, RelativeLayout coreHeader, ImageView imageView,
      ImageView ivBack, ImageView ivHeader, ImageView ivShare, ImageView ivShopCar,
      RelativeLayout llBanner, TextView pdBottomAdd2art, TextView pdBottomContactServer,
      TextView pdBottomGotoPay, TextView pdBottomShop, RelativeLayout pdFreightLayout,
      LinearLayout pdLayoutBottom, TextView pdLayoutBottomDeliveryFailure,
      ConstraintLayout pdSendRelayout, LinearLayout pdSpecificationLayout,
      ProgressBar progressHorizontal, RelativeLayout rlDeliverLocationTime,
      RelativeLayout rlTvChoose, RecyclerView rvPic, RecyclerView rvSatr, Toolbar toolbar,
      TextView tvAddress, TextView tvChoose, TextView tvChooseTitle, TextView tvComment,
      TextView tvCommentRate, TextView tvCommentTitle, TextView tvDate, TextView tvDistribution,
      TextView tvFav, TextView tvFollowNum, TextView tvFreight, TextView tvInShop,
      TextView tvMoreComment, TextView tvName, TextView tvNorm, TextView tvPrice,
      TextView tvPriceOld, TextView tvProductGood, TextView tvProductName, TextView tvSendAddress,
      TextView tvSendTo, TextView tvShopName, TextView tvSpecificationInfo, TextView tvStore,
      TextView tvTitle, WebView webview) {
    // _localFieldCount tells the base class how many observable fields it must listen to. The
    // views are then stored one by one in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutContentTv = aboutContentTv;
    this.appBarLayout = appBarLayout;
    this.bvIndicator = bvIndicator;
    this.bvTop = bvTop;
    this.cardView = cardView;
    this.constrainView1 = constrainView1;
    this.constrainView2 = constrainView2;
    this.coreHeader = coreHeader;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivShare = ivShare;
    this.ivShopCar = ivShopCar;
    this.llBanner = llBanner;
    this.pdBottomAdd2art = pdBottomAdd2art;
    this.pdBottomContactServer = pdBottomContactServer;
    this.pdBottomGotoPay = pdBottomGotoPay;
    this.pdBottomShop = pdBottomShop;
    this.pdFreightLayout = pdFreightLayout;
    this.pdLayoutBottom = pdLayoutBottom;
    this.pdLayoutBottomDeliveryFailure = pdLayoutBottomDeliveryFailure;
    this.pdSendRelayout = pdSendRelayout;
    this.pdSpecificationLayout = pdSpecificationLayout;
    this.progressHorizontal = progressHorizontal;
    this.rlDeliverLocationTime = rlDeliverLocationTime;
    this.rlTvChoose = rlTvChoose;
    this.rvPic = rvPic;
    this.rvSatr = rvSatr;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvChoose = tvChoose;
    this.tvChooseTitle = tvChooseTitle;
    this.tvComment = tvComment;
    this.tvCommentRate = tvCommentRate;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDate = tvDate;
    this.tvDistribution = tvDistribution;
    this.tvFav = tvFav;
    this.tvFollowNum = tvFollowNum;
    this.tvFreight = tvFreight;
    this.tvInShop = tvInShop;
    this.tvMoreComment = tvMoreComment;
    this.tvName = tvName;
    this.tvNorm = tvNorm;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvProductGood = tvProductGood;
    this.tvProductName = tvProductName;
    this.tvSendAddress = tvSendAddress;
    this.tvSendTo = tvSendTo;
    this.tvShopName = tvShopName;
    this.tvSpecificationInfo = tvSpecificationInfo;
    this.tvStore = tvStore;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. With false,
    // root only provides layout parameters for the new root view.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree whose XML layout parameters are not resolved
    // against any parent, so the caller attaches it, for example with setContentView.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    // Uses the default component, as the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_product_detail, since the result of the
    // lookup by layout id is cast to this type.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
