package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for the Baichuan trade SDK's AlibcShowParams (com.alibaba.baichuan): how
 * AlibcTrade.show presents a page (GoodsDetailActivity passes OpenType.Native and false). The
 * stand-in always opens the page's URL with an ACTION_VIEW intent, so it keeps nothing.
 */
public class AlibcShowParams {

    public AlibcShowParams(OpenType openType, boolean flag) {
    }
}
