/*
 * Declares the typed handle for the nickname editing layout: one ClearWriteEditText reference plus
 * the bindable view model slot. The static inflate and bind overloads all go through
 * DataBindingUtil with the activity_user_update_nick_name layout id. The overloads without a
 * component argument use DataBindingUtil's default component. setViewModel is abstract, so the
 * concrete binding class decides whether setting the model marks flags or triggers a rebind.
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

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.user.UserUpdateNickNameViewModel;
import com.renvozo.android.kks.widget.ClearWriteEditText;

public abstract class ActivityUserUpdateNickNameBinding extends ViewDataBinding {


    /**
     * Assigned once in the constructor from the view the subclass found.
     */
    @NonNull
    public final ClearWriteEditText etNick;
    /**
     * The subclass's setViewModel writes this field and getViewModel reads it back; it is null
     * until a model is set.
     */
    @Bindable
    protected UserUpdateNickNameViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track for change
     * listeners.
     */
    protected ActivityUserUpdateNickNameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ClearWriteEditText etNick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNick = etNick;
    }
    public abstract void setViewModel(@Nullable UserUpdateNickNameViewModel viewModel);
    @Nullable
    public UserUpdateNickNameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated root is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static ActivityUserUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserUpdateNickNameBinding)DataBindingUtil.<ActivityUserUpdateNickNameBinding>inflate(inflater, R.layout.activity_user_update_nick_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the root comes back detached.
     */
    @NonNull
    public static ActivityUserUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserUpdateNickNameBinding)DataBindingUtil.<ActivityUserUpdateNickNameBinding>inflate(inflater, R.layout.activity_user_update_nick_name, null, false, bindingComponent);
    }
    public static ActivityUserUpdateNickNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from this layout.
     */
    public static ActivityUserUpdateNickNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserUpdateNickNameBinding)bind(bindingComponent, view, R.layout.activity_user_update_nick_name);
    }
}
