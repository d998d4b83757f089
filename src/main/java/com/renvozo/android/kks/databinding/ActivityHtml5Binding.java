/*
 * Declares the binding type for the activity_html5 layout. It exposes the layout's webLayout
 * LinearLayout and holds a BrowserH5ViewModel slot. The static inflate overloads inflate
 * R.layout.activity_html5 through DataBindingUtil, and the bind overloads attach to a view that is
 * already inflated. The overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to the concrete subclass, while
 * getViewModel reads mViewModel directly.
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
import android.widget.LinearLayout;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.BrowserH5ViewModel;

public abstract class ActivityHtml5Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout webLayout;

    @Bindable
    protected BrowserH5ViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected ActivityHtml5Binding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout webLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.webLayout = webLayout;
    }
    public abstract void setViewModel(@Nullable BrowserH5ViewModel viewModel);

    @Nullable
    public BrowserH5ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHtml5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHtml5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root; the result is cast to
        // this type.
        return (ActivityHtml5Binding)DataBindingUtil.<ActivityHtml5Binding>inflate(inflater, R.layout.activity_html5, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHtml5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHtml5Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityHtml5Binding)DataBindingUtil.<ActivityHtml5Binding>inflate(inflater, R.layout.activity_html5, null, false, bindingComponent);
    }
    public static ActivityHtml5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHtml5Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must be the root of an activity_html5 layout for the cast to hold.
        return (ActivityHtml5Binding)bind(bindingComponent, view, R.layout.activity_html5);
    }
}
