/*
 * Declares the abstract binding for the item_active_page layout: two public included good bindings
 * plus bindable item and listener fields whose setters the implementing class supplies. The static
 * inflate overloads create the layout through DataBindingUtil and the bind overloads attach to an
 * existing view, each falling back to the default binding component when none is given.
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

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.active.ActivePageViewModel;
import com.renvozo.android.kks.viewmodel.search.SearchItemViewModel;

public abstract class ItemActivePageBinding extends ViewDataBinding {
  @NonNull
  public final ViewActivePageGoodBinding goods1;

  @NonNull
  public final ViewActivePageGoodBinding goods2;

  @Bindable
  protected SearchItemViewModel mItem;

  @Bindable
  protected ActivePageViewModel.OpenGoodsDetailListener mListener;

  protected ItemActivePageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ViewActivePageGoodBinding goods1, ViewActivePageGoodBinding goods2) {
    // _localFieldCount sets how many observable slots the base binding reserves;
    // ItemActivePageBindingImpl passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.goods1 = goods1;
    // Each include is registered as a contained binding so the parent treats it as part of its own
    // hierarchy.
    setContainedBinding(this.goods1);
    this.goods2 = goods2;
    setContainedBinding(this.goods2);
  }

  public abstract void setItem(@Nullable SearchItemViewModel Item);

  @Nullable
  public SearchItemViewModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable ActivePageViewModel.OpenGoodsDetailListener Listener);

  @Nullable
  public ActivePageViewModel.OpenGoodsDetailListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemActivePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root
    // at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemActivePageBinding)DataBindingUtil.inflate(inflater, R.layout.item_active_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return (ItemActivePageBinding)DataBindingUtil.inflate(inflater, R.layout.item_active_page, null, false, component);
  }

  public static ItemActivePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemActivePageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast requires view to be the root of an item_active_page layout.
    return (ItemActivePageBinding)bind(component, view, R.layout.item_active_page);
  }
}
