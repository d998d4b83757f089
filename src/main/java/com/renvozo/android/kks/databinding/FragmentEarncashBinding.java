/*
 * Holds typed references to five views of the fragment_earncash layout, plus an EarnCashViewModel
 * variable. Its static factories either inflate that layout or wrap a root that was already
 * inflated. Every factory goes through DataBindingUtil or the inherited bind, which return the
 * concrete subclass; that subclass fills the view fields and implements setViewModel, so callers
 * only handle this abstract type.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.main.EarnCashViewModel;
import com.renvozo.android.kks.widget.loadview.GuideLodingView;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class FragmentEarncashBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable protected EarnCashViewModel mViewModel;
    // views
    @NonNull
    public final LinearLayout fakeStatusBar;
    @NonNull
    public final LinearLayout forumContext;
    @NonNull
    public final GuideLodingView gLv;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final PercentRelativeLayout title;

    /**
     * Subclasses pass views already located in the inflated tree, in exactly this parameter order,
     * plus the number of observable fields they watch. The references are final, so a binding
     * stays tied to one view tree for its whole life.
     */
    protected FragmentEarncashBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        LinearLayout fakeStatusBar, LinearLayout forumContext, GuideLodingView gLv, ImageView ivShare,
        PercentRelativeLayout title) {
        super(bindingComponent, root, localFieldCount);
        this.fakeStatusBar = fakeStatusBar;
        this.forumContext = forumContext;
        this.gLv = gLv;
        this.ivShare = ivShare;
        this.title = title;
    }

    public @Nullable EarnCashViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable EarnCashViewModel viewModel);

    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root, otherwise root only supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static FragmentEarncashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEarncashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEarncashBinding) DataBindingUtil.<FragmentEarncashBinding>inflate(inflater, R.layout.fragment_earncash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEarncashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEarncashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEarncashBinding) DataBindingUtil.<FragmentEarncashBinding>inflate(inflater, R.layout.fragment_earncash, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from fragment_earncash instead of inflating a new one,
     * using the default component.
     */
    public static FragmentEarncashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEarncashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEarncashBinding)bind(bindingComponent, view, R.layout.fragment_earncash);
    }
}
