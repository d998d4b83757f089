/*
 * Turns one order record into display strings for an order row. Prices and commission arrive in
 * cents and are divided by 100. The order number and both times are wrapped in string resources,
 * with the times read as epoch milliseconds and shown as month-day hour:minute. The row is marked
 * lost only when the caller's order state is "3".
 */
package com.renvozo.android.kks.viewmodel.user;

import android.annotation.SuppressLint;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvozo.android.kks.KKApplication;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.order.OrderInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>描述：订单列表</p>
 */
public class UserOrderItemViewModel extends BaseObservable {

    @Bindable
    private String goodsId;
    @Bindable
    private String goodsTitle;
    @Bindable
    private String goodsPic;
    @Bindable
    private String finalPrice;
    @Bindable
    private String commission;
    @Bindable
    private String orderPrice;
    @Bindable
    private String orderNum;
    @Bindable
    private String ctime;
    @Bindable
    private String closeTime;
    @Bindable
    private boolean loseEfficacy; //true:显示失效

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getCommission() {
        return commission;
    }

    public String getCtime() {
        return ctime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public boolean isLoseEfficacy() {
        return loseEfficacy;
    }

    @SuppressLint("StringFormatInvalid")
    public UserOrderItemViewModel(OrderInfo info, String orderState) {
        goodsId = info.getGid();
        goodsTitle = info.getGoodsTitle();
        goodsPic = info.getGoodsPic();
        // This is a double-to-string conversion, not fixed decimals: 1990 cents gives "19.9" and
        // 2000 gives "20.0".
        finalPrice = info.getFinalPrice() / 100.00 + "";
        commission = info.getCommission() / 100.00 + "";
        // Uses the already converted finalPrice, so order_price shows the same text as the price
        // field.
        orderPrice = KKApplication.getContext().getString(R.string.order_price, finalPrice);
        // The pattern has no year, and the formatter uses the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
        orderNum = KKApplication.getContext().getString(R.string.order_number, info.getOrderNum());
        ctime = KKApplication.getContext().getString(R.string.creat_time,
                dateFormat.format(new Date(info.getCtime())));
        closeTime = KKApplication.getContext().getString(R.string.settled_time,
                dateFormat.format(new Date(info.getCloseTime())));

        // orderState must not be null, since equals is called on it; any other value, including
        // "2", clears the flag.
        if (orderState.equals("3")) {
            loseEfficacy = true;
        } else {
            loseEfficacy = false;
        }
    }
}
