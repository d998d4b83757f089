/*
 * Defines the typed binding for the active-page layout. It holds final references to eleven views
 * with IDs and has no variables. Its inflate and bind overloads pass R.layout.activity_active_page
 * to DataBindingUtil or ViewDataBinding.bind, using the default component when none is given. The
 * subclass maps the views and passes them to the constructor.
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

public abstract class ActivityActivePageBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor from the mapped views and does not change for the
     * life of the binding.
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
    public final PercentLinearLayout rlIdentifyingCode;
    @NonNull
    public final RelativeLayout rlPriceOrder;
    @NonNull
    public final TextView tvPriceOrder;
    @NonNull
    public final TextView tvRecommend;
    @NonNull
    public final TextView tvSalesPrefer;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvShelves;

    /**
     * The view arguments arrive in this order from the subclass, which reads them from binding
     * slots by ID. Adding a view means changing both signatures and the casts together.
     */
    protected ActivityActivePageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AutoCompleteTextView autoSearch, ImageView ivBack, ImageView ivInputClear
        , ImageView ivPriceOrder, PercentLinearLayout rlIdentifyingCode, RelativeLayout rlPriceOrder
        , TextView tvPriceOrder, TextView tvRecommend, TextView tvSalesPrefer
        , TextView tvSearch, TextView tvShelves) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSearch = autoSearch;
        this.ivBack = ivBack;
        this.ivInputClear = ivInputClear;
        this.ivPriceOrder = ivPriceOrder;
        this.rlIdentifyingCode = rlIdentifyingCode;
        this.rlPriceOrder = rlPriceOrder;
        this.tvPriceOrder = tvPriceOrder;
        this.tvRecommend = tvRecommend;
        this.tvSalesPrefer = tvSalesPrefer;
        this.tvSearch = tvSearch;
        this.tvShelves = tvShelves;
    }

    @NonNull
    public static ActivityActivePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActivePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true; the returned
        // binding wraps the layout's own root view.
        return (ActivityActivePageBinding)DataBindingUtil.<ActivityActivePageBinding>inflate(inflater, R.layout.activity_active_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityActivePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActivePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return (ActivityActivePageBinding)DataBindingUtil.<ActivityActivePageBinding>inflate(inflater, R.layout.activity_active_page, null, false, bindingComponent);
    }
    public static ActivityActivePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of creating new views.
     */
    public static ActivityActivePageBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityActivePageBinding)bind(bindingComponent, view, R.layout.activity_active_page);
    }

}
