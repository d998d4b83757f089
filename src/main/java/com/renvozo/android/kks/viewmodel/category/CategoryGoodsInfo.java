/*
 * Turns one GoodsInfo into display-ready bindable fields for a goods card. The constructor stores
 * the goods and calls initView once. initView divides the money amounts by 100, fills string
 * resources for commission, monthly sales, coupon and platform coin, builds a title with a
 * platform icon, and sets noneTicket. All values are computed only at construction, and nothing
 * calls notifyPropertyChanged, so later changes to the GoodsInfo are not reflected. getGoodsInfo
 * returns the source object.
 */
package com.renvozo.android.kks.viewmodel.category;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.renvozo.android.kks.KKApplication;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.goods.GoodsInfo;

public class CategoryGoodsInfo extends BaseObservable{

    @Bindable
    private String commision;
    @Bindable
    private String imgUrl;
    @Bindable
    private String mainTitle;
    @Bindable
    private int platform;
    @Bindable
    private String subTitle;
    @Bindable
    private String price;
    @Bindable
    private String sales;
    @Bindable
    private String subPrice;
    @Bindable
    private String ticketVal;
    @Bindable
    private String platformCoin;
    @Bindable
    private SpannableString platformString;
    @Bindable
    private boolean noneTicket;
    private GoodsInfo goodsInfo;

    public SpannableString getPlatformString() {
        return platformString;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public String getCommision() {
        return commision;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public int getPlatform() {
        return platform;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }

    public String getSubPrice() {
        return subPrice;
    }

    public String getTicketVal() {
        return ticketVal;
    }

    public String getPlatformCoin() {
        return platformCoin;
    }

    public boolean isNoneTicket() {
        return noneTicket;
    }

    public CategoryGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
        initView();
    }
    private void initView() {
        // With a null goodsInfo every field keeps its default: null strings and span, platform 0,
        // noneTicket false.
        if (goodsInfo == null) return;
        // The amount is divided by 100.0 and concatenated with "" to form the format argument, so
        // 250 gives "2.5" and 2000 gives "20.0".
        commision = KKApplication.getContext().getResources().getString(R.string.estimate_commission, goodsInfo.getCommision() / 100.0+"");
        imgUrl = goodsInfo.getImgUrl();
        mainTitle = goodsInfo.getMainTitle();
        platform = goodsInfo.getPlatform();
        subTitle = goodsInfo.getSubTitle();
        // The same formatting as the commission: 1999 becomes "19.99".
        price = goodsInfo.getPrice() / 100.0 + "";
        sales = KKApplication.getContext().getString(R.string.month_sales, goodsInfo.getSales());
        subPrice = goodsInfo.getSubPrice() / 100.0 + "";
        // For an integer getTicketVal, / 100 is integer division, so 550 gives "5", while the
        // other amounts use / 100.0 and keep the fraction.
        ticketVal =   KKApplication.getContext().getResources().getString(R.string.coupon_amount,  goodsInfo.getTicketVal() / 100 + "");
        platformString = setIconPlatform(platform);
        // platform 1 picks the tm string; any other value, including 0, picks tb.
        platformCoin =KKApplication.getContext().getString(R.string.tb_coin, (platform == 1 ? KKApplication.getContext().getString(R.string.tm) : KKApplication.getContext().getString(R.string.tb)));
        // noneTicket is true only when the coupon value is exactly zero.
        if (goodsInfo.getTicketVal() == 0) {
            noneTicket = true;
        } else {
            noneTicket = false;
        }
    }

    /**
     * For platform 0 the title is returned without an icon. Any other platform gets two leading
     * spaces, and an ImageSpan covering index 0 to 1 draws the icon over the first space while the
     * second space separates it from the text. platform 1 uses the tm header drawable, and every
     * other value uses the taobao mipmap.
     */
    private SpannableString setIconPlatform(int platform) {
        SpannableString spannableString;
        switch (platform) {
            case 0:
                spannableString = SpannableString.valueOf(goodsInfo.getMainTitle());
                break;
            default:
                spannableString = new SpannableString("  " + goodsInfo.getMainTitle());
                Drawable d = KKApplication.getContext().getResources().getDrawable(platform == 1 ? R.drawable.ic_collection_header_tm : R.mipmap.ic_taobao);
                // ImageSpan draws the drawable within its bounds, so without setBounds the icon
                // would have no size and would not appear.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }
        return spannableString;
    }
}
