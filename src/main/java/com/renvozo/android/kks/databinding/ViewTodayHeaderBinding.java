/*
 * Abstract data-binding type for the header layout `view_today_header`. It exposes the card and
 * auto-scrolling banner pager views plus one bindable view-model variable, whose setter is left to
 * a subclass. The static factories inflate the layout or attach to an existing root, each overload
 * without a component falling back to the default binding component, and cast the result to this
 * type.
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

import com.jalderio.android.kklibrary.view.autoscrollviewpager.AutoScrollViewPager;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.category.TodayViewModel;

public abstract class ViewTodayHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AutoScrollViewPager vpBanner;

  /**
   * Current view model, returned by `getViewModel`; it is only assigned through the subclass
   * setter and may be null.
   */
  @Bindable
  protected TodayViewModel mViewModel;

  /**
   * Views arrive already resolved by the subclass; `_localFieldCount` is handed to the base class
   * for observable registrations.
   */
  protected ViewTodayHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AutoScrollViewPager vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.vpBanner = vpBanner;
  }

  public abstract void setViewModel(@Nullable TodayViewModel viewModel);

  @Nullable
  public TodayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewTodayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTodayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // Unchecked cast: a layout yielding another binding class fails with `ClassCastException` at
    // run time.
    return (ViewTodayHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_today_header, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ViewTodayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTodayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and no attach, so the caller receives a detached root to add itself.
    return (ViewTodayHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_today_header, null, false, bindingComponent);
  }

  public static ViewTodayHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of `view_today_header`, because the lookup is keyed on that layout
   * id.
   */
  public static ViewTodayHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewTodayHeaderBinding)bind(bindingComponent, view, R.layout.view_today_header);
  }
}
