/*
 * Declares the typed binding for the withdraw-record layout. It holds the four exposed views and
 * the bound item, while ViewUserWithdrawRecordBindingImpl supplies setItem and the view updates.
 * Every static inflate and bind method resolves through DataBindingUtil with
 * R.layout.view_user_withdraw_record and uses the default DataBindingComponent when none is given.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewUserWithdrawRecordBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAlipay;
    @NonNull
    public final android.widget.TextView tvAliPayName;
    @NonNull
    public final android.widget.TextView tvApplyTime;
    @NonNull
    public final android.widget.TextView tvArriveTime;
    // variables
    @Bindable
    protected com.renvozo.android.kks.viewmodel.user.UserWithdrawRecordItemViewModel mItem;

    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks; each
     * view argument is stored in the public final field of the same name.
     */
    protected ViewUserWithdrawRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView sdvAlipay
        , android.widget.TextView tvAliPayName
        , android.widget.TextView tvApplyTime
        , android.widget.TextView tvArriveTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sdvAlipay = sdvAlipay;
        this.tvAliPayName = tvAliPayName;
        this.tvApplyTime = tvApplyTime;
        this.tvArriveTime = tvArriveTime;
    }
    /**
     * An implementation has to store the item in mItem, because getItem returns only that field.
     */
    public abstract void setItem(@Nullable com.renvozo.android.kks.viewmodel.user.UserWithdrawRecordItemViewModel Item);
    @Nullable
    public com.renvozo.android.kks.viewmodel.user.UserWithdrawRecordItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ViewUserWithdrawRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewUserWithdrawRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; root may be null, as in
        // the overloads below.
        return (ViewUserWithdrawRecordBinding)android.databinding.DataBindingUtil.<ViewUserWithdrawRecordBinding>inflate(inflater, com.renvozo.android.kks.R.layout.view_user_withdraw_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewUserWithdrawRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewUserWithdrawRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null root and attachToRoot false, so the view stays detached and the
        // parent's layout params are not applied.
        return (ViewUserWithdrawRecordBinding)android.databinding.DataBindingUtil.<ViewUserWithdrawRecordBinding>inflate(inflater, com.renvozo.android.kks.R.layout.view_user_withdraw_record, null, false, bindingComponent);
    }
    public static ViewUserWithdrawRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewUserWithdrawRecordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the layout id tells bind which binding class to
        // create for that view.
        return (ViewUserWithdrawRecordBinding)bind(bindingComponent, view, com.renvozo.android.kks.R.layout.view_user_withdraw_record);
    }
}
