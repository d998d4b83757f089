/*
 * Drives the goods detail screen: getObservableOnFrameExecute supplies the request for a
 * GoodsDetail using the goods id passed as the first argument, and invalidateContent hands its
 * info to invalidateData, which fills the bound fields and the two image lists. The stored goods
 * id and GoodsInfo are then reused by the click handlers for coupons, favourites, sharing and
 * copying. Navigation and dialog requests reach the view as one-shot SingleLiveEvents exposed
 * through getters, while loading state and messages go through the base class. copyTkl reads the
 * share result stored by getShareCode, so sharing must complete before copying.
 */
package com.renvozo.android.kks.viewmodel.goods;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.renvozo.android.kks.KKApplication;
import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.goods.GoodsDetail;
import com.renvozo.android.kks.bean.goods.GoodsInfo;
import com.renvozo.android.kks.bean.goods.ShareResult;
import com.renvozo.android.kks.bean.goods.TicketUrl;
import com.renvozo.android.kks.bean.photo.Photo;
import com.renvozo.android.kks.http.util.RxUtil;
import com.renvozo.android.kks.manager.UserManager;
import com.renvozo.android.kks.viewmodel.base.KKFrameBaseViewModel;
import com.renvozo.android.kks.viewmodel.base.KKFrameLvViewModel;
import com.renvozo.android.kks.viewmodel.base.SingleLiveEvent;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 商品详情ViewModel
 */
public class GoodsDetailViewModel extends KKFrameLvViewModel<GoodsDetail, ImageItemViewModel> {
    /**
     * viewModel所操作的数据
     */
    public final ObservableList<ImageItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each entry of items is drawn with the goods-detail image layout; this pair is what
     * getBindingItems and getBindingItem hand to the list base class.
     */
    public final ItemBinding<ImageItemViewModel> item = ItemBinding.of(BR.item, R.layout.view_goods_detail_image);
    /**
     * Capped at four images by invalidateData and filled in both the sold-out and on-sale states,
     * unlike items.
     */
    public final ObservableList<ImageItemViewModel> viewPagerItems = new ObservableArrayList<>();
    /**
     * Binds every pager page to the plain image layout and attaches a new OpenPhotoViewListener as
     * an extra, so a tap reports its position back to this view model.
     */
    public final ItemBinding<ImageItemViewModel> viewPagerItem = ItemBinding.of(new OnItemBind<ImageItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, ImageItemViewModel item) {
            binding.set(BR.item, R.layout.view_image);
            binding.bindExtra(BR.listener, new OpenPhotoViewListener());
        }
    });
    /**
     * 商品信息
     */
    public final ObservableField<Drawable> ivCollectionIc = new ObservableField<>();
    public final ObservableField<String> tvCollection = new ObservableField<>();
    public final ObservableField<String> subPrice = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> sales = new ObservableField<>();
    public final ObservableField<String> ticketVal = new ObservableField<>();
    public final ObservableField<String> mainTitle = new ObservableField<>();
    public final ObservableField<String> commision = new ObservableField<>();
    public final ObservableField<String> ticketPrice = new ObservableField<>();
    /**
     * One-shot events the view observes; each is fired with call or setValue and exposed through a
     * getter below.
     */
    private final SingleLiveEvent<Void> openLogin = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> openTbDetail = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> openTbLogin = new SingleLiveEvent<>();
    public final ObservableField<SpannableString> spannableString = new ObservableField<>();
    public final ObservableField<Boolean> showFooter = new ObservableField<>(false);
    public final ObservableField<Boolean> soldOut = new ObservableField<>(false);
    public final ObservableField<Boolean> noneTicket = new ObservableField<>(false);
    /**
     * Set by invalidateContent; addCollection and copyTitle read it, so they expect content to
     * have loaded first.
     */
    private GoodsInfo goodsInfo;
    private final SingleLiveEvent<Photo> openPhotoView = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> loginStatus = new SingleLiveEvent<>();
    /**
     * 分享
     */
    public final ObservableField<String> imgUrl = new ObservableField<>();
    public final ObservableField<String> platformCoin = new ObservableField<>();
    public final ObservableField<Drawable> qrCode = new ObservableField<>();
    private final SingleLiveEvent<Void> showShareDialog = new SingleLiveEvent<>();
    /**
     * Stored by getShareCode and read by copyTkl.
     */
    private ShareResult mShareResult;
    /**
     * Goods id taken from the load arguments and reused by getTicket and getShareCode.
     */
    private String mGid;
    /**
     * Full image list from the last load; the pager shows at most four, but the photo viewer and
     * the share picture use this list.
     */
    private List<String> imageUrls;

    public final ObservableField<String> shopimgUrl = new ObservableField<>();
    public final ObservableField<String> shopName = new ObservableField<>();
    public final ObservableField<Drawable> shopType = new ObservableField<>();
    /**
     * True only when the shop title is non-empty.
     */
    public final ObservableField<Boolean> shop = new ObservableField<>();

    /**
     * 给商品标题添加平台图片
     *
     * @param type 平台下标
     */
    private SpannableString setIconPlatform(int type) {
        // The icon span below replaces the first of the two leading spaces and the second keeps a
        // gap before the title; mainTitle must already be set, as invalidateData does before
        // calling this.
        SpannableString ss = new SpannableString("  " + mainTitle.get());//留有image的位置
        // Platform 1 gets the first icon and any other value gets the second.
        Drawable drawable = type == 1 ? KKApplication.getContext().getResources().getDrawable(R.drawable.ic_collection_header_tm)
                :
                KKApplication.getContext().getResources().getDrawable(R.mipmap.ic_taobao);
        // ImageSpan needs bounds to draw; using the intrinsic size keeps the icon at its natural
        // dimensions.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // The span covers only index 0, so the title text after the spaces stays plain.
        ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    @Override
    public ObservableList<ImageItemViewModel> getBindingItems() {
        return items;
    }

    @Override
    public ItemBinding<ImageItemViewModel> getBindingItem() {
        return item;
    }

    @Override
    public Observable<GoodsDetail> getObservableOnFrameExecute(boolean isRefresh, Object... args) {
        // args[0] must be the goods id as a String, otherwise the cast fails.
        mGid = (String) args[0];
        return retrofitHelper.getService().getGoodsDetail(mGid);
    }

    @Override
    public boolean invalidateContent(GoodsDetail data, boolean isLoadMore) {
        // Returning false when the detail has no info leaves every field untouched; true means the
        // screen was filled.
        if (data.getInfo() == null) {
            return false;
        } else {
            goodsInfo = data.getInfo();
            invalidateData();
            return true;
        }
    }

    /**
     * 显示数据
     */
    private void invalidateData() {
        // Any status other than 1 is treated as sold out, so only the pager gets images and the
        // long image list stays empty. For example, six URLs with status 1 give four pager pages
        // and six list rows, while with any other status they give four pages and no rows.
        if (goodsInfo.getGoodsStatus() != 1) {
            soldOut.set(true);//已售罄
            if (goodsInfo.getImgsUrl() != null && goodsInfo.getImgsUrl().size() > 0) {
                imageUrls = goodsInfo.getImgsUrl();
                for (int i = 0; i < goodsInfo.getImgsUrl().size(); i++) {
                    String url = imageUrls.get(i);
                    if (i < 4) {
                        viewPagerItems.add(new ImageItemViewModel(url, i));
                    }
                }
            }
        } else {
            soldOut.set(false);
            if (goodsInfo.getImgsUrl() != null && goodsInfo.getImgsUrl().size() > 0) {
                imageUrls = goodsInfo.getImgsUrl();
                for (int i = 0; i < goodsInfo.getImgsUrl().size(); i++) {
                    String url = imageUrls.get(i);
                    if (i < 4) {
                        viewPagerItems.add(new ImageItemViewModel(url, i));
                    }
                    items.add(new ImageItemViewModel(url, i));
                }
            }
        }
        tvCollection.set(goodsInfo.isCollect() ? "已收藏" : "收藏");
        ivCollectionIc.set(goodsInfo.isCollect() ? KKApplication.getContext().getResources().getDrawable(R.mipmap.ic_collect_press) :
                KKApplication.getContext().getResources().getDrawable(R.drawable.ic_collect_nomal));
        mainTitle.set(goodsInfo.getMainTitle());
        // Dividing by 100.00 forces double arithmetic, so 1999 shows as "19.99" and 2000 as
        // "20.0".
        price.set(goodsInfo.getPrice() / 100.00 + "");
        sales.set(KKApplication.getContext().getString(R.string.month_sales, goodsInfo.getSales()));
        subPrice.set(goodsInfo.getSubPrice() / 100.00 + "");
        // This divides by 100 rather than 100.00, so when the getter returns an integer type the
        // result has no decimal part; for example, 500 gives "5".
        ticketVal.set(KKApplication.getContext().getResources().getString(R.string.coupon_amount,
                goodsInfo.getTicketVal() / 100 + ""));
        commision.set(KKApplication.getContext().getResources().getString(R.string.commission,
                goodsInfo.getCommision() / 100.00 + ""));
        // This must run after mainTitle.set above, because setIconPlatform builds its text from
        // that field.
        spannableString.set(setIconPlatform(goodsInfo.getPlatform()));
        showFooter.set(true);
        // A zero coupon value switches on the no-coupon state.
        if (goodsInfo.getTicketVal() == 0) {
            noneTicket.set(true);
        } else {
            noneTicket.set(false);
        }
        ticketPrice.set(KKApplication.getContext().getResources().getString(R.string.ticket_price,
                goodsInfo.getCommision() / 100.00 + ""));
        // Inserts the platform name into the coin text for the share view; platform 1 picks one
        // string and any other value picks the other.
        platformCoin.set(KKApplication.getContext().getString(R.string.tb_coin, goodsInfo.getPlatform() == 1 ?
                KKApplication.getContext().getString(R.string.tm) :
                KKApplication.getContext().getString(R.string.tb)));
        shopimgUrl.set(goodsInfo.getPictUrl());
        shopName.set(goodsInfo.getShopTitle());
        if (TextUtils.isEmpty(goodsInfo.getShopTitle())) {
            shop.set(false);
        } else {
            shop.set(true);
        }
        // Shop type "B" picks the first shop badge; any other value, including null, picks the
        // second.
        if ("B".equals(goodsInfo.getShopType())) {
            shopType.set(KKApplication.getContext().getResources().getDrawable(R.mipmap.ic_shop_tm));
        } else {
            shopType.set(KKApplication.getContext().getResources().getDrawable(R.mipmap.ic_shop_tb));
        }
    }

    /**
     * 获取领券地址
     */
    public void getTicket() {
        // Loading is shown in onStart and cleared in both outcomes; on success the returned url
        // goes to the view through openTbDetail.
        retrofitHelper.getService().getTicketUrl(mGid)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new KKFrameBaseViewModel.BaseSubscriber<TicketUrl>() {

                    @Override
                    protected void onStart() {
                        isShowLoading.setValue(true);
                    }

                    @Override
                    public void onSuccess(TicketUrl ticketUrl) {
                        openTbDetail.setValue(ticketUrl.getUrl());
                        isShowLoading.setValue(false);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        isShowLoading.setValue(false);
                        showMessage(msg);
                    }
                });
    }

    /**
     * 点击领券 若是用户是未登录状态 需要先登录
     */
    public void getTicketClick() {
        // A logged-in user triggers openTbLogin and anyone else triggers openLogin; getTicket
        // itself is not called from here.
        if (UserManager.getInstance().isLogin()) {
            openTbLogin.call();
        } else {
            openLogin.call();
        }
    }

    /**
     * 添加收藏
     */
    public void addCollection() {
        // Without login only loginStatus fires and no request is sent.
        if (!UserManager.getInstance().isLogin()) {
            loginStatus.call();
            return;
        }
        // The current flag chooses remove or add. The local flag, label and icon change only in
        // onSuccess, and failures are ignored, which leaves them as they were.
        if (goodsInfo.isCollect()) {
            retrofitHelper.getService().rmCollection(goodsInfo.getGid())
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(addSubscribe(new BaseSubscriber<String>() {
                        @Override
                        public void onSuccess(String s) {
                            goodsInfo.setCollect(false);
                            tvCollection.set("收藏");
                            ivCollectionIc.set(KKApplication.getContext().getResources().getDrawable(R.drawable.ic_collect_nomal));
                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    }));
        } else {
            retrofitHelper.getService().addCollection(goodsInfo.getGid())
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(addSubscribe(new BaseSubscriber<String>() {
                        @Override
                        public void onSuccess(String s) {
                            goodsInfo.setCollect(true);
                            tvCollection.set("已收藏");
                            ivCollectionIc.set(KKApplication.getContext().getResources().getDrawable(R.mipmap.ic_collect_press));
                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    }));
        }
    }

    /**
     * 获取分享码并生成二维码
     */
    @SuppressLint("CheckResult")
    public void getShareCode() {
        // When not logged in, openLogin fires instead of any request.
        if (UserManager.getInstance().isLogin()) {
            isShowLoading.setValue(true);
            // First the share code is fetched and stored along with the first image as the share
            // picture. The chain then switches to the io scheduler to draw a 400 by 400 QR bitmap
            // from a fixed address plus the code, and returns to the main thread to show it.
            retrofitHelper.getService().getShareCode(mGid).compose(RxUtil.rxSchedulerHelper())
                    .doOnNext(new Consumer<ShareResult>() {
                        @Override
                        public void accept(ShareResult shareResult) throws Exception {
                            mShareResult = shareResult;
                            // Falls back to an empty string when no images were loaded.
                            imgUrl.set(imageUrls != null && imageUrls.size() > 0 ? imageUrls.get(0) : "");
                        }
                    }).observeOn(Schedulers.io())
                    .flatMap(new Function<ShareResult, ObservableSource<Bitmap>>() {
                        @Override
                        public ObservableSource<Bitmap> apply(ShareResult shareResult) throws Exception {
                            return Observable.create(new ObservableOnSubscribe<Bitmap>() {
                                @Override
                                public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                                    //生成二维码
                                    emitter.onNext(CodeUtils.createImage("http://api.goods.example//p/gdshare/" + shareResult.getShareCode(), 400, 400, null));
                                }
                            });
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(addSubscribe(new BaseSubscriber<Bitmap>() {
                        @Override
                        public void onSuccess(Bitmap drawable) {
                            isShowLoading.setValue(false);
                            // The dialog opens only when a bitmap was produced, while loading is
                            // hidden either way.
                            if (drawable != null) {
                                qrCode.set(new BitmapDrawable(KKApplication.getContext().getResources(), drawable));
                                showShareDialog.call();
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            isShowLoading.setValue(false);
                            showMessage(msg);
                        }
                    }));
        } else {
            openLogin.call();
        }
    }

    /**
     * 复制淘口令
     */
    public void copyTkl() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) KKApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);

        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text",
                KKApplication.getContext().getString(R.string.tkl_content, mainTitle.get(),
                        price.get(), subPrice.get(), mShareResult.getTkl()));

        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        // The clip text above reads mShareResult, so this method depends on getShareCode having
        // succeeded earlier; the title and both prices come from the already formatted bound
        // fields.
        showMessage(KKApplication.getContext().getString(R.string.copy_tkl_success));
    }

    /**
     * 复制商品标题
     */
    public boolean copyTitle() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) KKApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);

        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text",
                goodsInfo.getMainTitle());

        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        // Always returns true once the title has been copied.
        showMessage(KKApplication.getContext().getString(R.string.copy_success));
        return true;
    }

    /**
     * Events stay private so only this class fires them, and the view subscribes through these
     * getters.
     */
    public SingleLiveEvent<Void> getOpenLogin() {
        return openLogin;
    }

    public SingleLiveEvent<String> getOpenTbDetail() {
        return openTbDetail;
    }

    public SingleLiveEvent<Void> getOpenTbLogin() {
        return openTbLogin;
    }

    public SingleLiveEvent<Photo> getOpenPhotoView() {
        return openPhotoView;
    }

    public SingleLiveEvent<Void> getShowShareDialog() {
        return showShareDialog;
    }

    public SingleLiveEvent<Void> getLoginStatus() {
        return loginStatus;
    }

    /**
     * Bound as the pager extra, it gives the viewer the tapped position together with the full
     * imageUrls list rather than only the four pager images. Pager positions 0 to 3 therefore
     * match the same entries in that list.
     */
    public class OpenPhotoViewListener {
        public void photoViewClick(int position) {
            Photo photo = new Photo();
            photo.setPosition(position);
            photo.setImageUrls(imageUrls);
            openPhotoView.setValue(photo);
        }
    }
}
