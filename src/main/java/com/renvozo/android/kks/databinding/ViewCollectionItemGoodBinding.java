/*
 * Declares the views and the bindable item and listener for the view_collection_item_good layout,
 * leaving setItem and setListener to a subclass such as ViewCollectionItemGoodBindingImpl, which
 * tracks changes. Every static inflate and bind factory ends in a DataBindingUtil or
 * ViewDataBinding call with that layout id. Each returns an instance whose nine final view fields
 * come from the inflated layout. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent().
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

import com.jalderio.android.kklibrary.view.LineTextView;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo;
import com.renvozo.android.kks.viewmodel.listener.OpenGoodsDetailListener;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class ViewCollectionItemGoodBinding extends ViewDataBinding {
    // views
    @NonNull
    public final PercentLinearLayout cardView;
    @NonNull
    public final PercentRelativeLayout rlOriginalCost;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvGoodsTitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSalesVolume;
    /**
     * The strike-style price field uses the kklibrary LineTextView; the other text fields are
     * plain TextViews.
     */
    @NonNull
    public final LineTextView tvTbPrice;
    @NonNull
    public final TextView tvTbcoin;
    // variables
    @Bindable
    protected CategoryGoodsInfo mItem;
    /**
     * ViewCollectionItemGoodBindingImpl reads this only when the card is clicked, never while
     * binding views.
     */
    @Bindable
    protected OpenGoodsDetailListener mListener;

    /**
     * localFieldCount is how many observable slots the subclass registers; the views arrive
     * already cast, in this parameter order.
     */
    protected ViewCollectionItemGoodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , PercentLinearLayout cardView
        , PercentRelativeLayout rlOriginalCost
        , TextView tvCoin
        , TextView tvCoupon
        , TextView tvGoodsTitle
        , TextView tvPrice
        , TextView tvSalesVolume
        , LineTextView tvTbPrice
        , TextView tvTbcoin
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.rlOriginalCost = rlOriginalCost;
        this.tvCoin = tvCoin;
        this.tvCoupon = tvCoupon;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvPrice = tvPrice;
        this.tvSalesVolume = tvSalesVolume;
        this.tvTbPrice = tvTbPrice;
        this.tvTbcoin = tvTbcoin;
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind; getItem returns
     * that stored value.
     */
    public abstract void setItem(@Nullable CategoryGoodsInfo Item);
    @Nullable
    public CategoryGoodsInfo getItem() {
        return mItem;
    }
    public abstract void setListener(@Nullable OpenGoodsDetailListener Listener);
    @Nullable
    public OpenGoodsDetailListener getListener() {
        return mListener;
    }
    /**
     * Uses the default component; with attachToRoot true the inflated view is added to root.
     */
    @NonNull
    public static ViewCollectionItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCollectionItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build for the inflated view.
        return (ViewCollectionItemGoodBinding)DataBindingUtil.<ViewCollectionItemGoodBinding>inflate(inflater, R.layout.view_collection_item_good, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCollectionItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCollectionItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is neither attached nor given layout params from a
        // container.
        return (ViewCollectionItemGoodBinding)DataBindingUtil.<ViewCollectionItemGoodBinding>inflate(inflater, R.layout.view_collection_item_good, null, false, bindingComponent);
    }
    /**
     * The view must have been inflated from view_collection_item_good for the cast to hold.
     */
    public static ViewCollectionItemGoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewCollectionItemGoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewCollectionItemGoodBinding)bind(bindingComponent, view, R.layout.view_collection_item_good);
    }
}
