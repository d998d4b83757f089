/*
 * Abstract binding for the activity_browser layout. It exposes the loading view gLv and the
 * container webLayout from the inflated hierarchy, along with a BrowserH5ViewModel slot. The
 * static inflate and bind overloads all go through DataBindingUtil with R.layout.activity_browser,
 * using the default DataBindingComponent when none is supplied. A subclass decides what
 * setViewModel does with the model.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.BrowserH5ViewModel;
import com.renvozo.android.kks.widget.loadview.GuideLodingView;

public abstract class ActivityBrowserBinding extends android.databinding.ViewDataBinding {
    /**
     * Located by the R.id.gLv id in the layout and handed in by the subclass constructor.
     */
    @NonNull
    public final GuideLodingView gLv;
    /**
     * Null until setViewModel stores a model; getViewModel returns whatever is stored.
     */
    @Bindable
    protected BrowserH5ViewModel mViewModel;
    @NonNull
    public final LinearLayout webLayout;

    /**
     * The subclass passes the views it found in the layout and its count of observable slots.
     */
    protected ActivityBrowserBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GuideLodingView gLv
        , LinearLayout webLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gLv = gLv;
        this.webLayout = webLayout;
    }
    public abstract void setViewModel(@Nullable BrowserH5ViewModel viewModel);
    @Nullable
    public BrowserH5ViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must add the root view to a container itself.
        return android.databinding.DataBindingUtil.<ActivityBrowserBinding>inflate(inflater, R.layout.activity_browser, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so this overload behaves like the four-argument one with
        // no custom adapters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityBrowserBinding>inflate(inflater, R.layout.activity_browser, root, attachToRoot, bindingComponent);
    }
    public static ActivityBrowserBinding bind(@NonNull  View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBrowserBinding bind(@NonNull  View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view came from activity_browser.
        return (ActivityBrowserBinding)bind(bindingComponent, view, R.layout.activity_browser);
    }
}
