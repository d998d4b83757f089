/*
 * Declares the typed view fields and the viewModel variable of activity_search_commodity. The
 * static inflate and bind methods obtain the concrete binding for that layout id from
 * DataBindingUtil. Overloads without a DataBindingComponent pass the default component, and those
 * without a parent inflate unattached.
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
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.view.activity.search.ZFlowLayout;
import com.renvozo.android.kks.viewmodel.search.SearchCommodityModel;

/**
 * Base type for the activity_search_commodity layout: the search bar, the history chips and the
 * keyword match list, with the viewModel variable.
 */
public abstract class ActivitySearchCommodityBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autoSearch;
    @NonNull
    public final ZFlowLayout historyFl;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivInputClear;
    @NonNull
    public final ListView lvMatchSearch;
    @NonNull
    public final TextView tvSearch;
    @Bindable
    protected SearchCommodityModel mViewModel;

    /**
     * Parameters are in alphabetical order of field name, not layout order; the subclass maps each
     * slot of its bindings array onto them.
     */
    protected ActivitySearchCommodityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AutoCompleteTextView autoSearch
        , ZFlowLayout historyFl
        , ImageView ivBack
        , ImageView ivClear
        , ImageView ivInputClear
        , ListView lvMatchSearch
        , TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSearch = autoSearch;
        this.historyFl = historyFl;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivInputClear = ivInputClear;
        this.lvMatchSearch = lvMatchSearch;
        this.tvSearch = tvSearch;
    }
    /**
     * Abstract, so each concrete binding decides what storing a model marks.
     */
    public abstract void setViewModel(@Nullable SearchCommodityModel viewModel);
    @Nullable
    public SearchCommodityModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySearchCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot chooses whether the inflated view is added to root; root still supplies
        // layout parameters when given.
        return DataBindingUtil.<ActivitySearchCommodityBinding>inflate(inflater, R.layout.activity_search_commodity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root view is unattached and has no layout parameters
        // from a parent.
        return DataBindingUtil.<ActivitySearchCommodityBinding>inflate(inflater, R.layout.activity_search_commodity, null, false, bindingComponent);
    }
    public static ActivitySearchCommodityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from activity_search_commodity.
     */
    public static ActivitySearchCommodityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchCommodityBinding)bind(bindingComponent, view, R.layout.activity_search_commodity);
    }
}
