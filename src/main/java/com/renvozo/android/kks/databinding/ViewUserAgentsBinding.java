/*
 * Declares the binding type for the user agents row layout: it exposes the avatar, nickname and
 * phone views and the bound UserAgentsItemViewModel, while a subclass supplies setItem and the
 * binding logic. Every inflate and bind overload resolves to DataBindingUtil or
 * ViewDataBinding.bind with R.layout.view_user_agents, passing the default binding component when
 * none is given.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.user.UserAgentsItemViewModel;

public abstract class ViewUserAgentsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdvUserAvatar;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Holds the item stored by setItem; getItem returns it, and it is null until one is set.
   */
  @Bindable
  protected UserAgentsItemViewModel mItem;

  /**
   * localFieldCount is the number of observable listener slots the subclass uses.
   */
  protected ViewUserAgentsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      SimpleDraweeView sdvUserAvatar, TextView tvUserNickname, TextView tvUserPhone) {
    super(bindingComponent, root, localFieldCount);
    this.sdvUserAvatar = sdvUserAvatar;
    this.tvUserNickname = tvUserNickname;
    this.tvUserPhone = tvUserPhone;
  }

  public abstract void setItem(@Nullable UserAgentsItemViewModel item);

  @Nullable
  public UserAgentsItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewUserAgentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserAgentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil returns a ViewDataBinding, so the result is cast to this type.
    return (ViewUserAgentsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_user_agents, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewUserAgentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserAgentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ViewUserAgentsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_user_agents, null, false, bindingComponent);
  }

  public static ViewUserAgentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewUserAgentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view instead of inflating a new one.
    return (ViewUserAgentsBinding)bind(bindingComponent, view, R.layout.view_user_agents);
  }
}
