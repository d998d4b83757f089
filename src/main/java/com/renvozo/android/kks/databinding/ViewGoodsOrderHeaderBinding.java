/*
 * Declares the data binding for the view_goods_order_header layout. It exposes eight views as
 * public final fields and holds a CategoryViewModel in mListener. The subclass pulls the views out
 * of its mapped bindings array and passes them to the constructor in a fixed order. The subclass
 * also implements setListener. The static inflate and bind factories fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given, then create or wrap a view of
 * this layout.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.category.CategoryViewModel;

public abstract class ViewGoodsOrderHeaderBinding extends ViewDataBinding {
  /**
   * These view fields are non-null and are assigned once in the constructor; callers can use them
   * directly without findViewById.
   */
  @NonNull
  public final ImageView ivBg;
  @NonNull
  public final ImageView ivPriceOrder;
  @NonNull
  public final RelativeLayout rlPriceOrder;
  @NonNull
  public final TextView tvPriceOrder;
  @NonNull
  public final TextView tvRecommend;
  @NonNull
  public final TextView tvSalesPrefer;
  @NonNull
  public final TextView tvShelves;
  @NonNull
  public final ImageView viewBg;
  /**
   * Despite its name, this holds a CategoryViewModel; the subclass reads its bgVisiable field to
   * switch the two background views.
   */
  @Bindable
  protected CategoryViewModel mListener;

  protected ViewGoodsOrderHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivPriceOrder, RelativeLayout rlPriceOrder,
      TextView tvPriceOrder, TextView tvRecommend, TextView tvSalesPrefer, TextView tvShelves,
      ImageView viewBg) {
    // The super call must come first; _localFieldCount tells the base class how many observable
    // objects the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivPriceOrder = ivPriceOrder;
    this.rlPriceOrder = rlPriceOrder;
    this.tvPriceOrder = tvPriceOrder;
    this.tvRecommend = tvRecommend;
    this.tvSalesPrefer = tvSalesPrefer;
    this.tvShelves = tvShelves;
    this.viewBg = viewBg;
  }

  public abstract void setListener(@Nullable CategoryViewModel listener);

  @Nullable
  public CategoryViewModel getListener() {
    return mListener;
  }

  @NonNull
  public static ViewGoodsOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGoodsOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding registered for
    // view_goods_order_header.
    return (ViewGoodsOrderHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.view_goods_order_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewGoodsOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGoodsOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return (ViewGoodsOrderHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.view_goods_order_header, null, false, bindingComponent);
  }

  public static ViewGoodsOrderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGoodsOrderHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from this layout and maps its children onto the
    // public fields.
    return (ViewGoodsOrderHeaderBinding)bind(bindingComponent, view, R.layout.view_goods_order_header);
  }
}
