/*
 * Declares the typed handle for the QR code layout: final references to a percent frame layout, a
 * SpeedRecyclerView and three text views, plus the bindable view model slot. Every static inflate
 * and bind method passes the activity_user_qrcode layout id to DataBindingUtil and casts the
 * result, so the caller gets the concrete binding that DataBindingUtil builds for that layout.
 * Overloads without a component argument pass DataBindingUtil's default component. The concrete
 * subclass implements setViewModel.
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

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.user.UserQrCodeViewModel;

public abstract class ActivityUserQrcodeBinding extends ViewDataBinding {


    @NonNull
    public final com.zhy.android.percent.support.PercentFrameLayout flQrcode;
    @NonNull
    public final com.renvozo.android.kks.widget.hbview.SpeedRecyclerView ivQrcodeBg;
    @NonNull
    public final TextView tvQrcode;
    @NonNull
    public final TextView tvShareFriends;
    @NonNull
    public final TextView tvShareWechat;
    @Bindable
    protected UserQrCodeViewModel mViewModel;

    /**
     * The subclass passes views that mapBindings has already found. _localFieldCount is the number
     * of observable slots the base class reserves for change listeners.
     */
    protected ActivityUserQrcodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.zhy.android.percent.support.PercentFrameLayout flQrcode
        , com.renvozo.android.kks.widget.hbview.SpeedRecyclerView ivQrcodeBg
        , TextView tvQrcode
        , TextView tvShareFriends
        , TextView tvShareWechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flQrcode = flQrcode;
        this.ivQrcodeBg = ivQrcodeBg;
        this.tvQrcode = tvQrcode;
        this.tvShareFriends = tvShareFriends;
        this.tvShareWechat = tvShareWechat;
    }
    public abstract void setViewModel(@Nullable UserQrCodeViewModel viewModel);
    @Nullable
    public UserQrCodeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the parent only supplies layout params, and the returned root is
     * not added to it.
     */
    @NonNull
    public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserQrcodeBinding)DataBindingUtil.<ActivityUserQrcodeBinding>inflate(inflater, R.layout.activity_user_qrcode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root stays detached until the caller
     * adds it.
     */
    @NonNull
    public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserQrcodeBinding)DataBindingUtil.<ActivityUserQrcodeBinding>inflate(inflater, R.layout.activity_user_qrcode, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated from this layout, using the default component.
     */
    public static ActivityUserQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from activity_user_qrcode.
     */
    public static ActivityUserQrcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserQrcodeBinding)bind(bindingComponent, view, R.layout.activity_user_qrcode);
    }
}
