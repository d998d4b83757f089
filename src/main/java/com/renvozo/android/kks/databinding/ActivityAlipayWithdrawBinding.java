/*
 * Abstract binding for the activity_alipay_withdraw layout. It holds the edit box and two text
 * views taken from the inflated layout, plus the current AlipayWithDrawViewModel. Every inflate
 * and bind overload ends in a DataBindingUtil call with R.layout.activity_alipay_withdraw, and
 * uses the default DataBindingComponent when none is given. The view model reaches the views only
 * through setViewModel, which a subclass implements; getViewModel just returns the stored field.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.withdraw.AlipayWithDrawViewModel;

public abstract class ActivityAlipayWithdrawBinding extends android.databinding.ViewDataBinding {
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    protected AlipayWithDrawViewModel mViewModel;
    @NonNull
    public final EditText edtBalance;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvBalance;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The three views arrive already located from the inflated hierarchy.
     */
    protected ActivityAlipayWithdrawBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText edtBalance
        , TextView tvApply
        , TextView tvBalance
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtBalance = edtBalance;
        this.tvApply = tvApply;
        this.tvBalance = tvBalance;
    }
    /**
     * Implementations must store the model and schedule a rebind so the views pick up its values.
     */
    public abstract void setViewModel(@Nullable AlipayWithDrawViewModel viewModel);
    @Nullable
    public AlipayWithDrawViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityAlipayWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlipayWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned binding's root view is not
        // attached to any parent.
        return android.databinding.DataBindingUtil.<ActivityAlipayWithdrawBinding>inflate(inflater, R.layout.activity_alipay_withdraw, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAlipayWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlipayWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAlipayWithdrawBinding>inflate(inflater, R.layout.activity_alipay_withdraw, root, attachToRoot, bindingComponent);
    }
    public static ActivityAlipayWithdrawBinding bind(@NonNull  View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlipayWithdrawBinding bind(@NonNull  View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from activity_alipay_withdraw.
        return (ActivityAlipayWithdrawBinding)bind(bindingComponent, view, R.layout.activity_alipay_withdraw);
    }
}
