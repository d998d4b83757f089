/*
 * Declares the data binding for the view_goods_detail_image layout, which carries one variable, an
 * ImageItemViewModel kept in mItem. The subclass implements setItem; this class keeps the getter
 * and the static factories. Each factory that takes no DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to its sibling. The inflate overloads end in
 * DataBindingUtil.inflate with this layout id, and the bind overloads wrap a view that is already
 * inflated.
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
import com.renvozo.android.kks.viewmodel.goods.ImageItemViewModel;

public abstract class ViewGoodsDetailImageBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and returned by getItem; it stays null until an item is set.
   */
  @Bindable
  protected ImageItemViewModel mItem;

  protected ViewGoodsDetailImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ImageItemViewModel item);

  @Nullable
  public ImageItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewGoodsDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGoodsDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding registered for
    // view_goods_detail_image; root and attachToRoot keep their usual LayoutInflater meaning.
    return (ViewGoodsDetailImageBinding)DataBindingUtil.inflate(inflater, R.layout.view_goods_detail_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewGoodsDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGoodsDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent and false means the view comes back detached, and no parent layout
    // params are applied to its root.
    return (ViewGoodsDetailImageBinding)DataBindingUtil.inflate(inflater, R.layout.view_goods_detail_image, null, false, bindingComponent);
  }

  public static ViewGoodsDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGoodsDetailImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated from view_goods_detail_image instead of inflating a
    // new one.
    return (ViewGoodsDetailImageBinding)bind(bindingComponent, view, R.layout.view_goods_detail_image);
  }
}
