/*
 * Declares the binding for a layout that holds one ListView and a KKFrameLvViewModel variable, and
 * leaves to a subclass how the view model is applied. Instances come from inflating
 * view_clean_listview through DataBindingUtil or from binding an already inflated view. Overloads
 * without a DataBindingComponent use the default one and delegate to the fuller form.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import com.renvozo.android.kks.viewmodel.base.KKFrameLvViewModel;

public abstract class ViewCleanListviewBinding extends android.databinding.ViewDataBinding {
  /**
   * Set once by the subclass constructor and non-null for the binding's lifetime.
   */
  @NonNull
  public final ListView listview;
  @Nullable
  @Bindable
  protected KKFrameLvViewModel mViewModel;

  protected ViewCleanListviewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , ListView listview
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }
  /**
   * Left to the subclass, which decides how a new view model reaches the list.
   */
  public abstract void setViewModel(@Nullable KKFrameLvViewModel viewModel);
  @Nullable
  public KKFrameLvViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ViewCleanListviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so every inflation with a parent ends in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewCleanListviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ViewCleanListviewBinding>inflate(inflater, com.renvozo.android.kks.R.layout.view_clean_listview, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewCleanListviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewCleanListviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Uses a null root and attachToRoot false, so the returned root is not added to any parent.
    return android.databinding.DataBindingUtil.<ViewCleanListviewBinding>inflate(inflater, com.renvozo.android.kks.R.layout.view_clean_listview, null, false, bindingComponent);
  }
  public static ViewCleanListviewBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ViewCleanListviewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passes the list layout's id with the view and casts the result, so the view must come from
    // view_clean_listview.
    return (ViewCleanListviewBinding)bind(bindingComponent, view, com.renvozo.android.kks.R.layout.view_clean_listview);
  }
}
