/*
 * Declares the binding for the dialog_goods_detail_share_image layout. Eight views with ids are
 * exposed as final fields, and the GoodsDetailViewModel lives in mViewModel, which subclasses fill
 * through setViewModel. The static inflate and bind methods all go through DataBindingUtil with
 * this layout id. They use the default binding component unless one is passed in.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderio.android.kklibrary.view.LineTextView;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class DialogGoodsDetailShareImageBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;
  @NonNull
  public final PercentLinearLayout llShareBg;
  @NonNull
  public final PercentRelativeLayout rlPrice;
  @NonNull
  public final TextView tvCoin;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvRecognize;
  @NonNull
  public final LineTextView tvTbPrice;
  @NonNull
  public final TextView tvTbcoin;
  @Bindable
  protected GoodsDetailViewModel mViewModel;

  /**
   * Receives views that a subclass has already found and cast. _localFieldCount is the number of
   * observable fields the subclass tracks and is handed to the base class unchanged.
   */
  protected DialogGoodsDetailShareImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQrcode, PercentLinearLayout llShareBg,
      PercentRelativeLayout rlPrice, TextView tvCoin, TextView tvPrice, TextView tvRecognize,
      LineTextView tvTbPrice, TextView tvTbcoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
    this.llShareBg = llShareBg;
    this.rlPrice = rlPrice;
    this.tvCoin = tvCoin;
    this.tvPrice = tvPrice;
    this.tvRecognize = tvRecognize;
    this.tvTbPrice = tvTbPrice;
    this.tvTbcoin = tvTbcoin;
  }

  public abstract void setViewModel(@Nullable GoodsDetailViewModel viewModel);

  @Nullable
  public GoodsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogGoodsDetailShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGoodsDetailShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return android.databinding.DataBindingUtil.<DialogGoodsDetailShareImageBinding>inflate(inflater, R.layout.dialog_goods_detail_share_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogGoodsDetailShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGoodsDetailShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return android.databinding.DataBindingUtil.<DialogGoodsDetailShareImageBinding>inflate(inflater, R.layout.dialog_goods_detail_share_image, null, false, bindingComponent);
  }

  public static DialogGoodsDetailShareImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGoodsDetailShareImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view was inflated from dialog_goods_detail_share_image.
    return (DialogGoodsDetailShareImageBinding)bind(bindingComponent, view, R.layout.dialog_goods_detail_share_image);
  }
}
