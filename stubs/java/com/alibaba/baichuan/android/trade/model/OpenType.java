package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for the Baichuan trade SDK's OpenType (com.alibaba.baichuan): how a trade page opens.
 */
public enum OpenType {
    Native
}
