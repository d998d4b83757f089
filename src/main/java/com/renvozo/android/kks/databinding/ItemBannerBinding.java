/*
 * Declares the abstract binding for the item_banner layout, exposing its CardView and bindable
 * banner item and banner-click listener fields whose setters the implementing class supplies. The
 * static inflate overloads build the layout through DataBindingUtil, and the bind overloads wrap
 * an already inflated view, using the default component when none is passed.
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

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.category.BannerItemViewmodel;
import com.renvozo.android.kks.viewmodel.category.TodayViewModel;

public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @Bindable
  protected BannerItemViewmodel mItem;

  @Bindable
  protected TodayViewModel.BannerClickListener mListener;

  protected ItemBannerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    // _localFieldCount is passed straight to the base binding; unlike ItemActivePageBinding, no
    // included binding is registered here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setItem(@Nullable BannerItemViewmodel Item);

  @Nullable
  public BannerItemViewmodel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable TodayViewModel.BannerClickListener Listener);

  @Nullable
  public TodayViewModel.BannerClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemBannerBinding)DataBindingUtil.inflate(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent, leaving placement of the root view to the caller.
    return (ItemBannerBinding)DataBindingUtil.inflate(inflater, R.layout.item_banner, null, false, component);
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast requires view to be the root of an item_banner layout.
    return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
  }
}
