/*
 * Defines the typed binding for the about-page layout. It exposes the userAgreement TextView and
 * the bindable view model. Its static inflate and bind methods all pass
 * R.layout.activity_about_page to DataBindingUtil or ViewDataBinding.bind, using the default
 * component when none is given. The concrete subclass supplies setViewModel and the view lookups.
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
import com.renvozo.android.kks.viewmodel.AboutPageViewModel;

public abstract class ActivityAboutPageBinding extends ViewDataBinding {
    @NonNull
    public final TextView userAgreement;
    /**
     * Written only by the subclass's setViewModel and read back by getViewModel; null when no view
     * model is set.
     */
    @Bindable
    protected AboutPageViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable slots to track; the subclass
     * passes 1 for the version field.
     */
    protected ActivityAboutPageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView userAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userAgreement = userAgreement;
    }

    public abstract void setViewModel(@Nullable AboutPageViewModel viewModel);

    @Nullable
    public AboutPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAboutPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAboutPageBinding)DataBindingUtil.<ActivityAboutPageBinding>inflate(inflater, R.layout.activity_about_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAboutPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityAboutPageBinding)DataBindingUtil.<ActivityAboutPageBinding>inflate(inflater, R.layout.activity_about_page, null, false, bindingComponent);
    }
    public static ActivityAboutPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of this layout rather than inflating a new one.
     */
    public static ActivityAboutPageBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAboutPageBinding)bind(bindingComponent, view, R.layout.activity_about_page);
    }
}
