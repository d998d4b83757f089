/*
 * Declares the binding type for the user order list row layout. It exposes the row's views, from
 * the order info container and the payment image to its text views, plus two bound variables: the
 * order item and a goods detail listener. The setters are abstract, so a subclass decides how each
 * value is stored and shown, while the getters only return mItem and mListener. The inflate and
 * bind overloads resolve to R.layout.view_user_order_list, filling in the default binding
 * component when none is passed.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.user.UserOrderItemViewModel;
import com.renvozo.android.kks.viewmodel.user.UserOrderViewModel;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class ViewUserOrderListBinding extends ViewDataBinding {
  @NonNull
  public final PercentRelativeLayout rlOrderInfo;

  @NonNull
  public final SimpleDraweeView sdvAlipay;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvAliPayName;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvCn;

  @NonNull
  public final TextView tvCny;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final View viewBg;

  /**
   * Returned by getItem; it stays null until a subclass's setItem stores a value in it.
   */
  @Bindable
  protected UserOrderItemViewModel mItem;

  /**
   * Listener of the nested UserOrderViewModel.OpenGoodsDetailListener type, held alongside the
   * item; getListener returns it as last stored.
   */
  @Bindable
  protected UserOrderViewModel.OpenGoodsDetailListener mListener;

  /**
   * Each view argument is stored once in a final field; localFieldCount is the number of
   * observable listener slots the subclass registers.
   */
  protected ViewUserOrderListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, PercentRelativeLayout rlOrderInfo, SimpleDraweeView sdvAlipay,
      View splitLine, TextView tvAliPayName, TextView tvApplyTime, TextView tvArriveTime,
      TextView tvCn, TextView tvCny, TextView tvCommission, TextView tvConsume, View viewBg) {
    super(bindingComponent, root, localFieldCount);
    this.rlOrderInfo = rlOrderInfo;
    this.sdvAlipay = sdvAlipay;
    this.splitLine = splitLine;
    this.tvAliPayName = tvAliPayName;
    this.tvApplyTime = tvApplyTime;
    this.tvArriveTime = tvArriveTime;
    this.tvCn = tvCn;
    this.tvCny = tvCny;
    this.tvCommission = tvCommission;
    this.tvConsume = tvConsume;
    this.viewBg = viewBg;
  }

  public abstract void setItem(@Nullable UserOrderItemViewModel item);

  @Nullable
  public UserOrderItemViewModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable UserOrderViewModel.OpenGoodsDetailListener listener);

  @Nullable
  public UserOrderViewModel.OpenGoodsDetailListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewUserOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, as does every overload that takes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewUserOrderListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_user_order_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewUserOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and nothing is attached, so the caller must place the returned root view.
    return (ViewUserOrderListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_user_order_list, null, false, bindingComponent);
  }

  public static ViewUserOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewUserOrderListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return (ViewUserOrderListBinding)bind(bindingComponent, view, R.layout.view_user_order_list);
  }
}
