/*
 * Exposes a TabStripIndicator and a ViewPager from the activity_user_order_list layout as final
 * fields, together with a bindable UserOrderListViewModel. The inflate overloads either attach to
 * a given parent or inflate on their own, and the bind overloads wrap an existing root. All of
 * them use the same layout id and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given. This class only stores the two views; it does not connect the indicator to
 * the pager.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalderio.android.kklibrary.view.pageindicator.TabStripIndicator;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.user.UserOrderListViewModel;

public abstract class ActivityUserOrderListBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected UserOrderListViewModel mViewModel;
  // views
    @NonNull
    public final TabStripIndicator indicator;
    @NonNull
    public final ViewPager vpContent;
  // class methods
  protected ActivityUserOrderListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , TabStripIndicator indicator
    , ViewPager vpContent
  ) {
    // _localFieldCount sets how many observable slots the base class keeps; both views are stored
    // exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.vpContent = vpContent;
  }
  /**
   * Abstract, so the concrete binding decides whether a new model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable UserOrderListViewModel viewModel);
  @Nullable
  public UserOrderListViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivityUserOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a null root, attachToRoot has no effect and the caller must place the returned root
    // view.
    return (ActivityUserOrderListBinding)DataBindingUtil.<ActivityUserOrderListBinding>inflate(inflater, R.layout.activity_user_order_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityUserOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must add the root view to a hierarchy.
    return (ActivityUserOrderListBinding)DataBindingUtil.<ActivityUserOrderListBinding>inflate(inflater, R.layout.activity_user_order_list, null, false, bindingComponent);
  }
  public static ActivityUserOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityUserOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an already inflated activity_user_order_list layout.
    return (ActivityUserOrderListBinding)bind(bindingComponent, view, R.layout.activity_user_order_list);
  }
}
