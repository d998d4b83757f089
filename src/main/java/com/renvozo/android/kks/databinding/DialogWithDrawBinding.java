/*
 * Declares the view fields and view-model slot for the withdraw dialog layout, plus static helpers
 * that inflate that layout or attach to an already inflated view. Every helper goes through
 * DataBindingUtil with R.layout.dialog_with_draw and casts the result to this type. The overloads
 * without a component fill in the default binding component.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.R;

/**
 * Subclasses supply setViewModel and the change tracking. The view fields are set once in the
 * constructor and never reassigned.
 */
public abstract class DialogWithDrawBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.EditText editIdentifyingCode;
    @NonNull
    public final android.widget.ImageView icClose;
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout rlIdentifyingCode;
    @NonNull
    public final android.widget.TextView tvGetVerifyCode;
    @NonNull
    public final android.widget.TextView tvVerifyCode;
    // variables
    @Bindable
    protected com.renvozo.android.kks.viewmodel.withdraw.AlipayWithDrawViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected DialogWithDrawBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLogin
        , android.widget.EditText editIdentifyingCode
        , android.widget.ImageView icClose
        , com.zhy.android.percent.support.PercentRelativeLayout rlIdentifyingCode
        , android.widget.TextView tvGetVerifyCode
        , android.widget.TextView tvVerifyCode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.editIdentifyingCode = editIdentifyingCode;
        this.icClose = icClose;
        this.rlIdentifyingCode = rlIdentifyingCode;
        this.tvGetVerifyCode = tvGetVerifyCode;
        this.tvVerifyCode = tvVerifyCode;
    }
    /**
     * Implementations store the model and schedule a rebind so the views pick up its values.
     */
    public abstract void setViewModel(@Nullable com.renvozo.android.kks.viewmodel.withdraw.AlipayWithDrawViewModel ViewModel);
    @Nullable
    public com.renvozo.android.kks.viewmodel.withdraw.AlipayWithDrawViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component. Otherwise it is the same as the four-argument form.
     */
    @NonNull
    public static DialogWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogWithDrawBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_with_draw, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a view hierarchy itself.
     */
    @NonNull
    public static DialogWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogWithDrawBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_with_draw, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from dialog_with_draw, using the default binding component.
     */
    public static DialogWithDrawBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogWithDrawBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogWithDrawBinding)bind(bindingComponent, view, R.layout.dialog_with_draw);
    }
}
