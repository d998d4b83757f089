/*
 * Declares the data binding for the view_image layout, which has two variables: an
 * ImageItemViewModel in mItem and a GoodsDetailViewModel.OpenPhotoViewListener in mListener. The
 * subclass implements both setters, and the getters return whatever was last stored. The static
 * inflate and bind factories substitute DataBindingUtil.getDefaultComponent() when no component is
 * given, then inflate view_image or wrap an existing view of it.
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
import com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel;
import com.renvozo.android.kks.viewmodel.goods.ImageItemViewModel;

public abstract class ViewImageBinding extends ViewDataBinding {
  /**
   * Holds the item whose image URL is displayed and whose position is passed on a click; it is
   * null until setItem is called.
   */
  @Bindable
  protected ImageItemViewModel mItem;
  /**
   * Receives photo clicks; it is null until setListener is called.
   */
  @Bindable
  protected GoodsDetailViewModel.OpenPhotoViewListener mListener;

  protected ViewImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ImageItemViewModel item);

  @Nullable
  public ImageItemViewModel getItem() {
    return mItem;
  }

  public abstract void setListener(
      @Nullable GoodsDetailViewModel.OpenPhotoViewListener listener);

  @Nullable
  public GoodsDetailViewModel.OpenPhotoViewListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding registered for view_image; root and
    // attachToRoot behave as they do in LayoutInflater.
    return (ViewImageBinding)DataBindingUtil.inflate(inflater, R.layout.view_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached view; the caller is responsible for adding it to a parent.
    return (ViewImageBinding)DataBindingUtil.inflate(inflater, R.layout.view_image, null, false, bindingComponent);
  }

  public static ViewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from view_image.
    return (ViewImageBinding)bind(bindingComponent, view, R.layout.view_image);
  }
}
