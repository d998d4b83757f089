/*
 * Declares the views and the viewModel variable of the invitation code layout, and offers static
 * ways to inflate or bind that layout, while the concrete subclass supplies setViewModel and the
 * binding logic. Every inflate overload ends in DataBindingUtil.inflate with
 * activity_invitation_code, and both bind overloads end in the base class bind with the same
 * layout. Callers that omit a component get DataBindingUtil's default one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvozo.android.kks.viewmodel.login.InvitationCodeViewModel;

/**
 * The public fields are the views the layout exposes by id; the subclass passes them in from its
 * slot array.
 */
public abstract class ActivityInvitationCodeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button btnNext;
    @NonNull
    public final TextView clearInvitationCode;
    @NonNull
    public final com.renvozo.android.kks.widget.SecurityCodeView editSecurityCode;
    @NonNull
    public final LinearLayout llInvitationDesc;
    @NonNull
    public final LinearLayout llNoneCode;
    // variables
    @Bindable
    protected InvitationCodeViewModel mViewModel;


    /**
     * _localFieldCount is the number of observable fields the subclass may watch. The view
     * arguments are stored as given.
     */
    protected ActivityInvitationCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnNext
        , TextView clearInvitationCode
        , com.renvozo.android.kks.widget.SecurityCodeView editSecurityCode
        , LinearLayout llInvitationDesc
        , LinearLayout llNoneCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.clearInvitationCode = clearInvitationCode;
        this.editSecurityCode = editSecurityCode;
        this.llInvitationDesc = llInvitationDesc;
        this.llNoneCode = llNoneCode;
    }

    //getters and abstract setters
    public abstract void setViewModel(@Nullable InvitationCodeViewModel ViewModel);
    /**
     * Returns the last model given to setViewModel, or null before any is set.
     */
    @Nullable
    public InvitationCodeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated layout is
     * added to root.
     */
    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInvitationCodeBinding)DataBindingUtil.<ActivityInvitationCodeBinding>inflate(inflater, com.renvozo.android.kks.R.layout.activity_invitation_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the layout is not attached.
     */
    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInvitationCodeBinding)DataBindingUtil.<ActivityInvitationCodeBinding>inflate(inflater, com.renvozo.android.kks.R.layout.activity_invitation_code, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityInvitationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInvitationCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInvitationCodeBinding)bind(bindingComponent, view, com.renvozo.android.kks.R.layout.activity_invitation_code);
    }
}
