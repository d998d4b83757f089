/*
 * Declares the typed handle for the item_search_goods row: two included
 * ViewSearchResultGoodBinding cells, a SearchItemViewModel and a listener, with static inflate and
 * bind entry points. Setters are abstract and left to a subclass that tracks changes, while the
 * getters return the stored fields directly.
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

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.search.SearchCommodityResultModel;
import com.renvozo.android.kks.viewmodel.search.SearchItemViewModel;

public abstract class ItemSearchGoodsBinding extends ViewDataBinding {
    @NonNull
        public final ViewSearchResultGoodBinding goods1;
    @NonNull
        public final ViewSearchResultGoodBinding goods2;
    // variables
    @Bindable
    protected SearchItemViewModel mItem;
    @Bindable
    protected SearchCommodityResultModel.OpenGoodsDetailListener mListener;

    protected ItemSearchGoodsBinding(DataBindingComponent bindingComponent, View root,
                 int localFieldCount
                , ViewSearchResultGoodBinding goods1
                , ViewSearchResultGoodBinding goods2
                ) {
        // localFieldCount comes from the subclass and sizes the table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.goods1 = goods1;
        // Each child is marked as contained by this binding, so it is treated as part of this
        // layout rather than as a standalone binding.
        setContainedBinding(this.goods1);

        this.goods2 = goods2;
        setContainedBinding(this.goods2);

    }

    @Nullable
    public SearchItemViewModel getItem() {
        return this.mItem;
    }

    public abstract void setItem(@Nullable SearchItemViewModel Item);

    @Nullable
    public SearchCommodityResultModel.OpenGoodsDetailListener getListener() {
        return this.mListener;
    }

    public abstract void setListener(@Nullable SearchCommodityResultModel.OpenGoodsDetailListener Listener);

    @NonNull
    public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                 boolean attachToRoot) {
        // Uses the app-wide default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                 boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSearchGoodsBinding>inflate(inflater, R.layout.item_search_goods,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, so layout params that depend on a parent are not
        // applied.
        return DataBindingUtil.<ItemSearchGoodsBinding>inflate(inflater, R.layout.item_search_goods,
            null, false, bindingComponent);
    }
    public static ItemSearchGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchGoodsBinding bind(@NonNull View view,
                 @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view already inflated from item_search_goods and casts the result to this
        // type.
        return (ItemSearchGoodsBinding)bind(bindingComponent, view, R.layout.item_search_goods);
    }
}
