/*
 * Gives typed access to the views of the view_active_header layout: two ImageViews, a
 * PercentRelativeLayout, a RelativeLayout and five TextViews, each a final field set once in the
 * constructor. It declares no bound variables, so it only locates views; a subclass supplies the
 * view instances and the count of observed fields. The static inflate and bind methods are the
 * entry points, and each ends in DataBindingUtil.inflate or the base bind with this layout's id.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class ViewActiveHeaderBinding extends ViewDataBinding {
    @NonNull
        public final ImageView ivBack;
    @NonNull
        public final ImageView ivPriceOrder;
    @NonNull
        public final PercentRelativeLayout rlIdentifyingCode;
    @NonNull
        public final RelativeLayout rlPriceOrder;
    @NonNull
        public final TextView tvPriceOrder;
    @NonNull
        public final TextView tvRecommend;
    @NonNull
        public final TextView tvSalesPrefer;
    @NonNull
        public final TextView tvShelves;
    @NonNull
        public final TextView tvTitle;

    protected ViewActiveHeaderBinding(DataBindingComponent bindingComponent, View root,
                 int localFieldCount
                , ImageView ivBack
                , ImageView ivPriceOrder
                , PercentRelativeLayout rlIdentifyingCode
                , RelativeLayout rlPriceOrder
                , TextView tvPriceOrder
                , TextView tvRecommend
                , TextView tvSalesPrefer
                , TextView tvShelves
                , TextView tvTitle
                ) {
        // localFieldCount is passed through exactly as the subclass gives it; this class observes
        // no fields of its own.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivPriceOrder = ivPriceOrder;
        this.rlIdentifyingCode = rlIdentifyingCode;
        this.rlPriceOrder = rlPriceOrder;
        this.tvPriceOrder = tvPriceOrder;
        this.tvRecommend = tvRecommend;
        this.tvSalesPrefer = tvSalesPrefer;
        this.tvShelves = tvShelves;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewActiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                 boolean attachToRoot) {
        // Delegates with the default component, so both overloads that take a parent end in one
        // inflate call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewActiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                 boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewActiveHeaderBinding>inflate(inflater, R.layout.view_active_header,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewActiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewActiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
                     @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the header is returned unattached and the
        // caller must add it.
        return DataBindingUtil.<ViewActiveHeaderBinding>inflate(inflater, R.layout.view_active_header,
            null, false, bindingComponent);
    }
    public static ViewActiveHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewActiveHeaderBinding bind(@NonNull View view,
                 @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view inflated from view_active_header; the cast narrows the base
        // result to this type.
        return (ViewActiveHeaderBinding)bind(bindingComponent, view, R.layout.view_active_header);
    }
}
