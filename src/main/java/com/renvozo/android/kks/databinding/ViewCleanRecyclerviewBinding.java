/*
 * Declares the typed binding for the view_clean_recyclerview layout. It holds a RecyclerView
 * reference, a bindable adapter field and a KKFrameXlvViewModel field, and leaves their setters
 * abstract for ViewCleanRecyclerviewBindingImpl. The static inflate and bind overloads all go
 * through DataBindingUtil with this layout id. The overloads that take no component use the
 * default DataBindingComponent.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.base.KKFrameXlvViewModel;

import me.tatarka.bindingcollectionadapter2.BaseBindingRecyclerViewAdapter;

public abstract class ViewCleanRecyclerviewBinding extends ViewDataBinding {
  @Bindable
  protected BaseBindingRecyclerViewAdapter mAdapter;
  @Bindable
  protected KKFrameXlvViewModel mViewModel;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed to
   * ViewDataBinding to size its listener slots.
   */
  protected ViewCleanRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the adapter, sets its dirty bit and requests a rebind; the getter
   * below only returns the stored field.
   */
  public abstract void setAdapter(@Nullable BaseBindingRecyclerViewAdapter adapter);

  @Nullable
  public BaseBindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable KKFrameXlvViewModel viewModel);

  @Nullable
  public KKFrameXlvViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCleanRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCleanRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; root may be null.
    return (ViewCleanRecyclerviewBinding)DataBindingUtil.<ViewCleanRecyclerviewBinding>inflate(inflater, R.layout.view_clean_recyclerview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewCleanRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCleanRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ViewCleanRecyclerviewBinding)DataBindingUtil.<ViewCleanRecyclerviewBinding>inflate(inflater, R.layout.view_clean_recyclerview, null, false, bindingComponent);
  }

  public static ViewCleanRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCleanRecyclerviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that already exists, and the cast expects that view to come from
    // view_clean_recyclerview.
    return (ViewCleanRecyclerviewBinding)bind(bindingComponent, view, R.layout.view_clean_recyclerview);
  }
}
