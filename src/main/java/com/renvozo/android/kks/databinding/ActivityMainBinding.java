/*
 * Declares the typed view fields and the viewModel variable of activity_main, plus static methods
 * that inflate or bind the layout through DataBindingUtil. DataBindingUtil picks the concrete
 * binding for the layout id. The overloads without a component use the default
 * DataBindingComponent, and the overloads without a parent inflate with no parent and do not
 * attach.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.main.MainViewModel;

/**
 * Base type for the activity_main layout: the fragment container, the three bottom tabs and the
 * viewModel variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContentFragment;
    @NonNull
    public final LinearLayout llEarncashLayout;
    @NonNull
    public final LinearLayout llHomeLayout;
    @NonNull
    public final LinearLayout llMyLayout;
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout flContentFragment, LinearLayout llEarncashLayout, LinearLayout llHomeLayout, LinearLayout llMyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContentFragment = flContentFragment;
        this.llEarncashLayout = llEarncashLayout;
        this.llHomeLayout = llHomeLayout;
        this.llMyLayout = llMyLayout;
    }
    /**
     * Abstract so that the subclass decides which dirty bits and notifications a new model causes.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);
    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_main.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
