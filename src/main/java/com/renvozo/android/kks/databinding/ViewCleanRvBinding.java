/*
 * Declares the typed binding for the view_clean_rv layout. It pairs a RecyclerView with a bindable
 * adapter field and a KKFrameLvViewModel field whose setters ViewCleanRvBindingImpl implements.
 * The static inflate and bind overloads resolve the layout through DataBindingUtil with
 * R.layout.view_clean_rv, and they fall back to the default DataBindingComponent when none is
 * given.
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
import com.renvozo.android.kks.viewmodel.base.KKFrameLvViewModel;

import me.tatarka.bindingcollectionadapter2.BaseBindingRecyclerViewAdapter;

public abstract class ViewCleanRvBinding extends ViewDataBinding {
  @Bindable
  protected BaseBindingRecyclerViewAdapter mAdapter;
  @Bindable
  protected KKFrameLvViewModel mViewModel;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count is handed to ViewDataBinding, which uses it for the subclass's observed
   * fields.
   */
  protected ViewCleanRvBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the adapter, marks it dirty and requests a rebind.
   */
  public abstract void setAdapter(@Nullable BaseBindingRecyclerViewAdapter adapter);

  @Nullable
  public BaseBindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Takes a KKFrameLvViewModel here, while the recyclerview layout's binding takes a
   * KKFrameXlvViewModel.
   */
  public abstract void setViewModel(@Nullable KKFrameLvViewModel viewModel);

  @Nullable
  public KKFrameLvViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCleanRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCleanRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return (ViewCleanRvBinding)DataBindingUtil.<ViewCleanRvBinding>inflate(inflater, R.layout.view_clean_rv, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewCleanRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCleanRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated without a parent, so it is not attached anywhere.
    return (ViewCleanRvBinding)DataBindingUtil.<ViewCleanRvBinding>inflate(inflater, R.layout.view_clean_rv, null, false, bindingComponent);
  }

  public static ViewCleanRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCleanRvBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast expects the given view to have been inflated from view_clean_rv.
    return (ViewCleanRvBinding)bind(bindingComponent, view, R.layout.view_clean_rv);
  }
}
