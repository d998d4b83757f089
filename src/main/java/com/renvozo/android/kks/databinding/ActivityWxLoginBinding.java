/*
 * Abstract binding for the activity_wx_login layout, exposing its close icon, phone-login, version
 * and tvWxLogin views as public fields and holding the WxViewModel that a subclass binds.
 * Instances come from the static inflate overloads or bind, each of which goes through
 * DataBindingUtil with a given or the default binding component. setViewModel is left to the
 * concrete class, which stores the model and schedules a rebind.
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
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.login.WxViewModel;

public abstract class ActivityWxLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvPhoneLogin;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvWxLogin;
    @Bindable
    protected WxViewModel mViewModel;
    /**
     * _localFieldCount is the number of observables the subclass registers; the concrete class
     * passes 3.
     */
    protected ActivityWxLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvPhoneLogin, TextView tvVersion, TextView tvWxLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvPhoneLogin = tvPhoneLogin;
        this.tvVersion = tvVersion;
        this.tvWxLogin = tvWxLogin;
    }
    public abstract void setViewModel(@Nullable WxViewModel viewModel);
    @Nullable
    public WxViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding class DataBindingUtil instantiates for the inflated
        // views.
        return DataBindingUtil.<ActivityWxLoginBinding>inflate(inflater, R.layout.activity_wx_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil.<ActivityWxLoginBinding>inflate(inflater, R.layout.activity_wx_login, null, false, bindingComponent);
    }
    public static ActivityWxLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWxLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds views that are already inflated from activity_wx_login instead of inflating new
        // ones, and casts the result to this type.
        return (ActivityWxLoginBinding)bind(bindingComponent, view, R.layout.activity_wx_login);
    }
}
