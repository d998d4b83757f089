/*
 * Declares the views and the bindable item and listener for the view_good layout, leaving setItem
 * and setListener abstract for a subclass that tracks changes. Its inflate and bind factories go
 * through DataBindingUtil or ViewDataBinding with R.layout.view_good. Forms without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(). Beside the fields of
 * ViewCollectionItemGoodBinding it roots the card in a CardView. It also holds a cover layout, a
 * price-row layout and second coin, commission and price text views, fourteen view fields in all.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderio.android.kklibrary.view.LineTextView;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo;
import com.renvozo.android.kks.viewmodel.listener.OpenGoodsDetailListener;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class ViewGoodBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final PercentRelativeLayout rlCover;
    @NonNull
    public final PercentRelativeLayout rlOriginalCost;
    @NonNull
    public final RelativeLayout rlTbPrice;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvCoin1;
    @NonNull
    public final TextView tvCommission;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvGoodsTitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvSalesVolume;
    /**
     * Only the price field uses the kklibrary LineTextView; the other text fields are plain
     * TextViews.
     */
    @NonNull
    public final LineTextView tvTbPrice;
    @NonNull
    public final TextView tvTbcoin;
    // variables
    @Bindable
    protected CategoryGoodsInfo mItem;
    /**
     * Stored for the subclass; getListener returns whatever setListener last assigned, null
     * included.
     */
    @Bindable
    protected OpenGoodsDetailListener mListener;

    /**
     * The fourteen views are passed in this fixed order and kept in final fields for the binding's
     * lifetime; localFieldCount sizes the observable slots in ViewDataBinding.
     */
    protected ViewGoodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CardView cardView
        , PercentRelativeLayout rlCover
        , PercentRelativeLayout rlOriginalCost
        , RelativeLayout rlTbPrice
        , TextView tvCoin
        , TextView tvCoin1
        , TextView tvCommission
        , TextView tvCoupon
        , TextView tvGoodsTitle
        , TextView tvPrice
        , TextView tvPrice1
        , TextView tvSalesVolume
        , LineTextView tvTbPrice
        , TextView tvTbcoin
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.rlCover = rlCover;
        this.rlOriginalCost = rlOriginalCost;
        this.rlTbPrice = rlTbPrice;
        this.tvCoin = tvCoin;
        this.tvCoin1 = tvCoin1;
        this.tvCommission = tvCommission;
        this.tvCoupon = tvCoupon;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvPrice = tvPrice;
        this.tvPrice1 = tvPrice1;
        this.tvSalesVolume = tvSalesVolume;
        this.tvTbPrice = tvTbPrice;
        this.tvTbcoin = tvTbcoin;
    }
    /**
     * The implementation stores the item and requests a rebind; getItem returns the stored value,
     * null until one is set.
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
    public static ViewGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build for the inflated view.
        return (ViewGoodBinding)DataBindingUtil.<ViewGoodBinding>inflate(inflater, R.layout.view_good, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is not attached and gets no container layout params.
        return (ViewGoodBinding)DataBindingUtil.<ViewGoodBinding>inflate(inflater, R.layout.view_good, null, false, bindingComponent);
    }
    /**
     * The view must come from view_good for the returned binding to match this type.
     */
    public static ViewGoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewGoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's static bind with the view_good layout id and the given
        // component.
        return (ViewGoodBinding)bind(bindingComponent, view, R.layout.view_good);
    }
}
