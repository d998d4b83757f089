/*
 * Declares the typed binding for the view_clean_xlistview layout, which holds an XListView
 * reference and a bindable KKFrameXlvViewModel field. Unlike the other bindings here, it has no
 * adapter variable. The static inflate and bind overloads resolve the layout through
 * DataBindingUtil, and they use the default DataBindingComponent when none is given.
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

import com.jalderio.android.kklibrary.view.listview.XListView;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.base.KKFrameXlvViewModel;

public abstract class ViewCleanXlistviewBinding extends ViewDataBinding {
  @Bindable
  protected KKFrameXlvViewModel mViewModel;
  @NonNull
  public final XListView xlistview;

  /**
   * The field count and the view found in the layout are supplied by the concrete subclass.
   */
  protected ViewCleanXlistviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, XListView xlistview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xlistview = xlistview;
  }

  /**
   * Left abstract, so storing the view model and scheduling a rebind are up to the subclass.
   */
  public abstract void setViewModel(@Nullable KKFrameXlvViewModel viewModel);

  @Nullable
  public KKFrameXlvViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCleanXlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCleanXlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root, which may be null.
    return (ViewCleanXlistviewBinding)DataBindingUtil.<ViewCleanXlistviewBinding>inflate(inflater, R.layout.view_clean_xlistview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewCleanXlistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCleanXlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated with no parent and stays unattached, so the caller must add it itself.
    return (ViewCleanXlistviewBinding)DataBindingUtil.<ViewCleanXlistviewBinding>inflate(inflater, R.layout.view_clean_xlistview, null, false, bindingComponent);
  }

  public static ViewCleanXlistviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCleanXlistviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast expects the view to have been inflated from view_clean_xlistview.
    return (ViewCleanXlistviewBinding)bind(bindingComponent, view, R.layout.view_clean_xlistview);
  }
}
