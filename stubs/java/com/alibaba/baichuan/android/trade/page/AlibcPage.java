package com.alibaba.baichuan.android.trade.page;

/**
 * Stand-in for the Baichuan trade SDK's AlibcPage (com.alibaba.baichuan): a trade page given by
 * its URL (GoodsDetailActivity passes the coupon link from getTicketUrl).
 */
public class AlibcPage {
    private final String url;

    public AlibcPage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
