package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.android.trade.model.TradeResult;

/**
 * Stand-in for the Baichuan trade SDK's AlibcTradeCallback (com.alibaba.baichuan): the outcome of
 * a trade page opened by AlibcTrade.show.
 */
public interface AlibcTradeCallback {

    void onTradeSuccess(TradeResult tradeResult);

    void onFailure(int code, String msg);
}
