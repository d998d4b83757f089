/*
 * Exposes four views of the activity_user_agents layout (a disabled-state image, a ListView and
 * two TextViews) as final fields, together with a bindable UserAgentsViewModel. The static inflate
 * and bind overloads all resolve to this one layout id, and those without a DataBindingComponent
 * use DataBindingUtil.getDefaultComponent(). A subclass finds the views, passes them to the
 * protected constructor and implements setViewModel.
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
import android.widget.ListView;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.user.UserAgentsViewModel;

public abstract class ActivityUserAgentsBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected UserAgentsViewModel mViewModel;
  // views
    @NonNull
    public final ImageView ivDisabled;
    @NonNull
    public final ListView listview;
    @NonNull
    public final TextView tvGetAgents;
    @NonNull
    public final TextView tvNone;
  // class methods
  protected ActivityUserAgentsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , ImageView ivDisabled
    , ListView listview
    , TextView tvGetAgents
    , TextView tvNone
  ) {
    // _localFieldCount sets how many observable slots the base class keeps for this binding; the
    // views are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDisabled = ivDisabled;
    this.listview = listview;
    this.tvGetAgents = tvGetAgents;
    this.tvNone = tvNone;
  }
  /**
   * Abstract, so the concrete binding decides how a new model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable UserAgentsViewModel viewModel);
  @Nullable
  public UserAgentsViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivityUserAgentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with a null root there is nothing
    // to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserAgentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityUserAgentsBinding)DataBindingUtil.<ActivityUserAgentsBinding>inflate(inflater, R.layout.activity_user_agents, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityUserAgentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserAgentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is used, so the returned root view must be added to a hierarchy by the caller.
    return (ActivityUserAgentsBinding)DataBindingUtil.<ActivityUserAgentsBinding>inflate(inflater, R.layout.activity_user_agents, null, false, bindingComponent);
  }
  public static ActivityUserAgentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityUserAgentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // view must already be the root of an inflated activity_user_agents layout.
    return (ActivityUserAgentsBinding)bind(bindingComponent, view, R.layout.activity_user_agents);
  }
}
