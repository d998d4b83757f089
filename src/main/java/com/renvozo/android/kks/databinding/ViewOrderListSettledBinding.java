/*
 * Declares the data binding for the view_order_list_settled layout. It exposes four views as
 * public final fields and holds two variables: a UserOrderItemViewModel in mItem and a
 * UserOrderSettledViewModel.OpenGoodsDetailListener in mListener. The subclass supplies the views
 * through the constructor and implements both setters. The static factories substitute
 * DataBindingUtil.getDefaultComponent() when no component is given, then inflate this layout or
 * wrap an existing view of it.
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
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.user.UserOrderItemViewModel;
import com.renvozo.android.kks.viewmodel.user.UserOrderSettledViewModel;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class ViewOrderListSettledBinding extends ViewDataBinding {
  /**
   * The title row container; like the other view fields, it is non-null and assigned once in the
   * constructor.
   */
  @NonNull
  public final PercentRelativeLayout rlOrderTitle;
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View splitLine;
  @NonNull
  public final TextView tvCommission;
  @NonNull
  public final TextView tvOrderTitle;
  /**
   * Holds the order row's data; it is null until setItem is called.
   */
  @Bindable
  protected UserOrderItemViewModel mItem;
  /**
   * Receives the request to open goods details from this row; it is null until setListener is
   * called.
   */
  @Bindable
  protected UserOrderSettledViewModel.OpenGoodsDetailListener mListener;

  protected ViewOrderListSettledBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PercentRelativeLayout rlOrderTitle, View splitLine,
      TextView tvCommission, TextView tvOrderTitle) {
    // The super call must come before the view fields are assigned; _localFieldCount sizes the
    // base class's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlOrderTitle = rlOrderTitle;
    this.splitLine = splitLine;
    this.tvCommission = tvCommission;
    this.tvOrderTitle = tvOrderTitle;
  }

  public abstract void setItem(@Nullable UserOrderItemViewModel item);

  @Nullable
  public UserOrderItemViewModel getItem() {
    return mItem;
  }

  public abstract void setListener(
      @Nullable UserOrderSettledViewModel.OpenGoodsDetailListener listener);

  @Nullable
  public UserOrderSettledViewModel.OpenGoodsDetailListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewOrderListSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOrderListSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding registered for
    // view_order_list_settled; root and attachToRoot follow LayoutInflater rules.
    return (ViewOrderListSettledBinding)DataBindingUtil.inflate(inflater, R.layout.view_order_list_settled, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewOrderListSettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOrderListSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root is not attached and the caller must add
    // it to a container.
    return (ViewOrderListSettledBinding)DataBindingUtil.inflate(inflater, R.layout.view_order_list_settled, null, false, bindingComponent);
  }

  public static ViewOrderListSettledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewOrderListSettledBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from view_order_list_settled, mapping its children
    // onto the four public fields.
    return (ViewOrderListSettledBinding)bind(bindingComponent, view, R.layout.view_order_list_settled);
  }
}
