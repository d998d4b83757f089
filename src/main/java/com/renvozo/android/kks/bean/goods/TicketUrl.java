package com.renvozo.android.kks.bean.goods;

/**
 * The coupon link of one goods, opened in the trade page. Null until set.
 */
public class TicketUrl {
    private String url;

    public String getUrl() {
        return url;
    }
}
