/*
 * Declares the binding type for the item_collection_goods layout: two nested goods bindings, the
 * bindable item and listener fields, and static factories that inflate or bind that layout through
 * DataBindingUtil. A subclass supplies setItem and setListener, which store the value and schedule
 * a rebind, while the getters just return the stored fields.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.viewmodel.category.CategoryItemViewModel;
import com.renvozo.android.kks.viewmodel.listener.OpenGoodsDetailListener;

public abstract class ItemCollectionGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ViewCollectionItemGoodBinding goods1;

    @NonNull
    public final ViewCollectionItemGoodBinding goods2;

    @Bindable
    protected CategoryItemViewModel mItem;

    @Bindable
    protected OpenGoodsDetailListener mListener;

    /**
     * localFieldCount is the number of observed-object slots the subclass uses.
     * setContainedBinding ties each nested binding to this one, so a rebind that a nested binding
     * requests is routed through this binding.
     */
    protected ItemCollectionGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
          , ViewCollectionItemGoodBinding goods1
          , ViewCollectionItemGoodBinding goods2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.goods1 = goods1;
        setContainedBinding(this.goods1);
        this.goods2 = goods2;
        setContainedBinding(this.goods2);
    }
    public abstract void setItem(@Nullable CategoryItemViewModel Item);

    @Nullable
    public CategoryItemViewModel getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable OpenGoodsDetailListener Listener);

    @Nullable
    public OpenGoodsDetailListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemCollectionGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCollectionGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCollectionGoodsBinding)android.databinding.DataBindingUtil.<ItemCollectionGoodsBinding>inflate(inflater, com.renvozo.android.kks.R.layout.item_collection_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCollectionGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCollectionGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a view hierarchy.
        return (ItemCollectionGoodsBinding)android.databinding.DataBindingUtil.<ItemCollectionGoodsBinding>inflate(inflater, com.renvozo.android.kks.R.layout.item_collection_goods, null, false, bindingComponent);
    }
    public static ItemCollectionGoodsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollectionGoodsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_collection_goods; the layout id selects the
        // binding class used for that view.
        return (ItemCollectionGoodsBinding)bind(bindingComponent, view, com.renvozo.android.kks.R.layout.item_collection_goods);
    }
}
