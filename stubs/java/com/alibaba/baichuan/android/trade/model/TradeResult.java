package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for the Baichuan trade SDK's TradeResult (com.alibaba.baichuan): a finished trade, as
 * AlibcTradeCallback.onTradeSuccess receives it. The caller reads nothing of it.
 */
public class TradeResult {
}
