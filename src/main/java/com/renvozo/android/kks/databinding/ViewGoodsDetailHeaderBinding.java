/*
 * Declares the binding type for the goods-detail header layout. It holds final references to
 * fifteen views of that layout and the bound view model, and provides static factories that either
 * inflate the layout or bind a view that already exists. The overloads that take no component pass
 * DataBindingUtil's default component to the overloads that do. Those overloads ask
 * DataBindingUtil to inflate or bind R.layout.view_goods_detail_header and cast the result.
 * Subclasses must implement setViewModel, and getViewModel only returns the field that
 * setViewModel stores.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalderio.android.kklibrary.view.LineTextView;
import com.jalderio.android.kklibrary.view.autoscrollviewpager.AutoScrollViewPager;
import com.jalderio.android.kklibrary.view.pageindicator.IconPageIndicator;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel;
import com.zhy.android.percent.support.PercentRelativeLayout;

/**
 * Abstract because the concrete subclass supplies setViewModel and the rebinding logic. Callers
 * get instances only through the static inflate and bind methods.
 */
public abstract class ViewGoodsDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final com.jalderio.android.kklibrary.view.pageindicator.IconPageIndicator ipiBanner;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivShopType;
    @NonNull
    public final PercentRelativeLayout rlPrice;
    @NonNull
    public final PercentRelativeLayout rlPrice1;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvShop;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvGoodsTitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRules;
    @NonNull
    public final TextView tvSalesVolume;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final LineTextView tvTbPrice;
    @NonNull
    public final TextView tvTbcoin;
    @NonNull
    public final AutoScrollViewPager vpBanner;
    @Bindable
    protected GoodsDetailViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields. Each view argument is stored in the field of the same name.
     */
    protected ViewGoodsDetailHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , IconPageIndicator ipiBanner, ImageView ivShare, ImageView ivShopType, PercentRelativeLayout rlPrice
        , PercentRelativeLayout rlPrice1, SimpleDraweeView sdvShop, TextView tvCoin, TextView tvGoodsTitle
        , TextView tvPrice, TextView tvRules, TextView tvSalesVolume, TextView tvShopName, LineTextView tvTbPrice
        , TextView tvTbcoin, AutoScrollViewPager vpBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ipiBanner = ipiBanner;
        this.ivShare = ivShare;
        this.ivShopType = ivShopType;
        this.rlPrice = rlPrice;
        this.rlPrice1 = rlPrice1;
        this.sdvShop = sdvShop;
        this.tvCoin = tvCoin;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvPrice = tvPrice;
        this.tvRules = tvRules;
        this.tvSalesVolume = tvSalesVolume;
        this.tvShopName = tvShopName;
        this.tvTbPrice = tvTbPrice;
        this.tvTbcoin = tvTbcoin;
        this.vpBanner = vpBanner;
    }

    /**
     * Implementations store the model and schedule a rebind. Null is accepted and leaves the views
     * unbound.
     */
    public abstract void setViewModel(@Nullable GoodsDetailViewModel viewModel);

    @Nullable
    public GoodsDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the four-argument form, using DataBindingUtil's default component.
     */
    @NonNull
    public static ViewGoodsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is true, the
     * inflated view is added to root.
     */
    @NonNull
    public static ViewGoodsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewGoodsDetailHeaderBinding) DataBindingUtil.<ViewGoodsDetailHeaderBinding>inflate(inflater, R.layout.view_goods_detail_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewGoodsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the binding's root
     * view to a hierarchy itself.
     */
    @NonNull
    public static ViewGoodsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ViewGoodsDetailHeaderBinding)DataBindingUtil.<ViewGoodsDetailHeaderBinding>inflate(inflater, R.layout.view_goods_detail_header, null, false, bindingComponent);
    }

    public static ViewGoodsDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view that is the root of an inflated view_goods_detail_header layout.
     */
    public static ViewGoodsDetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewGoodsDetailHeaderBinding)bind(bindingComponent, view, R.layout.view_goods_detail_header);
    }
}
