/*
 * Holds typed references to seven views of the fragment_home layout, plus a MainViewModel
 * variable. The static inflate and bind factories all route to DataBindingUtil or the inherited
 * bind with R.layout.fragment_home. They return the concrete subclass, which fills these fields
 * and implements setViewModel; callers only work with this abstract type.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalderio.android.kklibrary.view.pageindicator.TabStripIndicator;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.main.MainViewModel;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class FragmentHomeBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable protected MainViewModel mViewModel;
    // views
    @NonNull
    public final LinearLayout fakeStatusBar;
    @NonNull
    public final TabStripIndicator indicator;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final PercentLinearLayout llBg;
    @NonNull
    public final PercentRelativeLayout rlSearch;
    @NonNull
    public final ImageView viewBg;
    @NonNull
    public final ViewPager vpContent;

    /**
     * Receives views already located by the subclass, in exactly this parameter order.
     * localFieldCount sets how many observable fields the parent tracks for change callbacks.
     */
    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        LinearLayout fakeStatusBar, TabStripIndicator indicator, ImageView ivBg, PercentLinearLayout llBg,
        PercentRelativeLayout rlSearch, ImageView viewBg, ViewPager vpContent) {
        super(bindingComponent, root, localFieldCount);
        this.fakeStatusBar = fakeStatusBar;
        this.indicator = indicator;
        this.ivBg = ivBg;
        this.llBg = llBg;
        this.rlSearch = rlSearch;
        this.viewBg = viewBg;
        this.vpContent = vpContent;
    }

    public @Nullable MainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    /**
     * Default-component overload; with attachToRoot true the inflated tree is added to root, while
     * false lets root supply only layout parameters.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding) DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding) DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from fragment_home rather than inflating a new one.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
