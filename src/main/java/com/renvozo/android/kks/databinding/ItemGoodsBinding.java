/*
 * Declares the binding type for the item_goods layout, with two nested ViewGoodBinding children
 * sharing one bindable item and listener. Setting the item and listener is left to a subclass, and
 * the getters return the stored fields. Static factories inflate item_goods, or bind a view
 * already inflated from it, through DataBindingUtil.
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

public abstract class ItemGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ViewGoodBinding goods1;

    @NonNull
    public final ViewGoodBinding goods2;

    @Bindable
    protected CategoryItemViewModel mItem;

    @Bindable
    protected OpenGoodsDetailListener mListener;

    /**
     * Both nested bindings are attached with setContainedBinding, so a rebind request from either
     * is routed through this binding. localFieldCount tells the base class how many
     * observed-object slots the subclass uses.
     */
    protected ItemGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
          , ViewGoodBinding goods1
          , ViewGoodBinding goods2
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
    public static ItemGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form using the default component, which is null when none has
        // been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemGoodsBinding)android.databinding.DataBindingUtil.<ItemGoodsBinding>inflate(inflater, com.renvozo.android.kks.R.layout.item_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With parent null and attachToRoot false, the root comes back detached and the caller
        // must attach it.
        return (ItemGoodsBinding)android.databinding.DataBindingUtil.<ItemGoodsBinding>inflate(inflater, com.renvozo.android.kks.R.layout.item_goods, null, false, bindingComponent);
    }
    public static ItemGoodsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For a view already inflated from item_goods; the layout id picks the binding class used
        // for that view.
        return (ItemGoodsBinding)bind(bindingComponent, view, com.renvozo.android.kks.R.layout.item_goods);
    }
}
