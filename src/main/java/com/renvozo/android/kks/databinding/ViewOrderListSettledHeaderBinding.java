/*
 * Declares the settled-orders header binding. It holds the three views callers reach directly, the
 * item and listener the concrete binding shows and reacts to, and static factories that inflate or
 * attach the view_order_list_settled_header layout. The setters are abstract, so changes go
 * through the subclass, which also flags them for rebinding. The getters only return the stored
 * fields.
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

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.user.UserOrderSettledHeaderItemViewModel;
import com.renvozo.android.kks.viewmodel.user.UserOrderSettledViewModel;

public abstract class ViewOrderListSettledHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCny;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final View viewBg;

    @Bindable
    protected UserOrderSettledHeaderItemViewModel mItem;
    @Bindable
    protected UserOrderSettledViewModel.OpenGoodsDetailListener mListener;

    /**
     * Subclasses pass in views already found in the inflated tree. _localFieldCount is how many
     * objects the subclass observes.
     */
    protected ViewOrderListSettledHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvCny, TextView tvTotalPrice, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCny = tvCny;
        this.tvTotalPrice = tvTotalPrice;
        this.viewBg = viewBg;
    }
    public abstract void setItem(@Nullable UserOrderSettledHeaderItemViewModel item);
    @Nullable
    public UserOrderSettledHeaderItemViewModel getItem() {
        return mItem;
    }
    public abstract void setListener(@Nullable UserOrderSettledViewModel.OpenGoodsDetailListener listener);
    @Nullable
    public UserOrderSettledViewModel.OpenGoodsDetailListener getListener() {
        return mListener;
    }
    /**
     * Uses the library's default component when the caller gives none. The cast holds only when
     * this layout is bound to this class.
     */
    @NonNull
    public static ViewOrderListSettledHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewOrderListSettledHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewOrderListSettledHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_order_list_settled_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewOrderListSettledHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewOrderListSettledHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to add the root to a
        // container.
        return (ViewOrderListSettledHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_order_list_settled_header, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewOrderListSettledHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewOrderListSettledHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewOrderListSettledHeaderBinding)bind(bindingComponent, view, R.layout.view_order_list_settled_header);
    }
}
