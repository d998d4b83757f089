/*
 * Declares the footer binding's public view handles and view-model slot, and offers static ways to
 * create the binding from the view_goods_detail_footer layout. The inflate overloads without a
 * component fall back to DataBindingUtil's default component, and bind wraps a view already
 * inflated from that layout; a concrete subclass supplies setViewModel.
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
import com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel;
import com.zhy.android.percent.support.PercentLinearLayout;

public abstract class ViewGoodsDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final PercentLinearLayout llEarncashLayout;

  @NonNull
  public final TextView tvShare;

  @Bindable
  protected GoodsDetailViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass can register.
   */
  protected ViewGoodsDetailFooterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      PercentLinearLayout llEarncashLayout, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEarncashLayout = llEarncashLayout;
    this.tvShare = tvShare;
  }

  public abstract void setViewModel(@Nullable GoodsDetailViewModel viewModel);

  @Nullable
  public GoodsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewGoodsDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGoodsDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ViewGoodsDetailFooterBinding) DataBindingUtil.inflate(inflater, R.layout.view_goods_detail_footer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewGoodsDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the new view is not attached anywhere.
   */
  @NonNull
  public static ViewGoodsDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewGoodsDetailFooterBinding) DataBindingUtil.inflate(inflater, R.layout.view_goods_detail_footer, null, false, bindingComponent);
  }

  public static ViewGoodsDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from view_goods_detail_footer.
   */
  public static ViewGoodsDetailFooterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewGoodsDetailFooterBinding) bind(bindingComponent, view, R.layout.view_goods_detail_footer);
  }
}
