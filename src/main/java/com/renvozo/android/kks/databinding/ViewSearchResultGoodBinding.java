/*
 * Abstract data-binding type for the search-result goods card layout. It holds typed references to
 * the layout's views, the two bindable variables (the goods item and the click listener), and
 * static factories. Callers either inflate `view_search_result_good` or attach to an already
 * inflated view of it, and get back this type. The concrete subclass supplies the setters that
 * store a variable and schedule a rebind, while the getters here read the stored field.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderio.android.kklibrary.view.LineTextView;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo;
import com.renvozo.android.kks.viewmodel.search.SearchCommodityResultModel;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class ViewSearchResultGoodBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final PercentRelativeLayout rlCover;

  @NonNull
  public final PercentRelativeLayout rlOriginalCost;

  @NonNull
  public final RelativeLayout rlTbPrice;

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
  public final LineTextView tvTbPrice;

  @NonNull
  public final TextView tvTbcoin;

  /**
   * Current goods item, read back by `getItem`; it is only assigned through the subclass's
   * `setItem` and may be null.
   */
  @Bindable
  protected CategoryGoodsInfo mItem;

  /**
   * Current click listener, stored by the subclass's `setListener` and returned as is by
   * `getListener`; null is allowed.
   */
  @Bindable
  protected SearchCommodityResultModel.OpenGoodsDetailListener mListener;

  /**
   * View references arrive already resolved by the subclass, in this parameter order;
   * `_localFieldCount` tells the base class how many observable variables it will register.
   */
  protected ViewSearchResultGoodBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, PercentRelativeLayout rlCover,
      PercentRelativeLayout rlOriginalCost, RelativeLayout rlTbPrice, TextView tvCoin,
      TextView tvCoin1, TextView tvCommission, TextView tvCoupon, TextView tvGoodsTitle,
      TextView tvPrice, TextView tvPrice1, TextView tvSalesVolume, LineTextView tvTbPrice,
      TextView tvTbcoin) {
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
   * Implementations store the item into `mItem` and request a rebind, so the views update on the
   * next binding pass rather than during the call.
   */
  public abstract void setItem(@Nullable CategoryGoodsInfo item);

  @Nullable
  public CategoryGoodsInfo getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable SearchCommodityResultModel.OpenGoodsDetailListener listener);

  @Nullable
  public SearchCommodityResultModel.OpenGoodsDetailListener getListener() {
    return mListener;
  }

  /**
   * Uses the process-wide default binding component; the four-argument overload does the actual
   * inflation.
   */
  @NonNull
  public static ViewSearchResultGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchResultGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is unchecked by the compiler: if the inflated layout yields some other binding
    // class, it fails with a `ClassCastException` at run time.
    return (ViewSearchResultGoodBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_search_result_good, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ViewSearchResultGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and `attachToParent` false, so the returned root is detached and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static ViewSearchResultGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewSearchResultGoodBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_search_result_good, null, false, bindingComponent);
  }

  public static ViewSearchResultGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a `view_search_result_good` layout, since the base `bind` looks
   * the binding up by that layout id.
   */
  public static ViewSearchResultGoodBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewSearchResultGoodBinding)bind(bindingComponent, view, R.layout.view_search_result_good);
  }
}
