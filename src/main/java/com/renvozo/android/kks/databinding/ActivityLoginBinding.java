/*
 * Declares the eight views of the login layout exposed to code and the LoginPhoneViewModel
 * variable, and gives static factories to inflate or bind that layout. The concrete subclass
 * implements setViewModel and the binding logic. Every factory ends in either
 * DataBindingUtil.inflate or the base class bind with activity_login, and uses DataBindingUtil's
 * default component when none is given.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvozo.android.kks.viewmodel.login.LoginPhoneViewModel;
import com.zhy.android.percent.support.PercentRelativeLayout;

/**
 * The view fields are set once in the constructor and stay fixed for the binding's life.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText editIdentifyingCode;
    @NonNull
    public final EditText editLoginPhone;
    @NonNull
    public final LinearLayout llXieYi;
    @NonNull
    public final PercentRelativeLayout rlIdentifyingCode;
    @NonNull
    public final PercentRelativeLayout rlLoginPhone;
    @NonNull
    public final TextView tvGetVerifyCode;
    @NonNull
    public final TextView tvNational;
    // variables
    @Bindable
    protected LoginPhoneViewModel mViewModel;


    /**
     * The subclass passes each view from its slot array in this order. _localFieldCount goes to
     * the base class as the number of observable fields that can be watched.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnLogin
        , EditText editIdentifyingCode
        , EditText editLoginPhone
        , LinearLayout llXieYi
        , PercentRelativeLayout rlIdentifyingCode
        , PercentRelativeLayout rlLoginPhone
        , TextView tvGetVerifyCode
        , TextView tvNational
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.editIdentifyingCode = editIdentifyingCode;
        this.editLoginPhone = editLoginPhone;
        this.llXieYi = llXieYi;
        this.rlIdentifyingCode = rlIdentifyingCode;
        this.rlLoginPhone = rlLoginPhone;
        this.tvGetVerifyCode = tvGetVerifyCode;
        this.tvNational = tvNational;
    }

    //getters and abstract setters
    public abstract void setViewModel(@Nullable LoginPhoneViewModel ViewModel);
    /**
     * Null until setViewModel is called on the subclass.
     */
    @Nullable
    public LoginPhoneViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the new layout is added to root; root may be null.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is handed to DataBindingUtil for this layout's bindings.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.renvozo.android.kks.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the layout is inflated unattached.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.renvozo.android.kks.R.layout.activity_login, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_login.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the base class result to this type.
     */
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)bind(bindingComponent, view, com.renvozo.android.kks.R.layout.activity_login);
    }
}
