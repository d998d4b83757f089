/*
 * Holds the eleven views of the activity_search_commodity_result layout as final fields, along
 * with a bindable SearchCommodityResultModel, and offers static factories that either inflate that
 * layout or attach to an existing view. Every inflate overload ends in DataBindingUtil.inflate
 * with the same layout id, and the bind overloads go through ViewDataBinding.bind. Overloads
 * without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(). A subclass finds the
 * views, hands them to the protected constructor and implements setViewModel.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.search.SearchCommodityResultModel;
import com.zhy.android.percent.support.PercentLinearLayout;

public abstract class ActivitySearchCommodityResultBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected SearchCommodityResultModel mViewModel;
  // views
    @NonNull
    public final AutoCompleteTextView autoSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivInputClear;
    @NonNull
    public final ImageView ivPriceOrder;
    @NonNull
    public final PercentLinearLayout rlIdentifyingCode;
    @NonNull
    public final RelativeLayout rlPriceOrder;
    @NonNull
    public final TextView tvPriceOrder;
    @NonNull
    public final TextView tvRecommend;
    @NonNull
    public final TextView tvSalesPrefer;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvShelves;
  // class methods
  protected ActivitySearchCommodityResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , AutoCompleteTextView autoSearch
    , ImageView ivBack
    , ImageView ivInputClear
    , ImageView ivPriceOrder
    , PercentLinearLayout rlIdentifyingCode
    , RelativeLayout rlPriceOrder
    , TextView tvPriceOrder
    , TextView tvRecommend
    , TextView tvSalesPrefer
    , TextView tvSearch
    , TextView tvShelves
  ) {
    // The third argument tells the base class how many observable fields this binding may track.
    // Each view argument is stored as given, so the caller must pass instances already taken from
    // the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSearch = autoSearch;
    this.ivBack = ivBack;
    this.ivInputClear = ivInputClear;
    this.ivPriceOrder = ivPriceOrder;
    this.rlIdentifyingCode = rlIdentifyingCode;
    this.rlPriceOrder = rlPriceOrder;
    this.tvPriceOrder = tvPriceOrder;
    this.tvRecommend = tvRecommend;
    this.tvSalesPrefer = tvSalesPrefer;
    this.tvSearch = tvSearch;
    this.tvShelves = tvShelves;
  }
  /**
   * Abstract, so each concrete binding decides whether assigning a model also marks pending work
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SearchCommodityResultModel viewModel);
  @Nullable
  public SearchCommodityResultModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivitySearchCommodityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; with attachToRoot true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySearchCommodityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root may be null; then, as with LayoutInflater.inflate, there is nothing to attach to and
    // attachToRoot has no effect.
    return (ActivitySearchCommodityResultBinding)DataBindingUtil.<ActivitySearchCommodityResultBinding>inflate(inflater, R.layout.activity_search_commodity_result, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySearchCommodityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySearchCommodityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return (ActivitySearchCommodityResultBinding)DataBindingUtil.<ActivitySearchCommodityResultBinding>inflate(inflater, R.layout.activity_search_commodity_result, null, false, bindingComponent);
  }
  public static ActivitySearchCommodityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySearchCommodityResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an already inflated activity_search_commodity_result layout; the
    // binding wraps those views instead of creating new ones.
    return (ActivitySearchCommodityResultBinding)bind(bindingComponent, view, R.layout.activity_search_commodity_result);
  }
}
