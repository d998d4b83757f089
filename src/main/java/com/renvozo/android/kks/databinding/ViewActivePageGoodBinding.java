/*
 * Declares the view handles and bindable variables for one goods card on the active page, and
 * leaves to a subclass how the variables become view state. Callers get an instance either by
 * inflating the card layout through DataBindingUtil or by binding to a view already inflated from
 * that layout. Each overload without a DataBindingComponent fills in the default one and delegates
 * to its fuller sibling. The item and listener are held here but written only through the abstract
 * setters, so that a subclass can schedule a rebind on each change.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

public abstract class ViewActivePageGoodBinding extends android.databinding.ViewDataBinding {
  /**
   * The views are handed in once by the subclass constructor and stay final and non-null for the
   * binding's lifetime, so callers can read them directly.
   */
  @NonNull
  public final android.support.v7.widget.CardView cardView;
  @NonNull
  public final com.zhy.android.percent.support.PercentRelativeLayout rlCover;
  @NonNull
  public final com.zhy.android.percent.support.PercentRelativeLayout rlOriginalCost;
  @NonNull
  public final android.widget.RelativeLayout rlTbPrice;
  @NonNull
  public final TextView tvCoin;
  @NonNull
  public final TextView tvCoin1;
  @NonNull
  public final TextView tvCommission;
  @NonNull
  public final TextView tvCoupon;
  @NonNull
  public final TextView tvGoodsTitle;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvPrice1;
  @NonNull
  public final TextView tvSalesVolume;
  @NonNull
  public final com.jalderio.android.kklibrary.view.LineTextView tvTbPrice;
  @NonNull
  public final TextView tvTbcoin;
  /**
   * Goods data shown on the card. It is null until setItem stores a value, and getItem returns
   * whatever was last stored.
   */
  @Nullable
  @Bindable
  protected com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo mItem;
  /**
   * Target for card clicks. It is null until setListener stores a value.
   */
  @Nullable
  @Bindable
  protected com.renvozo.android.kks.viewmodel.active.ActivePageViewModel.OpenGoodsDetailListener mListener;

  /**
   * The subclass passes views in the parameter order below; swapping two of the same type would
   * silently point a field at the wrong view.
   */
  protected ViewActivePageGoodBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.support.v7.widget.CardView cardView
    , com.zhy.android.percent.support.PercentRelativeLayout rlCover
    , com.zhy.android.percent.support.PercentRelativeLayout rlOriginalCost
    , android.widget.RelativeLayout rlTbPrice
    , TextView tvCoin
    , TextView tvCoin1
    , TextView tvCommission
    , TextView tvCoupon
    , TextView tvGoodsTitle
    , TextView tvPrice
    , TextView tvPrice1
    , TextView tvSalesVolume
    , com.jalderio.android.kklibrary.view.LineTextView tvTbPrice
    , TextView tvTbcoin
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rlCover = rlCover;
    this.rlOriginalCost = rlOriginalCost;
    this.rlTbPrice = rlTbPrice;
    this.tvCoin = tvCoin;
    this.tvCoin1 = tvCoin1;
    this.tvCommission = tvCommission;
    this.tvCoupon = tvCoupon;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvSalesVolume = tvSalesVolume;
    this.tvTbPrice = tvTbPrice;
    this.tvTbcoin = tvTbcoin;
  }
  /**
   * Implementations store the item in mItem; the getter below only returns what was stored.
   */
  public abstract void setItem(@Nullable com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo Item);
  @Nullable
  public com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo getItem() {
    return mItem;
  }
  public abstract void setListener(@Nullable com.renvozo.android.kks.viewmodel.active.ActivePageViewModel.OpenGoodsDetailListener listener);
  @Nullable
  public com.renvozo.android.kks.viewmodel.active.ActivePageViewModel.OpenGoodsDetailListener getListener() {
    return mListener;
  }
  @NonNull
  public static ViewActivePageGoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that every inflation with a parent ends in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewActivePageGoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates view_active_page_good, attaching it to root only when attachToRoot is true.
    return android.databinding.DataBindingUtil.<ViewActivePageGoodBinding>inflate(inflater, com.renvozo.android.kks.R.layout.view_active_page_good, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewActivePageGoodBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewActivePageGoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, using a null root and attachToRoot false, so the caller must add
    // the root view itself.
    return android.databinding.DataBindingUtil.<ViewActivePageGoodBinding>inflate(inflater, com.renvozo.android.kks.R.layout.view_active_page_good, null, false, bindingComponent);
  }
  public static ViewActivePageGoodBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ViewActivePageGoodBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passes the card's layout id along with the view and casts the result to this type, so the
    // view must come from view_active_page_good.
    return (ViewActivePageGoodBinding)bind(bindingComponent, view, com.renvozo.android.kks.R.layout.view_active_page_good);
  }
}
