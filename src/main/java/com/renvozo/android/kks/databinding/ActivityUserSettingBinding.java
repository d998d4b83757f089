/*
 * Declares the typed handle for the user settings layout: final references to the avatar image
 * view, five percent relative layouts and four text views, plus the bindable view model. A
 * subclass fills the references once in its constructor and implements setViewModel, while
 * getViewModel returns the stored model. The static inflate and bind overloads all resolve through
 * DataBindingUtil with activity_user_setting. Overloads without a component argument fall back to
 * DataBindingUtil's default component.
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
import com.renvozo.android.kks.viewmodel.user.UserSettingViewModel;

public abstract class ActivityUserSettingBinding extends ViewDataBinding {


    /**
     * The concrete binding fills this view from the view model's civAvatar string, using the image
     * binding adapter.
     */
    @NonNull
    public final SimpleDraweeView civAvatar;
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout rlBindAli;
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout rlBindTB;
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout rlBindWx;
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout rlClear;
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout rlNickName;
    @NonNull
    public final TextView tvBindAli;
    @NonNull
    public final TextView tvBindTB;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView tvWXBind;
    /**
     * The field is kept in the base class so that getViewModel works for any subclass, while the
     * subclass's setViewModel writes it.
     */
    @Bindable
    protected UserSettingViewModel mViewModel;

    /**
     * The subclass must pass the views in exactly this order. Several parameters share a type, so
     * a swap would still compile but would wire the wrong view to the field.
     */
    protected ActivityUserSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView civAvatar
        , com.zhy.android.percent.support.PercentRelativeLayout rlBindAli
        , com.zhy.android.percent.support.PercentRelativeLayout rlBindTB
        , com.zhy.android.percent.support.PercentRelativeLayout rlBindWx
        , com.zhy.android.percent.support.PercentRelativeLayout rlClear
        , com.zhy.android.percent.support.PercentRelativeLayout rlNickName
        , TextView tvBindAli
        , TextView tvBindTB
        , TextView tvExit
        , TextView tvWXBind
    ) {
        // _localFieldCount sizes the base class's table of observable listeners; the settings
        // binding passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar = civAvatar;
        this.rlBindAli = rlBindAli;
        this.rlBindTB = rlBindTB;
        this.rlBindWx = rlBindWx;
        this.rlClear = rlClear;
        this.rlNickName = rlNickName;
        this.tvBindAli = tvBindAli;
        this.tvBindTB = tvBindTB;
        this.tvExit = tvExit;
        this.tvWXBind = tvWXBind;
    }
    public abstract void setViewModel(@Nullable UserSettingViewModel viewModel);
    /**
     * Returns null until setViewModel is called, or after null has been set.
     */
    @Nullable
    public UserSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated root is added to the parent; with false, the parent
     * only provides layout params.
     */
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserSettingBinding)DataBindingUtil.<ActivityUserSettingBinding>inflate(inflater, R.layout.activity_user_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the root comes back detached and the caller must add it.
     */
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserSettingBinding)DataBindingUtil.<ActivityUserSettingBinding>inflate(inflater, R.layout.activity_user_setting, null, false, bindingComponent);
    }
    public static ActivityUserSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from activity_user_setting.
     */
    public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserSettingBinding)bind(bindingComponent, view, R.layout.activity_user_setting);
    }
}
