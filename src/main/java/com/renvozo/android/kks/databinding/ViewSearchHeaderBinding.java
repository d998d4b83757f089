/*
 * Declares the search header binding, which has no variables and holds typed, final references to
 * thirteen views of the view_search_header layout so callers can wire them up directly. The
 * constructor only stores views the concrete subclass has already found. The static inflate and
 * bind methods create or attach that layout through DataBindingUtil and cast the result to this
 * type.
 */
package com.renvozo.android.kks.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public abstract class ViewSearchHeaderBinding extends ViewDataBinding {
    /**
     * Each of the thirteen view fields is final and set once in the constructor, so callers never
     * look these views up by id.
     */
    @NonNull
    public final AutoCompleteTextView autoSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivInputClear;
    @NonNull
    public final ImageView ivPriceOrder;
    @NonNull
    public final ImageView ivShelvesOrder;
    /**
     * Typed as the percent support library's PercentLinearLayout rather than a platform layout
     * class.
     */
    @NonNull
    public final PercentLinearLayout rlIdentifyingCode;
    @NonNull
    public final RelativeLayout rlPriceOrder;
    @NonNull
    public final RelativeLayout rlShelves;
    @NonNull
    public final TextView tvPriceOrder;
    @NonNull
    public final TextView tvRecommend;
    @NonNull
    public final TextView tvSalesPrefer;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvShelvesOrder;

    /**
     * _localFieldCount goes straight to the base class; the concrete subclass passes 0 because it
     * observes nothing.
     */
    protected ViewSearchHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AutoCompleteTextView autoSearch, ImageView ivBack, ImageView ivInputClear, ImageView ivPriceOrder,
        ImageView ivShelvesOrder, PercentLinearLayout rlIdentifyingCode, RelativeLayout rlPriceOrder,
        RelativeLayout rlShelves, TextView tvPriceOrder, TextView tvRecommend, TextView tvSalesPrefer,
        TextView tvSearch, TextView tvShelvesOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSearch = autoSearch;
        this.ivBack = ivBack;
        this.ivInputClear = ivInputClear;
        this.ivPriceOrder = ivPriceOrder;
        this.ivShelvesOrder = ivShelvesOrder;
        this.rlIdentifyingCode = rlIdentifyingCode;
        this.rlPriceOrder = rlPriceOrder;
        this.rlShelves = rlShelves;
        this.tvPriceOrder = tvPriceOrder;
        this.tvRecommend = tvRecommend;
        this.tvSalesPrefer = tvSalesPrefer;
        this.tvSearch = tvSearch;
        this.tvShelvesOrder = tvShelvesOrder;
    }
    /**
     * Uses the library's default component. With attachToRoot false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewSearchHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_search_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the inflated root gets no layout parameters from a container and is not
     * attached; the caller adds it.
     */
    @NonNull
    public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ViewSearchHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_search_header, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static ViewSearchHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from view_search_header, whose binding class is this
     * one.
     */
    public static ViewSearchHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewSearchHeaderBinding)bind(bindingComponent, view, R.layout.view_search_header);
    }
}
