/*
 * Declares the binding for the item_active_page2 layout. It holds two included good views as child
 * bindings, plus an item view model and an open-details listener as bindable variables whose
 * setters a subclass implements. The static inflate and bind methods create an instance or attach
 * one to an existing view through DataBindingUtil, falling back to its default component.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.active.ActivePageViewModel;
import com.renvozo.android.kks.viewmodel.search.SearchItemViewModel;

public abstract class ItemActivePage2Binding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ViewActivePageGoodBinding goods1;
    @NonNull
    public final ViewActivePageGoodBinding goods2;
    // variables
    @Bindable
    protected SearchItemViewModel mItem;
    @Bindable
    protected ActivePageViewModel.OpenGoodsDetailListener mListener;

    protected ItemActivePage2Binding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
            , ViewActivePageGoodBinding goods1
            , ViewActivePageGoodBinding goods2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goods1 = goods1;
        // Registers the included binding as a child so it is bound along with this one; goods2
        // gets the same step below.
        setContainedBinding(this.goods1);
        this.goods2 = goods2;
        setContainedBinding(this.goods2);
    }

    //getters
    @Nullable
    public SearchItemViewModel getItem() {
        return mItem;
    }

    @Nullable
    public ActivePageViewModel.OpenGoodsDetailListener getListener() {
        return mListener;
    }

    public abstract void setItem(@Nullable SearchItemViewModel Item);

    public abstract void setListener(@Nullable ActivePageViewModel.OpenGoodsDetailListener Listener);

    //bindings
    @NonNull
    public static ItemActivePage2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The shorter overloads forward to the longer ones, passing DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivePage2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemActivePage2Binding) android.databinding.DataBindingUtil.<ItemActivePage2Binding>inflate(inflater, R.layout.item_active_page2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemActivePage2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivePage2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent given, the root is inflated detached and without layout params from a
        // parent.
        return (ItemActivePage2Binding) android.databinding.DataBindingUtil.<ItemActivePage2Binding>inflate(inflater, R.layout.item_active_page2, null, false, bindingComponent);
    }

    public static ItemActivePage2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemActivePage2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from item_active_page2.
        return (ItemActivePage2Binding) bind(bindingComponent, view, R.layout.item_active_page2);
    }
}
