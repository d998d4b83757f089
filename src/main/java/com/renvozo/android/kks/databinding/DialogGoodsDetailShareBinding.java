/*
 * Abstract binding for the dialog_goods_detail_share layout: it exposes the card, the close icon,
 * the price containers, the two share rows and the price and coin text views as public final
 * fields, and holds a GoodsDetailViewModel that a concrete subclass binds through setViewModel.
 * The static inflate overloads and bind all resolve through DataBindingUtil against the
 * dialog_goods_detail_share layout id; the overloads without a component argument fill in
 * DataBindingUtil's default component. Callers reach views through the fields after inflating, and
 * set the view model to drive them.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderio.android.kklibrary.view.LineTextView;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class DialogGoodsDetailShareBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView icClose;
    @NonNull
    public final PercentRelativeLayout rlPrice;
    @NonNull
    public final PercentLinearLayout rlShareFriends;
    @NonNull
    public final PercentLinearLayout rlShareWechat;
    @NonNull
    public final RelativeLayout rlTbPrice;
    @NonNull
    public final LineTextView tTbPrice;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTbcoin;
    @Bindable
    protected GoodsDetailViewModel mViewModel;
    /**
     * The subclass passes views it has already located, in the order the fields are declared;
     * being final, each field stays bound to the same view for the life of this binding.
     */
    protected DialogGoodsDetailShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView icClose, PercentRelativeLayout rlPrice, PercentLinearLayout rlShareFriends, PercentLinearLayout rlShareWechat, RelativeLayout rlTbPrice, LineTextView tTbPrice, TextView tvCoin, TextView tvPrice, TextView tvTbcoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.icClose = icClose;
        this.rlPrice = rlPrice;
        this.rlShareFriends = rlShareFriends;
        this.rlShareWechat = rlShareWechat;
        this.rlTbPrice = rlTbPrice;
        this.tTbPrice = tTbPrice;
        this.tvCoin = tvCoin;
        this.tvPrice = tvPrice;
        this.tvTbcoin = tvTbcoin;
    }
    public abstract void setViewModel(@Nullable GoodsDetailViewModel viewModel);
    @Nullable
    public GoodsDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DialogGoodsDetailShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; root, if given, also
        // supplies the layout parameters for the inflated root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogGoodsDetailShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which concrete binding class DataBindingUtil creates, so the
        // returned object is the subclass for this dialog layout.
        return DataBindingUtil.<DialogGoodsDetailShareBinding>inflate(inflater, R.layout.dialog_goods_detail_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogGoodsDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogGoodsDetailShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller, such as a dialog, must
        // set the returned root view as its content itself.
        return DataBindingUtil.<DialogGoodsDetailShareBinding>inflate(inflater, R.layout.dialog_goods_detail_share, null, false, bindingComponent);
    }
    public static DialogGoodsDetailShareBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout using the default component, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogGoodsDetailShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for this layout id and casts the result to this type.
        return (DialogGoodsDetailShareBinding)bind(bindingComponent, view, R.layout.dialog_goods_detail_share);
    }
}
